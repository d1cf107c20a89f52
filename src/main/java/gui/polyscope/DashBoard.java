package gui.polyscope;

import gui.program.ProgramRootNode;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** Holds the program currently loaded on the robot. */
public final class DashBoard {
    /** Set while a program loads without anyone at the screen: questions get their default answer. */
    public static volatile boolean autoLoadingNoPopups;

    private static volatile ProgramRootNode program;
    private static volatile Runnable programStopper;
    private static final List<Consumer<ProgramRootNode>> programListeners = new CopyOnWriteArrayList<>();

    private DashBoard() {
    }

    public static ProgramRootNode getProgram() {
        return program;
    }

    public static void setProgram(ProgramRootNode newProgram) {
        program = newProgram;
        for (Consumer<ProgramRootNode> each : programListeners) {
            each.accept(newProgram);
        }
    }

    public static void addProgramListener(Consumer<ProgramRootNode> listener) {
        programListeners.add(listener);
    }

    /** Run control registers how a running program is stopped. */
    public static void setProgramStopper(Runnable stopper) {
        programStopper = stopper;
    }

    /** Stops the running program, if run control is present. */
    public static void stopProgram() {
        Runnable stopper = programStopper;
        if (stopper != null) {
            stopper.run();
        }
    }
}
