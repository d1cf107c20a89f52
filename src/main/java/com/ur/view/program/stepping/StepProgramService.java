/*
 * Checks whether a step is allowed, then sends the step command to the controller; both methods
 * report their outcome as a ProgramActionResult.
 */
package com.ur.view.program.stepping;

import com.ur.monitor.RobotState;
import com.ur.polyscope.controllerinterface.ControllerInterface;
import com.ur.polyscope.viewfacade.program.ProgramActionResult;

import gui.program.ProgramRootNode;

import javax.inject.Inject;

/** Single-steps a paused program: the controller runs to the end of its next move and pauses again. */
public class StepProgramService {
    private final ControllerInterface controllerInterface;

    @Inject
    public StepProgramService(ControllerInterface controllerInterface) {
        this.controllerInterface = controllerInterface;
    }

    public ProgramActionResult canStepProgram(ProgramRootNode program) {
        // Needs a defined program and a paused state in the latest robot state; a program that is
        // playing or stopped cannot be stepped.
        return !program.isUndefined() && RobotState.getLatestRobotState().programPaused
                ? ProgramActionResult.SUCCESS : ProgramActionResult.EXECUTION_ERROR;
    }

    public ProgramActionResult stepProgram(ProgramRootNode program) {
        // Checked again here so that nothing is sent when canStepProgram would fail; a failed send
        // also returns EXECUTION_ERROR.
        if (canStepProgram(program) != ProgramActionResult.SUCCESS) {
            return ProgramActionResult.EXECUTION_ERROR;
        }
        return controllerInterface.sendCommand("step") ? ProgramActionResult.SUCCESS : ProgramActionResult.EXECUTION_ERROR;
    }
}
