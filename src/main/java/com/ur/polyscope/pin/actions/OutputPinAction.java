package com.ur.polyscope.pin.actions;

/**
 * What the controller does with an output when the program stops or runs. The run-state choice
 * is the number the script's set_runstate_* / modbus_set_runstate_dependent_choice take:
 * 0 keep, 1 low when stopped, 2 high when stopped, 3 high while running and low when stopped.
 */
public enum OutputPinAction {
    NONE(0),
    LOW_WHEN_PROGRAM_STOPPED(1),
    HIGH_WHEN_PROGRAM_STOPPED(2),
    PROGRAM_RUNNING(3),
    CONTINUOUS_PULSE(0),
    LOW_WHEN_PROGRAM_ABORTED_HIGH_WHEN_NOT(0);

    private final int runstateChoice;

    OutputPinAction(int runstateChoice) {
        this.runstateChoice = runstateChoice;
    }

    public int getRunstateChoice() {
        return runstateChoice;
    }

    /** From the old installation flags: program-state mode, keep state at stop, else low or high. */
    public static OutputPinAction byValues(boolean programStateMode, boolean preserveStateAtProgramStop, boolean lowAtProgramStop) {
        if (programStateMode) {
            return PROGRAM_RUNNING;
        }
        if (preserveStateAtProgramStop) {
            return NONE;
        }
        return lowAtProgramStop ? LOW_WHEN_PROGRAM_STOPPED : HIGH_WHEN_PROGRAM_STOPPED;
    }
}
