/*
 * Saves the main program's init-variables flag and its loop mode, storing the loop mode inverted
 * as a run-once flag.
 */
package gui.program.persistence;

import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;

import gui.program.EntityFactory;
import gui.program.MainProgram;

public class MainProgramConversionStrategy extends ProgramNodeConversionStrategyBase<MainProgram> {
    private static final String INIT_VARS_ENABLED = "initVarsEnabled";
    private static final String LOOP_FOREVER = "runProgramOnce";

    public MainProgramConversionStrategy(EntityFactory entityFactory) {
        super(MainProgram.class);
    }

    @Override
    protected MainProgram createNode(PersistReader reader) {
        return new MainProgram();
    }

    @Override
    public void writeToAttributes(MainProgram node, PersistWriter writer) {
        writer.addAttribute(INIT_VARS_ENABLED, node.isInitVarsEnabled());
        // The value is inverted on write and again on read. A program that loops forever is stored
        // as runProgramOnce false and restored as loopForever true.
        writer.addAttribute(LOOP_FOREVER, !node.isLoopForever());
    }

    @Override
    public void readFromAttributes(MainProgram node, PersistReader reader) {
        // Both flags are read without a presence check, unlike the guarded reads in the loop and
        // waypoint strategies.
        node.setInitVarsEnabled(reader.getBooleanAttribute(INIT_VARS_ENABLED));
        node.setLoopForever(!reader.getBooleanAttribute(LOOP_FOREVER));
    }
}
