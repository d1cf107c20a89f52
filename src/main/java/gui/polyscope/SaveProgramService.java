package gui.polyscope;

import com.ur.polyscope.viewfacade.program.ProgramEventListener;
import com.ur.util.event.EventManager;

import gui.program.ProgramRootNode;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

/**
 * Whether the loaded program has changes not yet saved: any edit of its tree (a change of the
 * root's own text excepted) or a programChanged() call marks it; a save or a new program clears it.
 */
@Singleton
public class SaveProgramService extends ProgramEventListener.Template implements TreeModelListener {
    private volatile boolean changed;
    private ProgramRootNode watched;

    @Inject
    public SaveProgramService(EventManager eventManager) {
        eventManager.addStrongListener(ProgramEventListener.class, this);
        DashBoard.addProgramListener(program -> watch(program));
        watch(DashBoard.getProgram());
    }

    public boolean hasChanges() {
        return changed;
    }

    /** The program differs from its file, e.g. it was given another installation on load. */
    public void programChanged() {
        changed = true;
    }

    private synchronized void watch(ProgramRootNode program) {
        if (watched == program) {
            return;
        }
        if (watched != null) {
            watched.getProgramTreeModel().removeTreeModelListener(this);
        }
        watched = program;
        if (program != null) {
            program.getProgramTreeModel().addTreeModelListener(this);
        }
        changed = false;
    }

    @Override
    public void onPostProgramSave() {
        changed = false;
    }

    @Override
    public void treeNodesChanged(TreeModelEvent e) {
        if (e.getChildren() != null || e.getTreePath().getPathCount() > 1) {
            changed = true;
        }
    }

    @Override
    public void treeNodesInserted(TreeModelEvent e) {
        changed = true;
    }

    @Override
    public void treeNodesRemoved(TreeModelEvent e) {
        changed = true;
    }

    @Override
    public void treeStructureChanged(TreeModelEvent e) {
        changed = true;
    }
}
