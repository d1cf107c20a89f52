/*
 * Shows an on-screen keyboard whose keys type into a shared text component, either through the
 * component's own BackspaceSupport or by editing its document directly. Each key's action goes
 * through press, which dispatches on the key's name; SHIFT, BACKSPACE, ESC and OK have special
 * handling, and every other key inserts its current label at the caret. A document listener keeps
 * the submit key enabled only while the validator accepts the text. onShow records the text that
 * Esc restores. Subclasses change what submit and Esc do by overriding the two protected hooks.
 */
package com.ur.swing.text;

import com.ur.resources.ButtonImageResource;
import com.ur.swing.AbstractInputPanel;
import com.ur.swing.validation.ValidationStrategy;

import gui.tools.LanguagePack;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;

/**
 * On-screen keyboard typing into a text component: letter and digit keys, shift, space,
 * backspace, Esc and submit, plus extra buttons on the bottom row. Submit is enabled only while
 * the validator (if any) accepts the text.
 */
public class KeyboardPanel extends AbstractInputPanel {
    /**
     * Each string is one row of keys, and each character becomes a key that both shows and types
     * that character; only the letters change case with shift.
     */
    private static final String[] ROWS = {"1234567890", "qwertyuiop", "asdfghjkl_", "zxcvbnm.-"};
    protected final JTextComponent textField;
    /** Does the backspaces when it is a BackspaceSupport; otherwise one character is removed. */
    protected Object strategy;
    private final ValidationStrategy validator;
    /**
     * Only the letter keys are collected here, so setShifted leaves digits and punctuation as they
     * are.
     */
    private final List<JButton> letterKeys = new ArrayList<JButton>();
    private final JButton submitButton;
    private boolean shifted;
    /**
     * Stays "" until onShow runs, so pressing Esc before the first onShow empties the field.
     */
    private String originalText = "";

    public KeyboardPanel(JTextComponent textField, ValidationStrategy validator, boolean shifted,
                         BackspaceSupport backspaceSupport, JButton[] extraButtons) {
        this.textField = textField;
        this.validator = validator;
        this.strategy = backspaceSupport;
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        for (String row : ROWS) {
            // Because rows is 1, GridLayout places all of a row's keys in a single line and
            // ignores the column count of 10, so the nine-key last row fills the width the same
            // way.
            JPanel rowPanel = new JPanel(new GridLayout(1, 10, 2, 2));
            for (char c : row.toCharArray()) {
                JButton key = key(String.valueOf(c), String.valueOf(c));
                if (Character.isLetter(c)) {
                    letterKeys.add(key);
                }
                rowPanel.add(key);
            }
            add(rowPanel);
        }
        // Zero columns with one row lets the bottom row grow to hold however many extra buttons
        // are passed in.
        JPanel bottom = new JPanel(new GridLayout(1, 0, 2, 2));
        bottom.add(key("SHIFT", "⇧"));
        bottom.add(key("SPACE", " "));
        bottom.add(key("BACKSPACE", LanguagePack.getTextResource().backspace()));
        bottom.add(key("ESC", "Esc"));
        submitButton = key("OK", LanguagePack.getTextResource().submit());
        bottom.add(submitButton);
        for (JButton each : extraButtons) {
            bottom.add(each);
        }
        add(bottom);
        // Must run after the letter keys exist, or there would be nothing to relabel.
        setShifted(shifted);
        textField.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent e) {
                updateSubmit();
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                updateSubmit();
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
                updateSubmit();
            }
        });
        // Sets the initial enabled state, because the listener fires only on later edits.
        updateSubmit();
    }

    private JButton key(final String name, String text) {
        final JButton key = new JButton(text);
        // The component name is the key name plus ".TextPicker", for example "OK.TextPicker".
        key.setName(name + "." + TextPicker.class.getSimpleName());
        // Clicking a non-focusable key does not take focus from the text component, so its caret
        // and selection stay where press expects them.
        key.setFocusable(false);
        if (name.equals("BACKSPACE")) {
            key.setIcon(ButtonImageResource.backspace());
        } else if (name.equals("ESC")) {
            key.setIcon(ButtonImageResource.escape());
        } else if (name.equals("OK")) {
            key.setIcon(ButtonImageResource.submit());
        }
        key.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Passes the label as it is at click time, so a letter pressed while shifted is
                // typed in upper case.
                press(name, key.getText());
            }
        });
        return key;
    }

    private void press(String name, String text) {
        if (name.equals("SHIFT")) {
            setShifted(!shifted);
        } else if (name.equals("BACKSPACE")) {
            backspace();
        } else if (name.equals("ESC")) {
            escKeyAction(originalText);
        } else if (name.equals("OK")) {
            submitKeyAction();
        } else {
            // Replaces any selection, or inserts at the caret when nothing is selected.
            textField.replaceSelection(text);
            // Shift lasts for one typed character only, so "A" followed by "b" needs just one
            // press of SHIFT.
            if (shifted) {
                setShifted(false);
            }
        }
    }

    private void setShifted(boolean shifted) {
        this.shifted = shifted;
        for (JButton each : letterKeys) {
            each.setText(shifted ? each.getText().toUpperCase() : each.getText().toLowerCase());
        }
    }

    private void backspace() {
        // Also handles a null strategy: the instanceof test fails and the plain editing below is
        // used.
        if (strategy instanceof BackspaceSupport) {
            ((BackspaceSupport) strategy).backspace();
        } else if (textField.getSelectionStart() != textField.getSelectionEnd()) {
            textField.replaceSelection("");
        } else if (textField.getCaretPosition() > 0) {
            try {
                // Deletes the character before the caret; with the caret at 3 in "abcd", "c" is
                // removed. With the caret at 0 nothing happens.
                textField.getDocument().remove(textField.getCaretPosition() - 1, 1);
            } catch (BadLocationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private void updateSubmit() {
        // With no validator, submit is always enabled.
        submitButton.setEnabled(validator == null || validator.isValid(textField.getText()));
    }

    /** Submit pressed: by default fires the text field's action. */
    protected void submitKeyAction() {
        // postActionEvent notifies the field's action listeners as if Enter had been pressed; for
        // any other component type, submit does nothing.
        if (textField instanceof javax.swing.JTextField) {
            ((javax.swing.JTextField) textField).postActionEvent();
        }
    }

    /** Esc pressed: by default restores the text the keyboard was shown with. */
    protected void escKeyAction(String originalText) {
        textField.setText(originalText);
    }

    @Override
    public void onShow() {
        // Records the text at show time so Esc can restore it, and rechecks submit in case the
        // text changed while the keyboard was hidden.
        originalText = textField.getText();
        updateSubmit();
    }

    @Override
    public void onHide() {
    }
}
