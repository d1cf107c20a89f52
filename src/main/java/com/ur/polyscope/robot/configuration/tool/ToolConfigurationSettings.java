/*
 * Holds fixed Cartesian tool speed and acceleration defaults that are returned unchanged.
 */
package com.ur.polyscope.robot.configuration.tool;

import javax.inject.Singleton;

/** Tool (Cartesian) motion defaults, in m/s and m/s^2. */
@Singleton
public class ToolConfigurationSettings {
    private static final double V_TOOL_DEFAULT = 0.25;
    private static final double A_TOOL_DEFAULT = 1.2;

    public double getVToolDefault() {
        return V_TOOL_DEFAULT;
    }

    public double getAToolDefault() {
        return A_TOOL_DEFAULT;
    }
}
