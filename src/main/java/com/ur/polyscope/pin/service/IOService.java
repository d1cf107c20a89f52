package com.ur.polyscope.pin.service;

import com.ur.polyscope.installation.IgnorePersistence;
import com.ur.polyscope.installation.InstallationComponent;
import com.ur.polyscope.viewfacade.pin.Pin;

import java.util.List;

/** The robot's I/O pins, grouped as the installation shows them (stored in the installation's IOs element). */
public interface IOService extends InstallationComponent, IgnorePersistence {
    List<Pin<?>> getAllInputs();

    List<Pin<?>> getAllOutputs();

    Pin<?>[] getStandardDigitalOutputPins();

    Pin<?>[] getToolDigitalOutputPins();

    Pin<?>[] getStandardAnalogOutputPins();

    Pin<?>[] getConfigurableDigitalOutputPins();

    /** The pin with that default name, or null. */
    Pin<?> getPin(String defaultName);
}
