package gui.polyscope.setup.treenodes;

import gui.tools.LanguagePack;

import javax.swing.tree.DefaultMutableTreeNode;

/** The setup tree's TCP node, the first of its fixed nodes (bound as "setup-tcp-position"). */
@SuppressWarnings("serial")
public class SetupTCPPositionTreeNode extends DefaultMutableTreeNode {

    public SetupTCPPositionTreeNode() {
        super(LanguagePack.getTextResource().installationTabTcpPosition(), false);
    }
}
