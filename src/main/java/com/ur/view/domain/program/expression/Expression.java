package com.ur.view.domain.program.expression;

/**
 * Holds a node's expression tree. The tree may be null (as read from an old file); an absent or
 * blank expression counts as undefined.
 */
public class Expression implements Cloneable {
    private ExpressionBranchNode expression = new ExpressionBranchNode();

    public ExpressionBranchNode getExpression() {
        return expression;
    }

    public void setExpression(ExpressionBranchNode expression) {
        this.expression = expression;
    }

    public String getText() {
        return expression == null ? "" : expression.toString();
    }

    public String getScriptCodeText() {
        return expression == null ? "" : expression.generateScriptCode();
    }

    public boolean isUndefined() {
        return expression == null || getText().trim().isEmpty() || expression.isUndefined();
    }

    /** A deep copy of the tree; the entities it refers to are shared. */
    @Override
    public Expression clone() {
        Expression clone = new Expression();
        clone.expression = expression == null ? null : expression.clone();
        return clone;
    }

    @Override
    public String toString() {
        return getText();
    }
}
