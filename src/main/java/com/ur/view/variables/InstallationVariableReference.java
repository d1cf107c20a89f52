/*
 * Resolves a program's use of an installation variable by its name on every call, asking the
 * naming service for the installation variables, so no variable object is ever held. The name
 * alone drives equality, the hash code, the script name and what is shown. sameAs accepts either
 * an installation variable or another reference with the same name. The pose check matches the
 * resolved value's text against a pattern of six numbers.
 */
package com.ur.view.variables;

import com.ur.lang.EqualsUtil;
import com.ur.polyscope.scriptconverter.ScriptConverter;
import com.ur.polyscope.viewfacade.naming.NamedEntity;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.reference.Reference;
import com.ur.view.variables.core.InstallationVariable;
import com.ur.view.variables.core.Variable;

import java.util.regex.Pattern;

/**
 * A program's use of an installation variable, by name. It resolves to the installation variable
 * of that name registered with the naming service, so it follows a reloaded installation.
 */
public class InstallationVariableReference implements Variable, Reference<String, InstallationVariable> {
    /**
     * One number with optional surrounding spaces: an optional sign, then digits with an optional
     * fraction, or a fraction that starts at the dot, then an optional exponent, e.g. " -1.5e-3 "
     * or ".25".
     */
    private static final String NUMBER = "\\s*[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?\\s*";
    /**
     * Matches "p[0.1, 0, 0.3, 0, 3.14159, 0]" and "[1,2,3,4,5,6]"; five values, seven values or
     * "[]" do not match.
     */
    private static final Pattern SIX_NUMBERS = Pattern.compile(
            "p?\\[" + NUMBER + "(," + NUMBER + "){5}\\]");

    /**
     * Changing the name through setName changes which variable dereference finds and also changes
     * the hash code, so a reference must not be renamed while it sits in a hashed collection.
     */
    private String name;
    private final NamingService namingService;

    public InstallationVariableReference(String name, NamingService namingService) {
        this.name = name;
        this.namingService = namingService;
    }

    @Override
    public String getKey() {
        return name;
    }

    @Override
    public InstallationVariable dereference() {
        // The lookup runs again on every call and gives null when no installation variable of this
        // name is registered now.
        return (InstallationVariable) namingService.getAllEntities().filterByType(InstallationVariable.class).get(name);
    }

    @Override
    public String getScriptName() {
        return ScriptConverter.toScriptCode(name, false);
    }

    @Override
    public boolean isUndefined() {
        return dereference() == null;
    }

    /** True when the variable holds a pose p[...] or a list of six joint values, as a waypoint needs. */
    public boolean isPoseOrJointVector() {
        InstallationVariable variable = dereference();
        // A missing variable or a null value gives false; the trim drops spaces around the whole
        // text before the full match.
        return variable != null && variable.getValue() != null
                && SIX_NUMBERS.matcher(variable.getValue().trim()).matches();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getDisplayName() {
        return name;
    }

    @Override
    public boolean sameAs(NamedEntity other) {
        return this == other || ((other instanceof InstallationVariable || other instanceof InstallationVariableReference)
                && EqualsUtil.equals(name, other.getName()));
    }

    @Override
    public boolean equals(Object o) {
        // Only matches another reference, never an InstallationVariable, unlike sameAs; it agrees
        // with hashCode because both use only the name.
        return o instanceof InstallationVariableReference && EqualsUtil.equals(name, ((InstallationVariableReference) o).name);
    }

    @Override
    public int hashCode() {
        return name == null ? 0 : name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
