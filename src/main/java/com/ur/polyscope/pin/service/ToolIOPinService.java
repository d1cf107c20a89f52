package com.ur.polyscope.pin.service;

import com.ur.polyscope.viewfacade.pin.Pin;

import java.util.List;

/** The pins of the tool connector. */
public interface ToolIOPinService {
    List<Pin<?>> getToolInputs();

    List<Pin<?>> getToolOutputs();
}
