package com.ur.view.io;

import com.ur.polyscope.installation.IgnorePersistence;
import com.ur.polyscope.installation.InstallationComponent;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;

/**
 * The names the user gave the controller's general purpose registers (e.g. input_int_register_3),
 * kept in the installation's IOs element by PersistGeneralRegistersPart.
 */
public class GeneralPurposeRegisters implements InstallationComponent, IgnorePersistence {
    private static final Pattern REGISTER = Pattern.compile("(input|output)_(bit|int|float)_register_\\d{1,3}");

    private final Map<String, String> names = new TreeMap<String, String>();

    public static boolean isRegister(String register) {
        return register != null && REGISTER.matcher(register).matches();
    }

    /** A null or blank name removes the register's name. */
    public synchronized void setName(String register, String name) {
        if (!isRegister(register)) {
            throw new IllegalArgumentException("Not a general purpose register: " + register);
        }
        if (name == null || name.trim().isEmpty()) {
            names.remove(register);
        } else {
            names.put(register, name.trim());
        }
    }

    /** Register → name, for the named registers only. */
    public synchronized Map<String, String> getNames() {
        return Collections.unmodifiableMap(new TreeMap<String, String>(names));
    }
}
