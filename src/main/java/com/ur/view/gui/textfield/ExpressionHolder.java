/*
 * Lets an editor read an expression from an owner and replace it.
 */
package com.ur.view.gui.textfield;

import com.ur.view.domain.program.expression.ExpressionBranchNode;

public interface ExpressionHolder {

    ExpressionBranchNode getExpression();

    void setExpression(ExpressionBranchNode expression);
}
