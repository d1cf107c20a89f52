/*
 * Supplies a left-aligned label row showing the robot's serial number at placement 1. The teach
 * pendant row at placement 2 reuses the static row helper.
 */
package com.ur.view.serialnumber;

import com.ur.polyscope.robot.configuration.robotidentification.RobotIdentification;
import com.ur.swing.extensible.VerticalPlacementExtension;

import java.awt.Component;
import java.awt.FlowLayout;

import javax.inject.Inject;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** The robot's serial number row of the About dialog, under the version. */
public class DisplaySerialNumberExtension implements VerticalPlacementExtension {
    private final RobotIdentification robotIdentification;

    @Inject
    public DisplaySerialNumberExtension(RobotIdentification robotIdentification) {
        this.robotIdentification = robotIdentification;
    }

    @Override
    public int getPlacement() {
        // Placement 1 puts this row above the teach pendant row, which uses 2.
        return 1;
    }

    @Override
    public Component getComponent() {
        return row("serialNumber.AboutDialog", "Robot serial number",
            robotIdentification.getSerialNumber().getSerialNumber());
    }

    static Component row(String name, String title, String serialNumber) {
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        panel.setName(name);
        // An empty serial number is shown as a dash, for example "Robot serial number: -".
        panel.add(new JLabel(title + ": " + (serialNumber.isEmpty() ? "-" : serialNumber)));
        return panel;
    }
}
