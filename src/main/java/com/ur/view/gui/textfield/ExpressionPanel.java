/*
 * Builds the expression editing panel shown in the picker's function card. It lays out a
 * functions-and-variables panel, an expressions panel and a numeric keypad in one row, each made
 * by its own builder from the shared text field and picker. The keypad builder also supplies the
 * OK button, which is enabled only while the picker's text field reports no error. onShow works
 * out that state once and starts listening to the field's background property so that later
 * changes recompute it. onHide stops listening, so the two calls are expected in pairs.
 */
package com.ur.view.gui.textfield;

import com.ur.lang.Defense;
import com.ur.swing.AbstractInputPanel;
import com.ur.swing.DisplayMessageFactory;
import com.ur.swing.text.TextFieldUtils;
import com.ur.swing.validation.ValidationStrategy;
import com.ur.util.logging.Log;

import gui.tools.dialogs.ExpressionContentProvider;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.UIManager;

public class ExpressionPanel extends AbstractInputPanel {
    /**
     * UIManager.getInt yields 0 when the key is unset, so 0 falls back to a 2 pixel gap; a
     * configured 0 therefore also becomes 2.
     */
    private static final int PANEL_STRUT = UIManager.getInt("ExpressionPicker.strut") == 0 ? 2 : UIManager.getInt("ExpressionPicker.strut");
    private final ExpressionEditorJTextField textField;
    private ExpressionPicker textPicker;
    private JButton okButton;
    private PropertyChangeListener backgroundChangeListener;

    ExpressionPanel(ExpressionEditorJTextField textField,
            ExpressionPicker textPicker,
            ExpressionContentProvider contentProvider,
            JButton... actions) {
        this.textField = textField;
        this.textPicker = textPicker;

        setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
        setBackground(ExpressionPicker.BACKGROUND != null ? ExpressionPicker.BACKGROUND : getBackground());

        NumPadPanelBuilder keypadButtonsBuilder = new NumPadPanelBuilder(textField, textPicker);
        JPanel keyPad = keypadButtonsBuilder.build();
        // Read from the same builder after build(); updateOkEnabled later enables or disables this
        // button.
        okButton = keypadButtonsBuilder.getOkButton();

        ExpressionsPanelBuilder expressionsButtonsBuilder = new ExpressionsPanelBuilder(textField, textPicker, actions);
        JPanel expressions = expressionsButtonsBuilder.build();

        FunctionsAndVariablesPanelBuilder functionsAndVariablesBuilder = new FunctionsAndVariablesPanelBuilder(this, textField, textPicker, contentProvider);
        JPanel functionsAndVariables = functionsAndVariablesBuilder.build();

        // The sub-panels are added left to right: functions and variables, a gap, expressions, a
        // gap, then the keypad.
        add(functionsAndVariables);
        add(Box.createHorizontalStrut(PANEL_STRUT));
        add(expressions);
        add(Box.createHorizontalStrut(PANEL_STRUT));
        add(keyPad);
    }

    public void setValidationStrategy(ValidationStrategy errorValidationStrategy) {
        Defense.notNull(textField, "Must have a textfield showing on keypad");
        Defense.notNull(errorValidationStrategy, "Validation strategy cannot be null");
        TextFieldUtils.bindValidator(textField, errorValidationStrategy);
    }

    @Override
    public void onShow() {
        updateOkEnabled();
        addBackgroundListener();
    }

    @Override
    public void onHide() {
        removeBackgroundListener();
    }

    private void addBackgroundListener() {
        backgroundChangeListener = new PropertyChangeListener() {

            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                updateOkEnabled();
            }
        };
        textPicker.getTextField().addPropertyChangeListener("background", backgroundChangeListener);
    }

    /**
     * Removes only the listener stored by the latest onShow; listeners from earlier calls are not
     * kept in any field.
     */
    private void removeBackgroundListener() {
        textPicker.getTextField().removePropertyChangeListener("background", backgroundChangeListener);
    }

    private void updateOkEnabled() {
        Log.trace("Has error: " + !DisplayMessageFactory.hasError(textPicker.getTextField()));
        // The button is enabled exactly when DisplayMessageFactory reports no error for the
        // picker's text field.
        okButton.setEnabled(!DisplayMessageFactory.hasError(textPicker.getTextField()));
    }
}
