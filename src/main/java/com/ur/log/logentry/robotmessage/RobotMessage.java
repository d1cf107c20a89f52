package com.ur.log.logentry.robotmessage;

import com.ur.view.constants.comm.RobotMessageType;
import com.ur.view.constants.dev.SafetyMode;
import com.ur.view.constants.errorcodes.MessageSource;

/** A message the robot (or the simulated robot) reported, with the safety mode it announced. */
public class RobotMessage {
    public final RobotMessageType type;
    public final MessageSource source;
    public final SafetyMode safetyMode;
    public final String text;

    public RobotMessage(RobotMessageType type, MessageSource source, SafetyMode safetyMode, String text) {
        this.type = type;
        this.source = source;
        this.safetyMode = safetyMode;
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
