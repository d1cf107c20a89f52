package gui.polyscope.setup.treenodes;

import gui.installation.RobotInstallationLookupService;
import gui.tools.LanguagePack;

import javax.swing.tree.DefaultMutableTreeNode;

/** The setup tree's installation variables node; its card (InstallationVariablesTab) lists the current installation's. */
@SuppressWarnings("serial")
public class SetupInstallationVariablesTreeNode extends DefaultMutableTreeNode {
    public SetupInstallationVariablesTreeNode(RobotInstallationLookupService lookupService) {
        super(LanguagePack.getTextResource().installationTabInstallationVariables(), false);
    }
}
