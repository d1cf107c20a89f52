package com.ur.polyscope.robot.configuration.robotidentification;

/** The serial number of a robot arm, as written into the programs made on it. */
public final class SerialNumber {
    private final String serialNumber;

    public SerialNumber(String serialNumber) {
        this.serialNumber = serialNumber == null ? "" : serialNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SerialNumber && serialNumber.equals(((SerialNumber) other).serialNumber);
    }

    @Override
    public int hashCode() {
        return serialNumber.hashCode();
    }
}
