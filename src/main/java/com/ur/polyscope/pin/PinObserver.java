package com.ur.polyscope.pin;

import com.ur.polyscope.viewfacade.pin.Pin;

/** Told (through EventNotificationService) when a pin is added, removed, renamed or changes type. */
public interface PinObserver {
    void added(Pin<?> pin);

    void removed(Pin<?> pin);

    void nameChanged(Pin<?> pin, String oldName, String newName);

    void typeChanged(Pin<?> pin);
}
