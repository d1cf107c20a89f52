/*
 * A leaf of the setup tree labelled with the localized smooth transition title; the false argument
 * forbids children.
 */
package gui.polyscope.setup.treenodes;

import gui.tools.LanguagePack;

import javax.swing.tree.DefaultMutableTreeNode;

/** The setup tree's Smooth Transition node. */
@SuppressWarnings("serial")
public class SetupSmoothTransitionNode extends DefaultMutableTreeNode {

    public SetupSmoothTransitionNode() {
        super(LanguagePack.getTextResource().smoothTransitionTitle(), false);
    }
}
