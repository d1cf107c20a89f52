/*
 * A row of buttons, each given a constant name for lookup. The load and save buttons call the
 * program persistence on the event thread. The run buttons queue a request on one daemon thread
 * that calls ProgramControl, so requests run one at a time in click order. A slow play therefore
 * delays a later pause or stop until it returns. Results other than SUCCESS are logged, and a
 * ProgramControlError reports itself to the user.
 */
package gui.main;

import com.ur.i18n.TextResource;
import com.ur.polyscope.filemanager.FileTypePersistence;
import com.ur.polyscope.program.ProgramModeHolder;
import com.ur.polyscope.viewfacade.program.ProgramActionResult;
import com.ur.resources.ImageResource;
import com.ur.util.logging.Log;
import com.ur.view.polyscope.persistence.program.ProgramRootNodePersistence;
import com.ur.view.program.ProgramControl;

import gui.polyscope.DashBoard;
import gui.program.ProgramRootNode;
import gui.tools.LanguagePack;

import java.awt.FlowLayout;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * The bar under the Program tab: load (after asking to save unsaved changes), save and save-as of
 * the program; play, pause, step and stop of the DashBoard's program through ProgramControl, off the
 * event thread (play waits for the script).
 */
@SuppressWarnings("serial")
public class ProgramBar extends JPanel {
    /**
     * Component names set with setName, for finding the buttons by name.
     */
    public static final String LOAD = "programBar.load";
    public static final String SAVE = "programBar.save";
    public static final String SAVE_AS = "programBar.saveAs";
    public static final String PLAY = "programBar.play";
    public static final String PAUSE = "programBar.pause";
    public static final String STEP = "programBar.step";
    public static final String STOP = "programBar.stop";
    /** Play moves the arm to the program's first position first when it is farther than this (rad). */
    static final double AT_START_EPSILON = 1e-4;

    /**
     * A provider, so the ProgramControl is fetched on the worker thread for each request rather
     * than at construction.
     */
    private final Provider<ProgramControl> programControl;
    /**
     * A single thread runs queued requests strictly in order; as a daemon it does not keep the JVM
     * alive at exit.
     */
    private final ExecutorService runControl = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "program run control");
        thread.setDaemon(true);
        return thread;
    });

    @Inject
    ProgramBar(Provider<ProgramControl> programControl, Provider<ProgramRootNodePersistence> persistence,
            FileTypePersistence files, ProgramModeHolder mode) {
        super(new FlowLayout(FlowLayout.LEFT));
        this.programControl = programControl;
        TextResource text = LanguagePack.getTextResource();
        // Load first asks to save unsaved changes; the advanced load is passed as the action for
        // that request to run afterwards.
        add(button(LOAD, text.loadProgram(), null,
            () -> persistence.get().requestToSaveUnsavedProgramChanges(
                () -> ProgramRootNodePersistence.performAdvancedLoadProgram(text, files, mode))));
        // EMPTY_ACTION as the follow-up: nothing further runs after the save.
        add(button(SAVE, text.Save(), null, () -> persistence.get().save(ProgramRootNodePersistence.EMPTY_ACTION)));
        add(button(SAVE_AS, text.saveAs(), null, () -> persistence.get().saveAs(ProgramRootNodePersistence.EMPTY_ACTION)));
        // program() is evaluated when the request runs on the worker, so it acts on whatever
        // program the DashBoard holds then, not at click time.
        add(button(PLAY, text.Play(), ImageResource.play(), () -> control("play", c -> c.playProgram(program(), AT_START_EPSILON))));
        add(button(PAUSE, "Pause", ImageResource.pause(), () -> control("pause", c -> c.pauseProgram(program()))));
        add(button(STEP, "Step", ImageResource.step(), () -> control("step", c -> c.stepProgram(program()))));
        // Stop is called on the control alone, with no program argument.
        add(button(STOP, "Stop", ImageResource.stop(), () -> control("stop", ProgramControl::stopProgram)));
    }

    private static JButton button(String name, String text, Icon icon, Runnable action) {
        JButton button = new JButton(text, icon);
        button.setName(name);
        // Runs on the event thread; only the run buttons leave it, through control.
        button.addActionListener(e -> action.run());
        return button;
    }

    /**
     * Null while no program is loaded.
     */
    private static ProgramRootNode program() {
        return DashBoard.getProgram();
    }

    /**
     * The label only names the action in the warning, e.g. "Could not pause the program: "
     * followed by the result.
     */
    private void control(String what, Function<ProgramControl, ProgramActionResult> request) {
        runControl.execute(() -> {
            try {
                // Runs on the worker thread; the clicking thread has already returned.
                ProgramActionResult result = request.apply(programControl.get());
                if (result != ProgramActionResult.SUCCESS) {
                    Log.warning("Could not " + what + " the program: " + result);
                }
            } catch (ProgramControl.ProgramControlError e) {
                e.logAndInformUser();
            }
        });
    }
}
