package com.ur.swing;

import com.ur.swing.text.TextFieldUtils;
import com.ur.swing.text.TextHolder;
import com.ur.swing.validation.ValidationStrategy;

import javax.swing.JTextField;

/**
 * A text field whose text is post-processed and validated before its action fires. Invalid text
 * (or empty text when that is not allowed) marks the field in error and fires no action. A press
 * opens the on-screen keyboard on its text; the applied text fires the action.
 */
public class InputField extends JTextField {

    private PostProcess postProcessor;
    private ValidationStrategy errorValidationStrategy;
    private boolean allowEmpty;

    public InputField() {
        TextFieldUtils.bindTextPicker(this, new TextHolder() {
            @Override
            public String getText() {
                return InputField.this.getText();
            }

            @Override
            public void setText(String text) {
                InputField.this.setText(text);
                postActionEvent();
            }
        }, null);
    }

    public void setPostProcessor(PostProcess postProcessor) {
        this.postProcessor = postProcessor;
    }

    public void setErrorValidationStrategy(ValidationStrategy errorValidationStrategy) {
        this.errorValidationStrategy = errorValidationStrategy;
    }

    public void setAllowEmpty(boolean allowEmpty) {
        this.allowEmpty = allowEmpty;
    }

    @Override
    protected void fireActionPerformed() {
        String text = getText();
        if (postProcessor != null) {
            text = postProcessor.transform(text);
            if (!text.equals(getText())) {
                setText(text);
            }
        }
        String error = validate(text);
        TextFieldUtils.showValidity(this, error == null, false, error);
        if (error == null) {
            super.fireActionPerformed();
        }
    }

    /** The error message for the text, or null when it is accepted. */
    private String validate(String text) {
        if (text.isEmpty()) {
            return allowEmpty ? null : "";
        }
        if (errorValidationStrategy != null && !errorValidationStrategy.isValid(text)) {
            String message = errorValidationStrategy.getErrorMessage(text);
            return message == null ? "" : message;
        }
        return null;
    }
}
