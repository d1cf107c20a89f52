package com.ur.polyscope.pin;

/** The default name of a configurable I/O pin, e.g. "configurable_out[3]". */
public interface ConfigurableName {
    String nameOf(int index, boolean input);

    /** Names the pins by a format taking "in"/"out" and the index. */
    class Template implements ConfigurableName {
        private final String format;

        public Template() {
            this("configurable_%s[%d]");
        }

        public Template(String format) {
            this.format = format;
        }

        @Override
        public String nameOf(int index, boolean input) {
            return String.format(format, input ? "in" : "out", index);
        }
    }
}
