package com.ur.polyscope.initializerobot;

/** Takes the user to the robot initialization screen. */
public interface RobotInitializationService {
    void forceInitializeRobotNow();
}
