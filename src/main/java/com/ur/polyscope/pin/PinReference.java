package com.ur.polyscope.pin;

import com.ur.lang.EqualsUtil;
import com.ur.polyscope.pin.service.IOService;
import com.ur.polyscope.viewfacade.pin.Pin;
import com.ur.reference.Reference;

import javax.inject.Provider;

/** A program's use of a pin, by its default name; resolved in the current installation's I/O. */
public class PinReference implements Reference<String, Pin<?>> {
    private final String key;
    private final transient Provider<IOService> ioService;

    public PinReference(String key, Provider<IOService> ioService) {
        this.key = key;
        this.ioService = ioService;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public Pin<?> dereference() {
        return ioService.get().getPin(key);
    }

    /** Undefined when no pin has that name any more. */
    public boolean isUndefined() {
        return key == null || dereference() == null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PinReference && EqualsUtil.equals(key, ((PinReference) o).key);
    }

    @Override
    public int hashCode() {
        return key == null ? 0 : key.hashCode();
    }

    @Override
    public String toString() {
        Pin<?> pin = dereference();
        return pin == null ? key : pin.toString();
    }
}
