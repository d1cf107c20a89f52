/*
 * Base for expression picker panel builders: it keeps the text field and picker it works on, and
 * makes special-key buttons that all share one font, size and background, optionally wired to an
 * action listener.
 */
package com.ur.view.gui.textfield;

import java.awt.event.ActionListener;

import javax.swing.JButton;

abstract class AbstractExpressionPickerPanelBuilder extends KeyboardButtonsBuilder {
    protected final ExpressionEditorJTextField textField;
    protected final ExpressionPicker textPicker;

    AbstractExpressionPickerPanelBuilder(ExpressionEditorJTextField textField, ExpressionPicker textPicker) {
        // The inherited builder gets the picker's button height and padding, the same dimensions
        // createSpecialKey applies to each button.
        super(ExpressionPicker.BUTTON_DIMENSIONS.height, ExpressionPicker.PADDING);
        this.textField = textField;
        this.textPicker = textPicker;
    }

    JButton createSpecialKey(String text, ActionListener action) {
        JButton result = createSpecialKey(text);
        result.addActionListener(action);
        return result;
    }

    JButton createSpecialKey(String text) {
        JButton result = new JButton(text);
        result.setFont(ExpressionPicker.OTHER_BOLD_FONT);
        // Both preferred and current size are set, so the button has the picker's dimensions with
        // or without a layout manager.
        result.setPreferredSize(ExpressionPicker.BUTTON_DIMENSIONS);
        result.setSize(ExpressionPicker.BUTTON_DIMENSIONS);
        result.setBackground(ExpressionPicker.OTHER_KEYS);
        return result;
    }
}
