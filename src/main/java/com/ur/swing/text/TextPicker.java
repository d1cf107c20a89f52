/*
 * Lets the user edit a TextHolder's text in a separate single-line field that starts with the
 * holder's text. Typing, Enter and the keyboard keys all work on that copy. OK and Enter both go
 * through apply, which closes with Apply only if the validator accepts the text. Esc closes with
 * Cancel. onApply is the only place that writes back to the holder.
 */
package com.ur.swing.text;

import com.ur.swing.AbstractPicker;
import com.ur.swing.validation.ValidationStrategy;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * Edits a TextHolder's text with the on-screen keyboard; the holder gets the text only when it
 * is applied while valid.
 */
public class TextPicker extends AbstractPicker {
    /**
     * Uses the look-and-feel's "TextPicker.border" when one is defined, and a black line border
     * otherwise.
     */
    public static final Border KEYBOARD_BORDER = UIManager.getBorder("TextPicker.border") == null
            ? BorderFactory.createLineBorder(Color.BLACK) : UIManager.getBorder("TextPicker.border");
    private final TextHolder holder;
    private final ValidationStrategy validator;

    public TextPicker(TextHolder holder, ValidationStrategy validator) {
        // The field edits a copy, so the holder keeps its old text until onApply.
        super(new JTextField(holder.getText()));
        this.holder = holder;
        this.validator = validator;
        textField.setName("textField." + getName());
        // Without a validator the field is not bound, so it keeps its normal background and
        // tooltip.
        if (validator != null) {
            TextFieldUtils.bindValidator(textField, validator);
        }
        // This keyboard starts unshifted, has no backspace support (one character is deleted at a
        // time) and no extra buttons. Esc is redirected from restoring text to cancelling the
        // picker.
        keyboardPanel = new KeyboardPanel(textField, validator, false, null, new JButton[0]) {
            @Override
            protected void submitKeyAction() {
                apply();
            }

            @Override
            protected void escKeyAction(String originalText) {
                hideInputPanel(Request.Cancel);
            }
        };
        keyboardPanel.setBorder(KEYBOARD_BORDER);
        ((JTextField) textField).addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                apply();
            }
        });
        JPanel content = (JPanel) keyboardDialog.getContentPane();
        content.setLayout(new BorderLayout());
        content.add(textField, BorderLayout.NORTH);
        content.add(keyboardPanel, BorderLayout.CENTER);
    }

    /** Opens a picker below the component. */
    public static TextPicker show(Component invoker, TextHolder holder, ValidationStrategy validator) {
        TextPicker picker = new TextPicker(holder, validator);
        // The panel is placed at the invoker's bottom edge on screen; for an invoker at screen y
        // 300 with height 40, y is 340. Off-screen invokers get 0, because getLocationOnScreen
        // fails for a component that is not showing.
        int y = invoker.isShowing() ? invoker.getLocationOnScreen().y + invoker.getHeight() : 0;
        picker.showInputPanelAt(invoker, y);
        return picker;
    }

    private void apply() {
        // On invalid text nothing happens and the picker stays open.
        if (validator == null || validator.isValid(textField.getText())) {
            hideInputPanel(Request.Apply);
        }
    }

    @Override
    protected void onApply() {
        holder.setText(textField.getText());
    }
}
