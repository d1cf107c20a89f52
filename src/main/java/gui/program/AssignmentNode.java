/*
 * Assigns an expression's value to one variable. The variable is held here and the expression by
 * ExpressionHoldingNode. The generated script is the node's label followed by an assignment of the
 * expression's script text to the variable's script name. Entity listing and reference
 * substitution cover both parts, so a replaced variable is updated both as the target and inside
 * the expression.
 */
package gui.program;

import com.ur.polyscope.program.nodes.ProgramNodeTypeImpl;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.view.variables.core.Variable;

import gui.tools.LanguagePack;

import java.util.Collection;

/** Gives a variable the value of an expression. */
public class AssignmentNode extends ExpressionHoldingNode {
    private Variable variable;

    public AssignmentNode() {
        super(new ProgramNodeTypeImpl(false, false));
        setNodeTypeName(LanguagePack.getCommandNamesResource().Assignment());
    }

    public Variable getVariable() {
        return variable;
    }

    /** Sets the variable before the node is in a program, without recording an undoable change. */
    public void setVariableWithoutChangeNotification(Variable variable) {
        this.variable = variable;
    }

    @Override
    public boolean isUndefined() {
        // Also undefined while no variable is chosen or the chosen one is undefined.
        // generateScriptCode reads the variable directly, so it expects a defined node.
        return variable == null || variable.isUndefined() || isExpressionUndefined();
    }

    @Override
    public ScriptWriter generateScriptCode(ScriptWriter writer) {
        scriptBegin(writer);
        writer.writeProgramLabel(this);
        writer.assign(variable.getScriptName(), getExpressionScript());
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
        // The expression's substitution runs first. The result is true if the expression or the
        // target changed, so one call updates both.
        boolean changed = super.doSubstituteReference(original, substitute);
        if (variable == original && substitute instanceof Variable) {
            variable = (Variable) substitute;
            changed = true;
        }
        return changed;
    }

    @Override
    public String toString() {
        return (variable == null ? "" : variable.getName()) + " := " + getExpressionText();
    }
}
