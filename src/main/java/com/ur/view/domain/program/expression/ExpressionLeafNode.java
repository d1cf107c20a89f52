/*
 * Gives leaves their defaults: defined, referring to no entities and substituting nothing, with
 * toString built from generateText.
 */
package com.ur.view.domain.program.expression;

import java.util.Collection;

/** One indivisible element of an expression: the editor inserts and removes leaves whole. */
public abstract class ExpressionLeafNode extends ExpressionNode {

    @Override
    public boolean isUndefined() {
        return false;
    }

    @Override
    public void getProgramEntities(Collection<Object> collection) {
    }

    @Override
    public boolean substituteReference(Object original, Object substitute) {
        return false;
    }

    /**
     * Redeclared abstract with the narrower return type, so a branch's clone gets leaves back
     * without casting.
     */
    @Override
    public abstract ExpressionLeafNode clone();

    @Override
    public String toString() {
        StringBuffer s = new StringBuffer();
        generateText(s);
        return s.toString();
    }
}
