/*
 * Program node that repeats its children in the mode set by Type: forever, a fixed number of
 * times, or while an expression holds. The count mode keeps a script counter, named from the node
 * id, which is set to zero before the loop and raised by one after the children. The type and
 * count setters are marked as program changes and refresh the node's text.
 */
package gui.program;

import com.ur.polyscope.program.nodes.ProgramNodeTypeImpl;
import com.ur.polyscope.program.undoredo.ProgramNodeChange;
import com.ur.polyscope.scriptwriter.ScriptWriter;

import gui.tools.LanguagePack;

/** Runs its children forever, a number of times, or while an expression holds. */
public class LoopNode extends ExpressionHoldingNode {

    public enum Type {
        ALWAYS, TIMES, EXPRESSION
    }

    private Type type = Type.ALWAYS;
    private int times = 1;

    public LoopNode() {
        super(new ProgramNodeTypeImpl(true, true));
        setNodeTypeName(LanguagePack.getCommandNamesResource().Loop());
    }

    public Type getType() {
        return type;
    }

    @ProgramNodeChange
    public void setType(Type type) {
        this.type = type;
        textHasChanged();
    }

    public int getTimes() {
        return times;
    }

    @ProgramNodeChange
    public void setTimes(int times) {
        this.times = times;
        textHasChanged();
    }

    /** The script variable that counts the rounds of a TIMES loop. */
    public String getCounterName() {
        // Negative ids are clamped to 0, so id 7 gives "Loop_7" and id -1 gives "Loop_0".
        return "Loop_" + Math.max(0, getId());
    }

    @Override
    public boolean isUndefined() {
        // A count loop is undefined only when the count is negative. A count of zero still writes
        // a loop, but its body never runs.
        return type == Type.EXPRESSION && isExpressionUndefined() || type == Type.TIMES && times < 0 || super.isUndefined();
    }

    @Override
    public ScriptWriter generateScriptCode(ScriptWriter writer) {
        scriptBegin(writer);
        writer.writeProgramLabel(this);
        switch (type) {
            case TIMES:
                // With times 3 the counter starts at 0 and the body runs for counter values 0, 1
                // and 2.
                writer.assign(getCounterName(), "0");
                writer.whileCondition(getCounterName() + " < " + times);
                break;
            case EXPRESSION:
                writer.whileCondition(getExpressionScript());
                break;
            default:
                writer.whileTrue();
        }
        writer.writeChildren(children);
        if (type == Type.TIMES) {
            writer.assign(getCounterName(), getCounterName() + " + 1");
        }
        if (type == Type.ALWAYS) {
            // Only the endless mode writes sync() at the end of each round; the other modes stop
            // on their condition.
            writer.sync();
        }
        writer.end();
        scriptEnd(writer);
        return writer;
    }

    @Override
    public String toString() {
        switch (type) {
            case TIMES:
                return getNodeTypeName() + " " + times + "x";
            case EXPRESSION:
                return getNodeTypeName() + " " + getExpressionText();
            default:
                return getNodeTypeName();
        }
    }
}
