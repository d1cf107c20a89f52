package com.ur.polyscope.robot.configuration.robotidentification;

import javax.inject.Inject;

/** Which robot this is. Injected, it is the robot at hand: property polyscope.serialnumber. */
public class RobotIdentification {
    private final SerialNumber serialNumber;

    @Inject
    public RobotIdentification() {
        this(new SerialNumber(System.getProperty("polyscope.serialnumber", "")));
    }

    public RobotIdentification(SerialNumber serialNumber) {
        this.serialNumber = serialNumber;
    }

    public SerialNumber getSerialNumber() {
        return serialNumber;
    }
}
