/*
 * Shows a program's tree model as a JTree and keeps the row selection and the program's
 * ProgramSelectionModel in step both ways. Selecting a row pushes the node into the selection
 * model. The follow method selects a row from the model's side with the following flag raised, so
 * the tree's own listener does not send the selection back. The showProgram method must come
 * before any selection reaches the program, since program stays null until then. It also opens
 * every row, and opens inserted subtrees once the tree has taken in the insertion.
 */
package gui.main;

import com.ur.polyscope.program.commandview.ProgramTreeNodeRenderer;
import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.swing.SwingUtil;

import gui.program.ProgramRootNode;
import gui.program.ProgramSelectionModel;

import java.awt.Component;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.swing.JTree;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/** The program tree of the Program tab; selecting a row selects the node in the program. */
@SuppressWarnings("serial")
@Singleton
public class ProgramTree extends JTree {
    public static final String NAME = "mainPanel.programTree";
    private final Set<ProgramTreeNodeRenderer> renderers;
    private ProgramRootNode program;
    /**
     * True only inside follow; while it is set, row selections are not passed on to the program.
     */
    private boolean following;

    @Inject
    ProgramTree(Set<ProgramTreeNodeRenderer> renderers) {
        this.renderers = renderers;
        setName(NAME);
        // The rows start at the main program: the root holds only it and the sub programs.
        setRootVisible(false);
        setShowsRootHandles(true);
        setCellRenderer(new NodeRenderer());
        addTreeSelectionListener(e -> {
            // Only added paths count, so clearing or replacing a selection does not select
            // anything in the program.
            if (!following && program != null && e.getPath() != null && e.isAddedPath()) {
                program.getComponent(ProgramSelectionModel.class).setSelected((AbstractProgramNode) e.getPath().getLastPathComponent());
            }
        });
    }

    public void showProgram(ProgramRootNode program) {
        this.program = program;
        // The previous program's listener is not removed; the getModel() check below makes it do
        // nothing once another model is shown.
        setModel(program.getProgramTreeModel());
        program.getProgramTreeModel().addTreeModelListener(new TreeModelAdapter() {
            @Override
            public void treeNodesInserted(TreeModelEvent e) {
                // Later, once the tree itself has heard of the insertion.
                SwingUtil.invokeLater(() -> {
                    // Skips events from a model that has since been replaced by a later
                    // showProgram call.
                    if (getModel() == e.getSource()) {
                        for (Object each : e.getChildren()) {
                            expandAll(new TreePath(((AbstractProgramNode) each).getPath()));
                        }
                    }
                });
            }
        });
        // getRowCount is read again on each pass and grows as rows open, so the loop also reaches
        // the rows it has just revealed and opens the whole tree.
        for (int row = 0; row < getRowCount(); row++) {
            expandRow(row);
        }
    }

    /** Inserted nodes come up open, down to their last line. */
    private void expandAll(TreePath path) {
        TreeNode node = (TreeNode) path.getLastPathComponent();
        // Descendants are opened before the node itself, so every level below the inserted node
        // ends up open, not just its first.
        for (int i = 0; i < node.getChildCount(); i++) {
            expandAll(path.pathByAddingChild(node.getChildAt(i)));
        }
        expandPath(path);
    }

    /** Hears only insertions. */
    private abstract static class TreeModelAdapter implements TreeModelListener {
        @Override
        public void treeNodesChanged(TreeModelEvent e) {
        }

        @Override
        public void treeNodesRemoved(TreeModelEvent e) {
        }

        @Override
        public void treeStructureChanged(TreeModelEvent e) {
        }
    }

    /** Selects the node's row without selecting it in the program again. */
    public void follow(AbstractProgramNode node) {
        following = true;
        try {
            if (node == null) {
                clearSelection();
            } else {
                TreePath path = new TreePath(node.getPath());
                // Opens the parent first so the row exists to be selected and scrolled to.
                expandPath(path.getParentPath());
                setSelectionPath(path);
                scrollPathToVisible(path);
            }
        } finally {
            following = false;
        }
    }

    private class NodeRenderer extends DefaultTreeCellRenderer {
        @Override
        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
                boolean leaf, int row, boolean hasFocus) {
            super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
            if (value instanceof AbstractProgramNode) {
                AbstractProgramNode node = (AbstractProgramNode) value;
                // The first renderer in the set's iteration order that supports the node sets the
                // text and icon; if none does, the default renderer's text is kept.
                for (ProgramTreeNodeRenderer each : renderers) {
                    if (each.isSupported(node)) {
                        boolean defined = !node.isUndefined();
                        setText(each.getText(node, defined));
                        setIcon(each.getIcon(node, defined));
                        break;
                    }
                }
            }
            return this;
        }
    }
}
