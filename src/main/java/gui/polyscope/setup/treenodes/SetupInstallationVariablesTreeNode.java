package gui.polyscope.setup.treenodes;

import com.ur.view.variables.domain.InstallationVariables;

import gui.installation.RobotInstallationLookupService;
import gui.tools.LanguagePack;

import javax.swing.tree.DefaultMutableTreeNode;

/** The setup tree's installation variables node; it stands for the current installation's variables. */
@SuppressWarnings("serial")
public class SetupInstallationVariablesTreeNode extends DefaultMutableTreeNode {
    private final RobotInstallationLookupService lookupService;

    public SetupInstallationVariablesTreeNode(RobotInstallationLookupService lookupService) {
        super(LanguagePack.getTextResource().installationTabInstallationVariables(), false);
        this.lookupService = lookupService;
    }

    public InstallationVariables getInstallationVariables() {
        return lookupService.getComponent(InstallationVariables.class);
    }
}
