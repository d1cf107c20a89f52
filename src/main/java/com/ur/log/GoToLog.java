package com.ur.log;

import com.ur.log.logentry.robotmessage.RobotMessage;

/** Opens the log screen at a robot message; false when that was not possible. */
public interface GoToLog {
    boolean goToLog(RobotMessage robotMessage);
}
