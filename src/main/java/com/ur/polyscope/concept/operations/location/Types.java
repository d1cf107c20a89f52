package com.ur.polyscope.concept.operations.location;

/** The kinds of files a location can name, by extension. */
public final class Types {
    /** A kind of stored concept: a program (.urp) or an installation (.installation). */
    public static final class Type {
        private final String extension;

        Type(String extension) {
            this.extension = extension;
        }

        public String getExtension() {
            return extension;
        }
    }

    private static final Type PROGRAM = new Type(".urp");
    private static final Type INSTALLATION = new Type(".installation");

    private Types() {
    }

    public static Type getProgram() {
        return PROGRAM;
    }

    public static Type getInstallation() {
        return INSTALLATION;
    }
}
