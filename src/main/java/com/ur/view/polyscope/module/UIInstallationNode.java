package com.ur.view.polyscope.module;

import javax.swing.tree.DefaultMutableTreeNode;

/** A setup-tree node an installed URCap contributes (none are installed, so none is made). */
@SuppressWarnings("serial")
public class UIInstallationNode extends DefaultMutableTreeNode {
}
