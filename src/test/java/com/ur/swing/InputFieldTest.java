package com.ur.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ur.swing.validation.ValidationStrategy;

import java.util.ArrayList;
import java.util.List;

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
}
