package gui.polyscope.program;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The Program screen's state shared with loading: while a program loads, the tree is not expanded
 * node by node; once it is done, the listeners expand the new tree at once.
 */
public final class ProgramPanel {
    private static volatile boolean treeExpansionDone = true;
    private static final List<Runnable> expansionListeners = new CopyOnWriteArrayList<>();

    private ProgramPanel() {
    }

    public static boolean isTreeExpansionDone() {
        return treeExpansionDone;
    }

    public static void setTreeExpansionDone(boolean done) {
        treeExpansionDone = done;
        if (done) {
            for (Runnable each : expansionListeners) {
                each.run();
            }
        }
    }

    /** Runs each time loading hands the tree back for expansion. */
    public static void addTreeExpansionListener(Runnable listener) {
        expansionListeners.add(listener);
    }
}
