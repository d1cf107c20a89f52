/*
 * Turns controller connect and disconnect callbacks into robot messages. Each callback looks up
 * its localized text and posts it through one shared producer as a CONNECTION message from the
 * controller.
 */
package com.ur.view.controllerinterface;

import com.ur.i18n.TextResource;
import com.ur.log.logentry.robotmessage.RobotMessage;
import com.ur.log.logentry.robotmessage.RobotMessageProducer;
import com.ur.polyscope.controllerinterface.ControllerConnectionListener;
import com.ur.view.constants.comm.RobotMessageType;
import com.ur.view.constants.dev.SafetyMode;
import com.ur.view.constants.errorcodes.MessageSource;

import javax.inject.Inject;

/** Puts "connected to / disconnected from controller" into the robot message stream. */
public class RobotMessageConnectionListener implements ControllerConnectionListener {
    private final TextResource textResource;
    /**
     * The producer is created here rather than injected, so every message this listener posts goes
     * through the same instance.
     */
    private final RobotMessageProducer producer = new RobotMessageProducer();

    @Inject
    public RobotMessageConnectionListener(TextResource textResource) {
        this.textResource = textResource;
    }

    @Override
    public void controllerConnected() {
        post(textResource.connectedToController());
    }

    @Override
    public void controllerDisconnected() {
        post(textResource.disconnectedFromController());
    }

    private void post(String text) {
        // The safety mode is always NORMAL, whatever the robot's actual state.
        producer.notify(new RobotMessage(RobotMessageType.CONNECTION, MessageSource.CONTROLLER, SafetyMode.NORMAL, text));
    }
}
