package gui.polyscope.setup;

/** Thrown where a screen meets a signal type it has no handling for. */
public class UnknownSignalType extends RuntimeException {
    public UnknownSignalType(Object signalType) {
        super("Unknown signal type: " + signalType);
    }
}
