/*
 * Mutable holder for the tool connector mode and voltage. It starts as sinking NPN, both pins
 * digital outputs, and zero volts.
 */
package com.ur.polyscope.io.tool;

import com.ur.polyscope.installation.InstallationComponent;

/** The tool connector setup of an installation: output mode, pin use and supply voltage. */
public class ToolIOSettings implements InstallationComponent {
    /**
     * ToolMode's fields are final, so this one instance can serve as the starting mode of every
     * settings object.
     */
    public static final ToolMode DEFAULT_MODE =
            new ToolMode(ToolMode.OutputMode.SINKING_NPN, ToolMode.PinMode.DIGITAL_OUTPUT, ToolMode.PinMode.DIGITAL_OUTPUT);

    private ToolMode toolMode = DEFAULT_MODE;
    private Voltage toolVoltage = Voltage.ZERO;

    public ToolMode getToolMode() {
        return toolMode;
    }

    public void setToolMode(ToolMode toolMode) {
        this.toolMode = toolMode;
    }

    public Voltage getToolVoltage() {
        return toolVoltage;
    }

    public void setToolVoltage(Voltage toolVoltage) {
        this.toolVoltage = toolVoltage;
    }
}
