/*
 * Starts the program, then polls the main window's state on the event dispatch thread up to 100
 * times, 100 ms apart, until it shows. It prints one line: initialized state, whether the window
 * is showing, the features card class and whether the installation is modified. URGUITest reads
 * that line from this child process, then the JVM exits.
 */
package gui.main;

import com.ur.polyscope.installation.services.RobotInstallationSite;
import com.ur.view.geometric.feature.FeaturesCardPanel;

import gui.installation.services.LookupServiceFacade;

import java.awt.Frame;

import javax.swing.SwingUtilities;

/** Starts the program in a JVM of its own (URGUITest runs it for g3) and prints how far it got. */
public final class URGUIStarter {
    private URGUIStarter() {
    }

    public static void main(String... args) throws Exception {
        URGUI.run(null);
        // The one-element array lets the lambda store its result, since a lambda can only capture
        // effectively final locals; the loop stops at the first poll that sees the window showing.
        boolean[] showing = new boolean[1];
        for (int i = 0; i < 100 && !showing[0]; i++) {
            Thread.sleep(100);
            SwingUtilities.invokeAndWait(() -> showing[0] = frame() != null && frame().isShowing());
        }
        System.out.println("initialized=" + URGUI.isInitialized() + " showing=" + showing[0] + " features="
            + LookupServiceFacade.get(FeaturesCardPanel.class).getClass().getSimpleName() + " modified="
            + LookupServiceFacade.get(RobotInstallationSite.class).hasModifications());
        // An explicit exit ends the process even while Swing threads are alive, so the parent's
        // waitFor can return.
        System.exit(0);
    }

    /**
     * Returns the first URGUI among every frame this JVM has created, or null when none exists
     * yet; callers check for null before asking isShowing.
     */
    static Frame frame() {
        for (Frame each : Frame.getFrames()) {
            if (each instanceof URGUI) {
                return each;
            }
        }
        return null;
    }
}
