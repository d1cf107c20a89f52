package com.ur.view.io;

import com.ur.polyscope.pin.actions.ProgramActionInvocation;
import com.ur.polyscope.viewfacade.program.ProgramActionResult;
import com.ur.util.logging.Log;
import com.ur.view.program.ProgramControl;

import gui.polyscope.DashBoard;
import gui.program.ProgramRootNode;

import javax.inject.Inject;
import javax.inject.Provider;

/** Runs an input's program action on the program the dashboard holds, through run control. */
public class InputPinProgramActions implements ProgramActionInvocation {
    // Started by a signal, not by a user holding a button: the program moves to its first position
    // itself instead of asking for a hold-to-run move there.
    private static final double NO_AUTO_MOVE = Double.MAX_VALUE;

    private final Provider<ProgramControl> programControl;

    @Inject
    public InputPinProgramActions(Provider<ProgramControl> programControl) {
        this.programControl = programControl;
    }

    @Override
    public void startProgram() {
        ProgramRootNode program = DashBoard.getProgram();
        if (program == null) {
            Log.warning("Input asked to start a program, but none is loaded");
            return;
        }
        try {
            report("start", programControl.get().playProgram(program, NO_AUTO_MOVE));
        } catch (ProgramControl.ProgramControlError e) {
            e.silentlyLog();
        }
    }

    @Override
    public void pauseProgram() {
        ProgramRootNode program = DashBoard.getProgram();
        if (program != null) {
            try {
                report("pause", programControl.get().pauseProgram(program));
            } catch (ProgramControl.ProgramControlError e) {
                e.silentlyLog();
            }
        }
    }

    @Override
    public void stopProgram() {
        report("stop", programControl.get().stopProgram());
    }

    private static void report(String action, ProgramActionResult result) {
        if (result != ProgramActionResult.SUCCESS) {
            Log.warning("Input could not " + action + " the program: " + result);
        }
    }
}
