package com.ur.view.polyscope.module;

import javax.swing.JComponent;
import javax.swing.tree.DefaultMutableTreeNode;

/** A contributed node of the setup tree: its title, and the screen shown when it is selected. */
@SuppressWarnings("serial")
public class UIInstallationNode extends DefaultMutableTreeNode {
    private final JComponent screen;

    public UIInstallationNode(String title, JComponent screen) {
        super(title, false);
        this.screen = screen;
    }

    public JComponent getScreen() {
        return screen;
    }
}
