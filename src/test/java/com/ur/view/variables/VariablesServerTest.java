/*
 * Feeds text lines to VariableMessageConsumer as the controller would send them, and checks that a
 * VariablesServer registered as the VariablesStateCallback updates both a stored installation
 * variable and its own value lookup. The lookup returns the one InstallationVariables for any type
 * asked for.
 */
package com.ur.view.variables;

import static org.junit.Assert.assertEquals;

import com.ur.polyscope.installation.InstallationComponentLookup;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.util.Optional;
import com.ur.util.event.EventManagerImpl;
import com.ur.util.event.EventNotificationService;
import com.ur.view.variables.domain.InstallationVariables;
import com.ur.view.variables.domain.VariableLookupService;

import java.util.Properties;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

public class VariablesServerTest {

    @After
    public void unregister() {
        // Unregistering after each test keeps this server from receiving callbacks meant for other
        // tests.
        EventNotificationService.unregister(this, VariablesStateCallback.class);
    }

    @Test
    public void controllerLinesUpdateTheInstallationVariable() throws Exception {
        final InstallationVariables variables = new InstallationVariables();
        Properties stored = new Properties();
        // count has to exist as an installation variable for the update to reach it; flag is not
        // stored and is read back through server.getValue.
        stored.setProperty("count", "1");
        variables.loadInstallationVariablesFrom(stored);
        InstallationComponentLookup lookup = new InstallationComponentLookup() {
            public <T> T getComponent(Class<T> type) {
                return type.cast(variables);
            }

            public <T> Optional<T> get(Class<T> type) {
                return Optional.of(getComponent(type));
            }
        };
        VariablesServer server = new VariablesServer(lookup, new EventManagerImpl(), new VariableLookupService(new NamingService()));
        EventNotificationService.register(this, VariablesStateCallback.class, server);

        // globals count and flag; values from index 0: INT 7, BOOL true, each followed by a spare byte
        VariableMessageConsumer.receive("vars setup 0 count flag");
        // The leading "0000" is the start index 0 as a hex short, matching the 0 in the setup
        // line.
        VariableMessageConsumer.receive("vars update 0000" + "0600000007" + "00" + "0401" + "00");
        // An empty invokeAndWait returns only after earlier work queued on the Swing event thread
        // has run, so the updates land before the asserts.
        SwingUtilities.invokeAndWait(() -> { });

        assertEquals("7", variables.getInstallationVariableByName("count").getValue());
        assertEquals("True", server.getValue("flag"));
    }
}
