/*
 * Runs a ControllerStandIn for each test as a JUnit rule and publishes its host and ports as
 * system properties, so a ControllerInterface created in the test connects to it; after the test
 * it closes the ControllerStandIn and clears the port properties.
 */
package controllerstandin;

import org.junit.rules.ExternalResource;

/** Starts the controller stand-in on free loopback ports and points the GUI's settings at it. */
public class RunningStandIn extends ExternalResource {
    private ControllerStandIn standIn;

    public ControllerStandIn get() {
        return standIn;
    }

    @Override
    protected void before() throws Throwable {
        // Ports of 0 let the OS pick free ones, and the actual ports are then read back from the
        // ControllerStandIn.
        standIn = new ControllerStandIn(0, 0);
        System.setProperty("polyscope.controller.host", "127.0.0.1");
        System.setProperty("polyscope.controller.port", String.valueOf(standIn.getCommandPort()));
        System.setProperty("polyscope.controller.statePort", String.valueOf(standIn.getStatePort()));
    }

    @Override
    protected void after() {
        try {
            standIn.close();
        } catch (Exception e) {
            // after() cannot throw checked exceptions, so a failed close is rethrown unchecked.
            throw new IllegalStateException(e);
        }
        System.clearProperty("polyscope.controller.port");
        System.clearProperty("polyscope.controller.statePort");
    }
}
