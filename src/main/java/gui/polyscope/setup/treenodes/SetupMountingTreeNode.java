/*
 * A leaf of the setup tree labelled with the localized Mounting text; the false argument forbids
 * children.
 */
package gui.polyscope.setup.treenodes;

import gui.tools.LanguagePack;

import javax.swing.tree.DefaultMutableTreeNode;

/** The setup tree's Mounting node. */
@SuppressWarnings("serial")
public class SetupMountingTreeNode extends DefaultMutableTreeNode {

    public SetupMountingTreeNode() {
        super(LanguagePack.getTextResource().installationTabMounting(), false);
    }
}
