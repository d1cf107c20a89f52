/*
 * Holds the program state last reported by the robot state stream and sends play, stop, pause and
 * resume to the controller connection. Each robot state update maps its paused and running flags
 * to a ProgramState, and a changed state is stored and broadcast to every ProgramStateListener.
 * The ownProgram flag is set when this executor sends a script successfully and cleared when the
 * state becomes STOPPED. So isInkognito is true for any program this class did not start, until
 * that program stops.
 */
package com.ur.view.program;

import com.ur.lang.react.Consumer;
import com.ur.monitor.RobotState;
import com.ur.monitor.model.JointPositionVector;
import com.ur.polyscope.controllerinterface.ControllerInterface;
import com.ur.polyscope.program.ProgramStateHolder;
import com.ur.polyscope.program.ProgramStateListener;
import com.ur.polyscope.program.monitor.ProgramState;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.polyscope.simulation.RobotDeviceService;
import com.ur.util.event.EventNotificationService;
import com.ur.util.event.NotificationStrategy;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Runs programs on the controller: sends their script, pause, resume and stop, and follows the program
 * state the controller streams. A program it did not send itself (a move to position) runs "inkognito".
 */
@Singleton
public class ProgramExecutor implements ProgramStateHolder, Consumer<RobotState> {
    private final ControllerInterface controllerInterface;
    private final RobotDeviceService robotDeviceService;
    /**
     * Volatile so that a thread reading the state sees the latest value stored by accept or
     * setProgramState.
     */
    private volatile ProgramState programState = ProgramState.STOPPED;
    private volatile boolean ownProgram;

    @Inject
    public ProgramExecutor(ControllerInterface controllerInterface, RobotDeviceService robotDeviceService) {
        this.controllerInterface = controllerInterface;
        this.robotDeviceService = robotDeviceService;
        // Subscribing here means the executor follows the robot state from the moment it is built.
        RobotState.recipe().subscribe(this);
    }

    @Override
    public void accept(RobotState state) {
        // Paused takes priority over running, so a state with both flags set maps to PAUSED; a
        // state with neither flag set gives STOPPED.
        setProgramState(state.programPaused ? ProgramState.PAUSED : state.programRunning ? ProgramState.PLAYING : ProgramState.STOPPED);
    }

    @Override
    public ProgramState getProgramState() {
        return programState;
    }

    @Override
    public void setProgramState(final ProgramState newState) {
        final ProgramState oldState = programState;
        // Identical repeated updates are dropped, so listeners hear only real transitions.
        if (oldState == newState) {
            return;
        }
        programState = newState;
        // The flag survives PLAYING and PAUSED but is cleared on STOPPED: true & (STOPPED !=
        // STOPPED) gives false, so the next program counts as inkognito until acceptScript sends
        // one.
        ownProgram &= newState != ProgramState.STOPPED;
        EventNotificationService.notify(ProgramStateListener.class, new NotificationStrategy<ProgramStateListener>() {
            @Override
            public void notify(ProgramStateListener listener) {
                listener.programStateChanged(oldState, newState);
            }
        });
    }

    /** Playing; a paused program counts as not running, so that play resumes it. */
    public boolean isProgramRunning() {
        // Reads the robot state directly rather than the cached programState, so the result does
        // not depend on accept having run.
        return RobotState.getLatestRobotState().programRunning;
    }

    public boolean canExecute() {
        return controllerInterface.isConnected();
    }

    public boolean isInkognito() {
        return !ownProgram;
    }

    public boolean isRealRobot() {
        return robotDeviceService.isReal();
    }

    /** A real robot farther than epsilon from the target must be moved there before playing. */
    public boolean mustMoveToLocationOnRealRobot(JointPositionVector target, double epsilon) {
        // False for a simulated robot, a null target or an undefined one; otherwise true when the
        // current joints are not within epsilon of the target, as epsilonEquals decides.
        return isRealRobot() && target != null && !target.isUndefined()
                && !RobotState.getLatestRobotState().jointPosition.epsilonEquals(target, epsilon);
    }

    public boolean acceptScript(ScriptWriter writer) {
        boolean sent = controllerInterface.sendProgram(writer.generateScript());
        // Only a successful send marks the program as the executor's own; a failed send leaves the
        // flag as it was.
        ownProgram |= sent;
        return sent;
    }

    public boolean stopProgram() {
        return controllerInterface.sendCommand("stop");
    }

    public boolean pauseProgram() {
        return controllerInterface.sendCommand("pause");
    }

    public boolean resumeProgram() {
        return controllerInterface.sendCommand("resume");
    }
}
