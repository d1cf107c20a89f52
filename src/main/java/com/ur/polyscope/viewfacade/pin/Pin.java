package com.ur.polyscope.viewfacade.pin;

import com.ur.polyscope.viewfacade.naming.NamedEntity;

/** An I/O signal (digital, analog, register, modbus) the program reads or sets through the script. */
public interface Pin<T> extends NamedEntity {
    /** The name the controller gives the pin, e.g. "digital_in[0]". */
    String getDefaultName();

    /** The user's name if any, else the default name. */
    String getDefinedName();

    /** The user's name; blank when the user gave none. */
    String getUserDefinedName();

    /** A compact label, e.g. "DI0". */
    String getShortName();

    String getDisplayName();

    boolean isInput();

    T getValue();

    String generateSetterScriptCode(String value);

    String generateGetterScriptCode();
}
