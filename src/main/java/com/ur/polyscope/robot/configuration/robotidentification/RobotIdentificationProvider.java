package com.ur.polyscope.robot.configuration.robotidentification;

/** Makes robot identifications from the serial numbers stored in files. */
public class RobotIdentificationProvider {

    /** The robot a program was saved on, from its stored serial number (missing = unknown robot). */
    public RobotIdentification fromStringHydrateProgram(String serialNumber) {
        return new RobotIdentification(new SerialNumber(serialNumber));
    }
}
