package gui.polyscope.program;

/** The Program screen's state shared with loading. */
public final class ProgramPanel {
    private ProgramPanel() {
    }

    /**
     * Loading says when it holds the tree back and hands it over; the Program tab needs no hand-over, as it
     * expands a program's whole tree when it shows it.
     */
    public static void setTreeExpansionDone(boolean done) {
    }
}
