package com.ur.polyscope.program.nodes;

import gui.program.PlaceholderNode;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * The Swing tree model of one program; node edits go through it so the tree view follows. A
 * placeholder gives way once a real child is inserted beside it.
 */
public class ProgramModel extends DefaultTreeModel {
    public ProgramModel(TreeNode root) {
        super(root, true);
    }

    @Override
    public void insertNodeInto(MutableTreeNode child, MutableTreeNode parent, int index) {
        super.insertNodeInto(child, parent, index);
        for (int i = parent.getChildCount() - 1; i >= 0 && !(child instanceof PlaceholderNode); i--) {
            if (parent.getChildAt(i) instanceof PlaceholderNode) {
                removeNodeFromParent((MutableTreeNode) parent.getChildAt(i));
            }
        }
    }
}
