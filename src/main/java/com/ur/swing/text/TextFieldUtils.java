package com.ur.swing.text;

import com.ur.swing.validation.ValidationStrategy;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * Binds validators and the on-screen text picker to components. An invalid text turns the
 * background red (a warning yellow) and puts the message in the tooltip.
 */
public final class TextFieldUtils {
    public static final Color ERROR_BACKGROUND = new Color(255, 190, 190);
    public static final Color WARNING_BACKGROUND = new Color(255, 240, 170);
    private static final String VALID = "TextFieldUtils.valid";
    private static final String NORMAL_BACKGROUND = "TextFieldUtils.background";

    private TextFieldUtils() {
    }

    public static void bindValidator(final JTextComponent field, final ValidationStrategy validator) {
        field.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent e) {
                validate(field, validator);
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                validate(field, validator);
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
                validate(field, validator);
            }
        });
        validate(field, validator);
    }

    private static void validate(JTextComponent field, ValidationStrategy validator) {
        String text = field.getText();
        boolean valid = validator.isValid(text);
        showValidity(field, valid, false, valid ? null : validator.getErrorMessage(text));
    }

    /** Shows the state: valid, a warning (valid but flagged) or an error with its message. */
    public static void showValidity(JTextComponent field, boolean valid, boolean warning, String message) {
        if (field.getClientProperty(NORMAL_BACKGROUND) == null) {
            field.putClientProperty(NORMAL_BACKGROUND, field.getBackground());
        }
        field.putClientProperty(VALID, valid);
        field.setToolTipText(message);
        field.setBackground(!valid ? ERROR_BACKGROUND : warning ? WARNING_BACKGROUND
                : (Color) field.getClientProperty(NORMAL_BACKGROUND));
    }

    /** False only while a bound validator rejects the component's text. */
    public static boolean isValid(JTextComponent field) {
        return !Boolean.FALSE.equals(field.getClientProperty(VALID));
    }

    /** Pressing the component opens the on-screen keyboard on the holder's text. */
    public static void bindTextPicker(final JComponent component, final TextHolder holder,
                                      final ValidationStrategy validator) {
        component.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                if (component.isEnabled()) {
                    TextPicker.show(component, holder, validator);
                }
            }
        });
    }
}
