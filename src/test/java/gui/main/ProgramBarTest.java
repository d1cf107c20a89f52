/*
 * Tests two ProgramBar buttons, found by component name. STEP should pass the DashBoard's current
 * program to ProgramControl.stepProgram. LOAD should first ask persistence to save unsaved
 * changes, and open the file chooser only when the given continuation runs. The bar gets its
 * services through suppliers, and the tests override one method on services built with null
 * arguments.
 */
package gui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.ur.polyscope.filemanager.FileContainer;
import com.ur.polyscope.filemanager.FileManagerConfiguration;
import com.ur.polyscope.filemanager.FileTypePersistence;
import com.ur.polyscope.viewfacade.program.ProgramActionResult;
import com.ur.view.polyscope.persistence.program.ProgramRootNodePersistence;
import com.ur.view.program.ProgramControl;

import gui.polyscope.DashBoard;
import gui.program.ProgramRootNode;
import gui.tools.LanguagePack;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;

import org.junit.After;
import org.junit.Test;

public class ProgramBarTest {
    private final List<String> opened = new ArrayList<>();
    /**
     * Records the title of each file dialog instead of showing one.
     */
    private final FileTypePersistence files = new FileTypePersistence() {
        @Override
        public void openFile(FileContainer container, FileManagerConfiguration configuration) {
            opened.add(configuration.getTitle());
        }
    };

    @After
    public void tearDown() {
        // DashBoard holds the program statically, so it is reset after each test.
        DashBoard.setProgram(null);
    }

    /**
     * Searches direct children only and clicks every one with a matching name; a matching
     * component that is not a button would fail the cast.
     */
    private static void click(ProgramBar bar, String name) {
        for (Component each : bar.getComponents()) {
            if (name.equals(each.getName())) {
                ((AbstractButton) each).doClick();
            }
        }
    }

    @Test
    public void stepStepsTheProgramThroughProgramControl() throws InterruptedException {
        LanguagePack.testingForceEnglish();
        // A queue polled with a timeout lets stepProgram be called from another thread; poll
        // returns null after five seconds, so assertSame then fails.
        BlockingQueue<ProgramRootNode> stepped = new LinkedBlockingQueue<>();
        // Every constructor argument is null; only stepProgram is overridden to record the program
        // it gets.
        ProgramControl control = new ProgramControl(null, null, null, null, null, null, null, null, null, null, null, null) {
            @Override
            public ProgramActionResult stepProgram(ProgramRootNode program) {
                stepped.add(program);
                return ProgramActionResult.SUCCESS;
            }
        };
        DashBoard.setProgram(new ProgramRootNode(java.util.Collections.emptyList()));

        click(new ProgramBar(() -> control, null, files, null), ProgramBar.STEP);
        assertSame(DashBoard.getProgram(), stepped.poll(5, TimeUnit.SECONDS));
    }

    @Test
    public void loadAsksToSaveUnsavedChangesBeforeItOpensTheFileChooser() {
        LanguagePack.testingForceEnglish();
        List<Runnable> asked = new ArrayList<>();
        ProgramRootNodePersistence persistence = new ProgramRootNodePersistence(null, null, null, null, null, null) {
            @Override
            public void requestToSaveUnsavedProgramChanges(Runnable continueAction) {
                // Captures the continuation without running it, so the test can check what happens
                // before and after.
                asked.add(continueAction);
            }
        };

        click(new ProgramBar(null, () -> persistence, files, null), ProgramBar.LOAD);
        assertEquals(1, asked.size());
        // Nothing is opened while the save question is still pending.
        assertEquals(0, opened.size());
        // Running the continuation opens the file chooser exactly once.
        asked.get(0).run();
        assertEquals(1, opened.size());
    }
}
