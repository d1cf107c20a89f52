/*
 * A controller pin: a fixed identity (script group, index, direction, default and short names)
 * plus the parts the user can change (a user name and an output action) and the last value it was
 * given. Names go through getDefinedName, which gives the user name when it has non-whitespace
 * text and the default name otherwise; getName, getDisplayName and toString all return it. Script
 * calls are built from group, direction and index. sameAs compares default names, so renaming a
 * pin never changes which pin it counts as.
 */
package com.ur.polyscope.pin;

import com.ur.lang.EqualsUtil;
import com.ur.lang.StringUtils;
import com.ur.polyscope.pin.actions.OutputPinAction;
import com.ur.polyscope.viewfacade.naming.NamedEntity;
import com.ur.polyscope.viewfacade.pin.Pin;

/**
 * A controller pin: its script functions are "get_<group>_in(n)" and "set_<group>_out(n, v)",
 * e.g. group "standard_digital". The user may name it; the default name stays its key.
 */
public abstract class AbstractPin<T> implements Pin<T>, ModifiablePin {
    private final String group;
    private final int index;
    private final boolean input;
    private final String defaultName;
    private final String shortName;
    /**
     * An empty string means no user name; setName stores "" for null, so this field is never null.
     */
    private String userDefinedName = "";
    /**
     * setOutputAction turns null into NONE, so this field is never null.
     */
    private OutputPinAction outputAction = OutputPinAction.NONE;
    private T value;

    protected AbstractPin(String group, int index, boolean input, String defaultName, String shortName) {
        this.group = group;
        this.index = index;
        this.input = input;
        this.defaultName = defaultName;
        this.shortName = shortName;
    }

    @Override
    public String getDefaultName() {
        return defaultName;
    }

    @Override
    public String getUserDefinedName() {
        return userDefinedName;
    }

    @Override
    public String getDefinedName() {
        // Example: a user name of "  " falls back to a default name such as "digital_in[0]".
        return StringUtils.isNullOrOnlyWhitespace(userDefinedName) ? defaultName : userDefinedName;
    }

    @Override
    public String getShortName() {
        return shortName;
    }

    @Override
    public String getName() {
        return getDefinedName();
    }

    /** A blank name gives the pin back its default name. */
    @Override
    public void setName(String name) {
        userDefinedName = name == null ? "" : name;
    }

    @Override
    public String getDisplayName() {
        return getDefinedName();
    }

    @Override
    public boolean isInput() {
        return input;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public T getValue() {
        return value;
    }

    /** The value last reported by the robot. */
    public void setValue(T value) {
        this.value = value;
    }

    @Override
    public String generateGetterScriptCode() {
        // Trace: group "standard_digital", index 3, input gives "get_standard_digital_in(3)"; the
        // same pin as an output gives "get_standard_digital_out(3)".
        return "get_" + group + (input ? "_in(" : "_out(") + index + ")";
    }

    @Override
    public String generateSetterScriptCode(String value) {
        // Always uses the _out form, whatever the direction; the value is inserted as given, e.g.
        // "True" gives "set_standard_digital_out(3, True)".
        return "set_" + group + "_out(" + index + ", " + value + ")";
    }

    @Override
    public OutputPinAction getOutputAction() {
        return outputAction;
    }

    @Override
    public void setOutputAction(OutputPinAction action) {
        outputAction = action == null ? OutputPinAction.NONE : action;
    }

    @Override
    public boolean sameAs(NamedEntity other) {
        // Identity rests on the default name, not the user name, and only AbstractPin instances
        // can match.
        return this == other || (other instanceof AbstractPin && EqualsUtil.equals(defaultName, ((AbstractPin<?>) other).defaultName));
    }

    @Override
    public String toString() {
        return getDefinedName();
    }
}
