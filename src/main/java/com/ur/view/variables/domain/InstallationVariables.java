package com.ur.view.variables.domain;

import com.ur.polyscope.installation.IgnorePersistence;
import com.ur.polyscope.installation.InstallationComponent;
import com.ur.view.variables.core.InstallationVariable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

/** The installation's variables, by name in name order, as stored in its .variables file. */
public class InstallationVariables implements InstallationComponent, IgnorePersistence {
    private final Map<String, InstallationVariable> variables = new TreeMap<String, InstallationVariable>();

    /** Replaces all variables with the name/value pairs given; they start unmodified. */
    public synchronized void loadInstallationVariablesFrom(Properties properties) {
        variables.clear();
        for (String name : properties.stringPropertyNames()) {
            variables.put(name, new InstallationVariable(name, properties.getProperty(name)));
        }
    }

    public synchronized Collection<InstallationVariable> getInstallationVariables() {
        return new ArrayList<InstallationVariable>(variables.values());
    }

    /** The variable with the name, or null. */
    public synchronized InstallationVariable getInstallationVariableByName(String name) {
        return variables.get(name);
    }

    public synchronized void clearInstallationVariables() {
        variables.clear();
    }

    /** True when some value changed since the variables were loaded or last saved. */
    public synchronized boolean isModified() {
        for (InstallationVariable each : variables.values()) {
            if (each.isModified()) {
                return true;
            }
        }
        return false;
    }

    public synchronized void clearModifiedState() {
        for (InstallationVariable each : variables.values()) {
            each.clearModified();
        }
    }
}
