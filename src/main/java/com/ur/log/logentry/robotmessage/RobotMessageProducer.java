package com.ur.log.logentry.robotmessage;

import com.ur.lang.react.Broadcaster;
import com.ur.lang.react.Recipe;
import com.ur.util.logging.Log;
import com.ur.view.constants.comm.RobotMessageType;
import com.ur.view.constants.dev.SafetyMode;
import com.ur.view.constants.errorcodes.MessageSource;

/** The robot message stream: messages from the controller and from the GUI itself, logged and broadcast. */
public class RobotMessageProducer {
    private static final Broadcaster<RobotMessage> MESSAGES = new Broadcaster<RobotMessage>();

    public static Recipe<RobotMessage> messages() {
        return new Recipe<RobotMessage>(MESSAGES);
    }

    /** A text message of the GUI's own, as if the robot had reported it. */
    public void generateAndNotify(String text) {
        notify(new RobotMessage(RobotMessageType.TEXT, MessageSource.SIMULATED_ROBOT, SafetyMode.NORMAL, text));
    }

    public void notify(RobotMessage message) {
        Log.info("Robot message (" + message.type + ", " + message.safetyMode + "): " + message.text);
        MESSAGES.next(message);
    }
}
