package com.ur.polyscope.flightrecorder;

/** A source of diagnostics for the flight recorder's log. */
public interface FlightRecorderProbe {
}
