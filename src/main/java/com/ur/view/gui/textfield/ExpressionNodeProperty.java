package com.ur.view.gui.textfield;

import com.ur.view.domain.program.expression.ExpressionBranchNode;

/** Something (usually a program node) that owns an expression the expression fields edit. */
public interface ExpressionNodeProperty {
    ExpressionBranchNode getExpression();

    void setExpression(ExpressionBranchNode expression);
}
