/*
 * Follows whichever program DashBoard holds and turns every tree event of that program into a
 * programTreeChanged call to each module. When the program is replaced, its listener moves from
 * the old tree model to the new one.
 */
package gui.polyscope.contribution;

import com.ur.view.polyscope.module.programs.ProgramContributionProvider;
import com.ur.view.polyscope.module.programs.ProgramModule;

import gui.polyscope.DashBoard;
import gui.program.ProgramRootNode;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

/** Tells the program modules when nodes of the loaded program are inserted, removed or changed. */
@Singleton
public class ProgramContributionTreeChangeNotifier implements TreeModelListener {
    private final ProgramContributionProvider provider;
    private ProgramRootNode program;

    @Inject
    ProgramContributionTreeChangeNotifier(ProgramContributionProvider provider) {
        this.provider = provider;
        follow(DashBoard.getProgram());
        DashBoard.addProgramListener(this::follow);
    }

    /**
     * Synchronized because DashBoard calls its listeners on the thread that sets the program.
     */
    private synchronized void follow(ProgramRootNode newProgram) {
        if (program != null) {
            // Detaching from the old model stops edits of a replaced program from reaching the
            // modules.
            program.getProgramTreeModel().removeTreeModelListener(this);
        }
        program = newProgram;
        if (program != null) {
            program.getProgramTreeModel().addTreeModelListener(this);
        }
    }

    private void changed() {
        for (ProgramModule each : provider.getModules()) {
            // Every event kind is reported the same way, with the program followed now rather than
            // the event's source.
            each.programTreeChanged(program);
        }
    }

    @Override
    public void treeNodesChanged(TreeModelEvent e) {
        changed();
    }

    @Override
    public void treeNodesInserted(TreeModelEvent e) {
        changed();
    }

    @Override
    public void treeNodesRemoved(TreeModelEvent e) {
        changed();
    }

    @Override
    public void treeStructureChanged(TreeModelEvent e) {
        changed();
    }
}
