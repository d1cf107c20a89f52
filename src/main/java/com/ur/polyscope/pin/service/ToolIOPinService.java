package com.ur.polyscope.pin.service;

/** The pins of the tool connector. */
public interface ToolIOPinService {
}
