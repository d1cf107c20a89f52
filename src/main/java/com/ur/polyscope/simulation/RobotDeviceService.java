package com.ur.polyscope.simulation;

/** Whether the GUI drives a real robot arm or a simulated one, and who holds the choice fixed. */
public interface RobotDeviceService {
    void addViewLock(Class<?> requester);

    void removeViewLock(Class<?> requester);

    boolean isSimulated();

    boolean isReal();

    void addSimulatedDeviceVeto(Class<?> requester);

    void removeSimulatedDeviceVeto(Class<?> requester);
}
