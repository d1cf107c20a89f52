/*
 * Body of the robot program. It writes its children in order and, when loopForever is set (true by
 * default), wraps them in an endless while loop. It cannot be suppressed, and its label is "Robot
 * " plus the localized word for program.
 */
package gui.program;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.nodes.ProgramNodeTypeImpl;
import com.ur.polyscope.scriptwriter.ScriptWriter;

import gui.tools.LanguagePack;

/** The main body of a program; with "loop forever" it runs its children again and again. */
public class MainProgram extends AbstractProgramNode {
    private boolean initVarsEnabled;
    private boolean loopForever = true;

    public MainProgram() {
        super(new ProgramNodeTypeImpl(true, true));
    }

    public boolean isInitVarsEnabled() {
        return initVarsEnabled;
    }

    public void setInitVarsEnabled(boolean enabled) {
        this.initVarsEnabled = enabled;
    }

    public boolean isLoopForever() {
        return loopForever;
    }

    public void setLoopForever(boolean loopForever) {
        this.loopForever = loopForever;
        textHasChanged();
    }

    @Override
    public ScriptWriter generateScriptCode(ScriptWriter writer) {
        scriptBegin(writer);
        // The while is opened before the program label, so the label is written inside the loop.
        // The end() below is guarded by the same flag so the two stay balanced.
        if (loopForever) {
            writer.whileTrue();
        }
        writer.writeProgramLabel(this);
        writer.writeChildren(children);
        if (loopForever) {
            writer.end();
        }
        scriptEnd(writer);
        return writer;
    }

    @Override
    public boolean isSuppressible() {
        return false;
    }

    @Override
    public String toString() {
        return "Robot " + LanguagePack.getTextResource().Program();
    }
}
