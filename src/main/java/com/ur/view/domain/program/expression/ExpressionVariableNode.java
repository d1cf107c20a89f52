/*
 * Wraps a variable as a leaf. The display text and length come from the variable's toString, the
 * script comes from its script name, and undefinedness comes from the variable. It reports the
 * variable as a referenced entity, and substituteReference can swap in another variable in place.
 */
package com.ur.view.domain.program.expression;

import com.ur.lang.EqualsUtil;
import com.ur.view.variables.core.Variable;

import java.util.Collection;

/** A program, installation or feature variable; shown by its name, scripted by its script name. */
public class ExpressionVariableNode extends ExpressionLeafNode {
    /**
     * This field is not final, because substituteReference replaces it.
     */
    private Variable variable;

    public ExpressionVariableNode(Variable variable) {
        this.variable = variable;
    }

    public Variable getVariable() {
        return variable;
    }

    @Override
    public void generateText(StringBuffer s) {
        s.append(variable.toString());
    }

    @Override
    public String generateScriptCode() {
        return variable.getScriptName();
    }

    @Override
    public int getLength() {
        // This must measure the same string that generateText appends, or the branch's text
        // offsets would drift.
        return variable.toString().length();
    }

    @Override
    public boolean isUndefined() {
        return variable.isUndefined();
    }

    @Override
    public void getProgramEntities(Collection<Object> collection) {
        collection.add(variable);
    }

    @Override
    public boolean substituteReference(Object original, Object substitute) {
        // Matches by identity only; a substitute that is not a Variable leaves the node unchanged
        // and returns false.
        if (variable == original && substitute instanceof Variable) {
            variable = (Variable) substitute;
            return true;
        }
        return false;
    }

    /** The clone shares the variable. */
    @Override
    public ExpressionVariableNode clone() {
        return new ExpressionVariableNode(variable);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ExpressionVariableNode && EqualsUtil.equals(variable, ((ExpressionVariableNode) o).variable);
    }

    @Override
    public int hashCode() {
        return variable == null ? 0 : variable.hashCode();
    }
}
