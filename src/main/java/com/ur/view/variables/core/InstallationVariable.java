package com.ur.view.variables.core;

import com.ur.lang.EqualsUtil;
import com.ur.polyscope.viewfacade.naming.NamedEntity;
import com.ur.util.event.EventNotificationService;
import com.ur.util.event.NotificationStrategy;

/**
 * A variable kept with the installation, whose value outlives program runs. The value is script
 * text as the controller reports it, e.g. "1.25", "True" or "p[0.1, 0, 0.3, 0, 3.14159, 0]".
 */
public class InstallationVariable implements NamedEntity {
    private String name;
    private String value;
    private boolean modified;

    public InstallationVariable(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    /** A different value marks the variable modified and tells the value listeners. */
    public void setValue(final String newValue) {
        final String oldValue = value;
        if (EqualsUtil.equals(oldValue, newValue)) {
            return;
        }
        value = newValue;
        modified = true;
        EventNotificationService.notify(InstallationVariableValueChangedListener.class,
                new NotificationStrategy<InstallationVariableValueChangedListener>() {
                    @Override
                    public void notify(InstallationVariableValueChangedListener listener) {
                        listener.valueChanged(InstallationVariable.this, oldValue, newValue);
                    }
                });
    }

    /** True when the value changed since it was loaded or last saved. */
    public boolean isModified() {
        return modified;
    }

    public void clearModified() {
        modified = false;
    }

    @Override
    public boolean sameAs(NamedEntity other) {
        return this == other || (other instanceof InstallationVariable && EqualsUtil.equals(name, other.getName()));
    }

    @Override
    public String toString() {
        return name;
    }
}
