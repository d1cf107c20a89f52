package com.ur.polyscope.program.nodes;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

/** The Swing tree model of one program; node edits go through it so the tree view follows. */
public class ProgramModel extends DefaultTreeModel {
    public ProgramModel(TreeNode root) {
        super(root, true);
    }
}
