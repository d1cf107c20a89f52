/*
 * Generates a script thread named Event_ plus the node id, then starts it. The thread loops
 * forever, runs the children when the expression is true but was false on the previous pass,
 * stores the current value, and syncs before checking again.
 */
package gui.program;

import com.ur.polyscope.program.nodes.ProgramNodeTypeImpl;
import com.ur.polyscope.scriptwriter.ScriptWriter;

import gui.tools.LanguagePack;

/**
 * Beside the main program, runs its children each time its expression becomes true: a thread
 * that waits for the rising edge of the condition.
 */
public class EventNode extends ExpressionHoldingNode {

    public EventNode() {
        super(new ProgramNodeTypeImpl(true, true));
        setNodeTypeName(LanguagePack.getCommandNamesResource().Event());
    }

    @Override
    public boolean isOfSort(ProgramNodeSort sort) {
        return sort == ProgramNodeSort.TOP_LEVEL;
    }

    @Override
    public boolean isUndefined() {
        return isExpressionUndefined() || super.isUndefined();
    }

    @Override
    public ScriptWriter generateScriptCode(ScriptWriter writer) {
        // Negative ids are clamped to 0: id -1 gives thread Event_0 with flag Event_0_was_true,
        // and id 7 gives Event_7.
        String name = "Event_" + Math.max(0, getId());
        String wasTrue = name + "_was_true";
        scriptBegin(writer);
        writer.defineThread(name);
        writer.localVariable(wasTrue, "False");
        writer.whileTrue();
        writer.ifCondition(getExpressionScript() + " and not " + wasTrue);
        writer.writeProgramLabel(this);
        writer.writeChildren(children);
        writer.end();
        // The value is stored after the children have run, so the next pass fires only on a new
        // rising edge. sync ends each pass of the loop.
        writer.assign(wasTrue, getExpressionScript());
        writer.sync();
        writer.end();
        writer.end();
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
        return getNodeTypeName() + " " + getExpressionText();
    }
}
