package com.ur.polyscope.flightrecorder;

/** A source of one line of diagnostics for the flight recorder's log. */
public interface FlightRecorderProbe {
    String getName();

    /** The probe's current readings as one line of text. */
    String sample();
}
