package com.ur.view.serialnumber;

import com.ur.swing.extensible.VerticalPlacementExtension;

import java.awt.Component;

/** The teach pendant's serial number row of the About dialog (-Dpolyscope.tp.serialnumber). */
public class DisplayTPSerialNumberExtension implements VerticalPlacementExtension {
    @Override
    public int getPlacement() {
        return 2;
    }

    @Override
    public Component getComponent() {
        return DisplaySerialNumberExtension.row("tpSerialNumber.AboutDialog", "Teach pendant serial number",
            System.getProperty("polyscope.tp.serialnumber", ""));
    }
}
