/*
 * A leaf of the setup tree labelled with the localized Settings text; the false argument forbids
 * children.
 */
package gui.polyscope.setup.treenodes;

import gui.tools.LanguagePack;

import javax.swing.tree.DefaultMutableTreeNode;

/** The setup tree's Settings node. */
@SuppressWarnings("serial")
public class SetupSettingsTreeNode extends DefaultMutableTreeNode {

    public SetupSettingsTreeNode() {
        super(LanguagePack.getTextResource().installationTabSettings(), false);
    }
}
