/*
 * A top-level node that emits a script thread wrapping its children and starts that thread right
 * after defining it. When loopForever is set, the children sit inside an endless loop; otherwise
 * the body runs once per start.
 */
package gui.program;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.nodes.ProgramNodeTypeImpl;
import com.ur.polyscope.scriptwriter.ScriptWriter;

import gui.tools.LanguagePack;

/** Runs its children beside the main program, again and again while the program runs. */
public class ThreadNode extends AbstractProgramNode {
    /**
     * Used both as the script thread name and as the node's displayed text.
     */
    private String name;
    private boolean loopForever = true;

    public ThreadNode(String name) {
        super(new ProgramNodeTypeImpl(true, true));
        this.name = name;
        setNodeTypeName(LanguagePack.getCommandNamesResource().Thread());
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        textHasChanged();
    }

    public boolean isLoopForever() {
        return loopForever;
    }

    public void setLoopForever(boolean loopForever) {
        this.loopForever = loopForever;
    }

    @Override
    public boolean isOfSort(ProgramNodeSort sort) {
        return sort == ProgramNodeSort.TOP_LEVEL;
    }

    /** Defines the thread and starts it; sync() gives the loop a tick when its children take none. */
    @Override
    public ScriptWriter generateScriptCode(ScriptWriter writer) {
        scriptBegin(writer);
        writer.defineThread(name);
        if (loopForever) {
            writer.whileTrue();
        }
        writer.writeProgramLabel(this);
        writer.writeChildren(children);
        // This end closes the while loop and must come before the final end, which closes the
        // thread definition. The pair has to match the whileTrue above.
        if (loopForever) {
            writer.sync();
            writer.end();
        }
        writer.end();
        // The handle variable is threadId_ followed by the name, so a thread named Arm is started
        // as threadId_Arm.
        writer.runThread("threadId_" + name, name);
        scriptEnd(writer);
        return writer;
    }

    @Override
    protected boolean canChildrenStartFromSelection() {
        return false;
    }

    @Override
    public String toString() {
        return name;
    }
}
