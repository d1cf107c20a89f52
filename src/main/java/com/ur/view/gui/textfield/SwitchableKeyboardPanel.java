/*
 * Keyboard panel whose submit and escape keys both fire every listener on the switchAction button,
 * which is also passed to the superclass as its one extra button. keyboardOn snapshots a clone of
 * the current expression, and escape restores that snapshot before switching.
 */
package com.ur.view.gui.textfield;

import com.ur.swing.text.KeyboardPanel;
import com.ur.view.domain.program.expression.ExpressionBranchNode;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class SwitchableKeyboardPanel extends KeyboardPanel {
    private ExpressionBranchNode initialExpression;
    private ActionListener switchActionActionListener;

    public SwitchableKeyboardPanel(ExpressionEditorJTextField expressionEditorJTextField, final JButton switchAction) {
        super(expressionEditorJTextField, null, false, null, new JButton[] {switchAction});
        this.strategy = textField;
        // Listeners are read from switchAction on each call, so ones added after construction also
        // run; submit and escape pass them a null event.
        switchActionActionListener = new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                for (ActionListener actionListener : switchAction.getActionListeners()) {
                    actionListener.actionPerformed(e);
                }
            }
        };
    }

    @Override
    protected void submitKeyAction() {
        switchActionActionListener.actionPerformed(null);
    }

    @Override
    protected void escKeyAction(String originalText) {
        ExpressionEditorJTextField expressionEditorJTextField = (ExpressionEditorJTextField) textField;
        // Without an earlier keyboardOn call there is no snapshot, and the expression is left as
        // it is.
        if(initialExpression != null) {
            expressionEditorJTextField.setExpression(initialExpression);
        }
        switchActionActionListener.actionPerformed(null);
    }

    void keyboardOn() {
        ExpressionEditorJTextField expressionEditorJTextField = (ExpressionEditorJTextField) textField;
        initialExpression = expressionEditorJTextField.getExpression().clone();
    }
}
