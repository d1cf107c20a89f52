package com.ur.monitor;

/** Told of every robot state the controller streams (registered with EventNotificationService). */
public interface RobotStateListener {
    void robotStateChanged(RobotState robotState);
}
