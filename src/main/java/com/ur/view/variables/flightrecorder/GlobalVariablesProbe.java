/*
 * A flight recorder probe type that declares no members of its own.
 */
package com.ur.view.variables.flightrecorder;

import com.ur.polyscope.flightrecorder.FlightRecorderProbe;

public class GlobalVariablesProbe implements FlightRecorderProbe {
}
