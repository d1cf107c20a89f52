package com.ur.swing.number;

import com.ur.swing.text.TextFieldUtils;
import com.ur.swing.validation.ValidationFactory;

import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.text.BadLocationException;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class NumberFieldTest {

    @Test
    public void outOfRangeTextIsFlaggedAndEnterRestoresTheLastAcceptedValue() {
        NumberField field = new NumberField();
        field.setMode(Mode.PositiveWholeNumbers);
        field.setErrorValidationStrategy(ValidationFactory.getRangeValidator(0, 255, true, "0-255"));
        AtomicInteger fired = new AtomicInteger();
        field.addActionListener(e -> fired.incrementAndGet());
        field.setText("12");

        field.setText("300");
        assertFalse(TextFieldUtils.isValid(field));
        field.postActionEvent();
        assertEquals("12", field.getText());
        assertEquals(0, fired.get());
        assertTrue(TextFieldUtils.isValid(field));

        field.setText("255");
        field.postActionEvent();
        assertEquals(1, fired.get());
    }

    @Test
    public void typingCharactersTheModeForbidsIsRefused() throws BadLocationException {
        NumberField field = new NumberField();
        field.setMode(Mode.PositiveWholeNumbers);
        field.getDocument().insertString(0, "4", null);
        field.getDocument().insertString(1, "-", null);
        field.getDocument().insertString(1, ".5", null);
        assertEquals("4", field.getText());
    }
}
