/*
 * Writes one assignment each time it runs. START and STOP set the timer's counting flag to True or
 * False, and RESET zeroes the timer variable itself. The flag name comes from countingFlag, and
 * the counting thread has to watch that same _is_counting name. The timer variable is reported as
 * a program entity and is replaced when references are substituted.
 */
package gui.program;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.undoredo.ProgramNodeChange;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.view.variables.core.Variable;

import gui.tools.LanguagePack;

import java.util.Collection;

/**
 * Starts, stops or resets a timer variable. The counting itself is done by a thread the preamble
 * writes: while {@code <timer>_is_counting} is set, it adds the elapsed time to the variable.
 */
public class TimerNode extends AbstractProgramNode {

    public enum Type {
        START, STOP, RESET
    }

    private Type type = Type.START;
    private Variable variable;

    public TimerNode() {
        setNodeTypeName(LanguagePack.getCommandNamesResource().Timer());
    }

    public Type getType() {
        return type;
    }

    @ProgramNodeChange
    public void setType(Type type) {
        this.type = type;
        textHasChanged();
    }

    public Variable getVariable() {
        return variable;
    }

    /** Sets the timer before the node is in a program, without recording an undoable change. */
    public void setVariableWithoutChangeNotification(Variable variable) {
        this.variable = variable;
    }

    /** The flag the counting thread watches. */
    public static String countingFlag(Variable timer) {
        // For example, a timer with script name t1 is watched through t1_is_counting. Passing a
        // null timer throws NullPointerException.
        return timer.getScriptName() + "_is_counting";
    }

    @Override
    public boolean isUndefined() {
        // generateScriptCode dereferences variable without a check, so it needs the node to be
        // defined in this sense.
        return variable == null || variable.isUndefined() || super.isUndefined();
    }

    @Override
    public ScriptWriter generateScriptCode(ScriptWriter writer) {
        scriptBegin(writer);
        writer.writeProgramLabel(this);
        switch (type) {
            case START:
                writer.assign(countingFlag(variable), "True");
                break;
            case STOP:
                writer.assign(countingFlag(variable), "False");
                break;
            // RESET only zeroes the value. If the flag is still set, the counting thread keeps
            // adding time from 0.
            default:
                writer.assign(variable.getScriptName(), "0");
        }
        scriptEnd(writer);
        return writer;
    }

    @Override
    protected void getInternalProgramEntities(Collection<Object> programEntities) {
        if (variable != null) {
            programEntities.add(variable);
        }
        super.getInternalProgramEntities(programEntities);
    }

    @Override
    protected boolean doSubstituteReference(Object original, Object substitute) {
        // Matches by identity only. Anything else returns false without consulting the superclass.
        if (variable == original && substitute instanceof Variable) {
            variable = (Variable) substitute;
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        String action;
        switch (type) {
            case START:
                action = LanguagePack.getTextResource().StartTimer();
                break;
            case STOP:
                action = LanguagePack.getTextResource().StopTimer();
                break;
            default:
                action = LanguagePack.getTextResource().ResetTimer();
        }
        // Shows the node type name and the action text, followed by the variable's name; the name
        // is left off while no variable is set.
        return getNodeTypeName() + " " + action + (variable == null ? "" : " " + variable.getName());
    }
}
