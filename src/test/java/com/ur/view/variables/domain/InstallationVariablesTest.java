package com.ur.view.variables.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ur.util.event.EventNotificationService;
import com.ur.view.variables.core.InstallationVariable;
import com.ur.view.variables.core.InstallationVariableValueChangedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.Test;

public class InstallationVariablesTest {

    @Test
    public void changedValueIsReportedAndMarksModifiedUntilCleared() {
        Properties file = new Properties();
        file.setProperty("counter", "2");
        InstallationVariables variables = new InstallationVariables();
        variables.loadInstallationVariablesFrom(file);
        final List<String> heard = new ArrayList<String>();
        Object owner = new Object();
        EventNotificationService.register(owner, InstallationVariableValueChangedListener.class,
                new InstallationVariableValueChangedListener() {
                    @Override
                    public void valueChanged(InstallationVariable variable, String oldValue, String newValue) {
                        heard.add(variable.getName() + ":" + oldValue + "->" + newValue);
                    }
                });
        try {
            InstallationVariable counter = variables.getInstallationVariableByName("counter");
            counter.setValue("2");
            assertFalse(variables.isModified());
            counter.setValue("3");
            assertTrue(variables.isModified());
            assertEquals("[counter:2->3]", heard.toString());
            variables.clearModifiedState();
            assertFalse(variables.isModified());
        } finally {
            EventNotificationService.unregister(owner, InstallationVariableValueChangedListener.class);
        }
    }
}
