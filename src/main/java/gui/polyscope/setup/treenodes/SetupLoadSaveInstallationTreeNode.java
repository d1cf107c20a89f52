/*
 * A leaf of the setup tree labelled with the localized Load/Save text; the false argument lets it
 * hold no children.
 */
package gui.polyscope.setup.treenodes;

import gui.tools.LanguagePack;

import javax.swing.tree.DefaultMutableTreeNode;

/** The setup tree's Load/Save node. */
@SuppressWarnings("serial")
public class SetupLoadSaveInstallationTreeNode extends DefaultMutableTreeNode {

    public SetupLoadSaveInstallationTreeNode() {
        super(LanguagePack.getTextResource().installationTabLoadSave(), false);
    }
}
