/*
 * Emits either a sleep for the set number of seconds or a loop that syncs until the expression
 * held by ExpressionHoldingNode becomes true.
 */
package gui.program;

import com.ur.polyscope.program.nodes.ProgramNodeTypeImpl;
import com.ur.polyscope.program.undoredo.ProgramNodeChange;
import com.ur.polyscope.scriptwriter.ScriptWriter;

import gui.tools.LanguagePack;

/** Waits a time in seconds, or until an expression holds. */
public class WaitNode extends ExpressionHoldingNode {

    public enum Type {
        TIME, EXPRESSION
    }

    private Type type = Type.TIME;
    private double seconds = 1.0;

    public WaitNode() {
        super(new ProgramNodeTypeImpl(false, false));
        setNodeTypeName(LanguagePack.getCommandNamesResource().Wait());
    }

    public Type getType() {
        return type;
    }

    @ProgramNodeChange
    public void setType(Type type) {
        this.type = type;
        textHasChanged();
    }

    public double getSeconds() {
        return seconds;
    }

    @ProgramNodeChange
    public void setSeconds(double seconds) {
        this.seconds = seconds;
        textHasChanged();
    }

    @Override
    public boolean isUndefined() {
        // Time mode accepts 0 seconds and rejects only negative values. Expression mode defers to
        // the expression's own check.
        return type == Type.EXPRESSION ? isExpressionUndefined() : seconds < 0;
    }

    @Override
    public ScriptWriter generateScriptCode(ScriptWriter writer) {
        scriptBegin(writer);
        writer.writeProgramLabel(this);
        if (type == Type.TIME) {
            writer.sleep(seconds);
        } else {
            // Loops on the negated expression and calls sync on each pass, so every check of the
            // condition takes one tick.
            writer.whileCondition("not(" + getExpressionScript() + ")");
            writer.sync();
            writer.end();
        }
        scriptEnd(writer);
        return writer;
    }

    @Override
    public String toString() {
        // Time is shown as Java prints the double, for example "1.0 s" for one second.
        return getNodeTypeName() + " " + (type == Type.TIME ? seconds + " s" : getExpressionText());
    }
}
