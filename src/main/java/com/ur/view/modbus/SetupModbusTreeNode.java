/*
 * A setup tree node titled with the localized modbus client text that allows no children, and
 * looks up the current installation's ModbusInterface on each call instead of holding one.
 */
package com.ur.view.modbus;

import com.ur.polyscope.installation.InstallationNode;
import com.ur.polyscope.installation.InstallationNodeInfo;

import gui.installation.RobotInstallationLookupService;
import gui.tools.LanguagePack;

import javax.swing.tree.DefaultMutableTreeNode;

/** The setup tree's MODBUS node; it stands for the current installation's modbus units, as ModbusSetupTab does. */
public class SetupModbusTreeNode extends DefaultMutableTreeNode implements InstallationNodeInfo {
    private final RobotInstallationLookupService lookupService;

    public SetupModbusTreeNode(RobotInstallationLookupService lookupService) {
        super(LanguagePack.getTextResource().modbusClient(), false);
        this.lookupService = lookupService;
    }

    @Override
    public InstallationNode getInstallationNode() {
        // Looked up on each call, so the node follows whichever installation the lookup service
        // returns.
        return lookupService.getComponent(ModbusInterface.class);
    }
}
