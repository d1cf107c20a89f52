package com.ur.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ur.swing.validation.ValidationStrategy;

import gui.program.until.types.UntilIOCardTest;

import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTextField;

import org.junit.Test;

public class InputFieldTest {

    @Test
    public void textIsPostProcessedAndOnlyValidTextFiresTheAction() {
        InputField field = new InputField();
        List<String> fired = new ArrayList<>();
        field.addActionListener(e -> fired.add(field.getText()));
        field.setPostProcessor(original -> original.replaceAll("\"", "'"));
        field.setErrorValidationStrategy(new ValidationStrategy() {
            @Override
            public boolean isValid(String text) {
                return text.length() <= 8;
            }

            @Override
            public String getErrorMessage(String text) {
                return "too long";
            }
        });

        field.setText("say \"hi\"");
        field.postActionEvent();
        field.setText("far too long");
        field.postActionEvent();
        field.setText("");
        field.postActionEvent();

        assertEquals(List.of("say 'hi'"), fired);
        assertTrue(DisplayMessageFactory.hasError(field));
    }

    @Test
    public void aPressOpensTheOnScreenKeyboardWhoseAppliedTextFiresTheAction() {
        InputField field = new InputField();
        List<String> fired = new ArrayList<>();
        field.addActionListener(e -> fired.add(field.getText()));

        field.dispatchEvent(new MouseEvent(field, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false));
        Container keyboard = null;
        for (Window each : Window.getWindows()) {
            if (each.isShowing() && "TextPicker".equals(each.getName())) {
                keyboard = (Container) each;
            }
        }
        ((JTextField) UntilIOCardTest.find(keyboard, "textField.TextPicker")).setText("open gripper");
        ((JButton) UntilIOCardTest.find(keyboard, "OK.TextPicker")).doClick();

        assertEquals(List.of("open gripper"), fired);
    }
}
