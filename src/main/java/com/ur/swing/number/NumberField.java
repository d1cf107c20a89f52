/*
 * A JTextField whose document filter blocks typed edits that break the Mode pattern and whose
 * document listener re-runs validation after every change. Text counts as valid when no error
 * strategy fails and, except in IP_ADDRESS mode, it parses as a double; lastAcceptedText keeps the
 * latest valid text, stored by setText or by a successful Enter. setValue and getValue go through
 * the ValueConverter when one is set, else through the DecimalFormat and
 * PrimitiveUtils.parseDouble.
 */
package com.ur.swing.number;

import com.ur.lang.PrimitiveUtils;
import com.ur.swing.text.TextFieldUtils;
import com.ur.swing.units.ValueConverter;
import com.ur.swing.validation.ValidationStrategy;

import java.awt.Graphics;
import java.awt.Insets;
import java.text.DecimalFormat;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * A text field for numbers: typing is limited to the Mode's characters, the text is checked by
 * the error (red) and warning (yellow) validators, and Enter with invalid text restores the last
 * accepted text instead of firing the action. Text set by the program is not filtered. An optional unit is drawn at the right edge.
 */
public class NumberField extends JTextField {
    private Mode mode = Mode.Numbers;
    /**
     * At most three decimals with trailing zeros dropped: 2.5 shows as 2.5 and 1.23456 as 1.235.
     */
    private DecimalFormat format = new DecimalFormat("0.###");
    private ValidationStrategy[] errorStrategies = new ValidationStrategy[0];
    private ValidationStrategy warningStrategy;
    private ValueConverter converter;
    private String unit = "";
    private int unitWidth = 40;
    private String lastAcceptedText = "";
    /**
     * True only while setText runs, so the filter lets program-set text through; the finally
     * clause resets it even if the document throws.
     */
    private boolean settingText;

    public NumberField() {
        ((AbstractDocument) getDocument()).setDocumentFilter(new ModeFilter());
        getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent e) {
                validateText();
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                validateText();
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
                validateText();
            }
        });
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setFormat(DecimalFormat format) {
        this.format = format;
    }

    public void setErrorValidationStrategy(ValidationStrategy... strategies) {
        this.errorStrategies = strategies;
        // Re-validated at once so the shown state matches the new strategies without waiting for
        // an edit.
        validateText();
    }

    public void setWarningValidationStrategy(ValidationStrategy strategy) {
        this.warningStrategy = strategy;
        validateText();
    }

    /** The converter also supplies the unit shown. */
    public void setValueConverter(ValueConverter<String, ?> converter) {
        this.converter = converter;
        setUnit(converter.getUnit());
    }

    public void setUnit(String unit) {
        this.unit = unit == null ? "" : unit;
        repaint();
    }

    public void setUnitWidth(int unitWidth) {
        this.unitWidth = unitWidth;
        revalidate();
    }

    @Override
    public void setText(String text) {
        settingText = true;
        try {
            super.setText(text);
        } finally {
            settingText = false;
        }
        // Invalid text set by the program is shown but does not replace the text Enter falls back
        // to.
        if (isValidText()) {
            lastAcceptedText = getText();
        }
    }

    /** Shows a model value: through the converter if one is set, else a number in the format. */
    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        setText(converter != null ? (String) converter.fromModel(value) : format.format(value));
    }

    /** The model value (converter set) or the typed number as a Double. */
    public Object getValue() {
        return converter != null ? converter.toModel(getText()) : Double.valueOf(PrimitiveUtils.parseDouble(getText()));
    }

    public boolean isValidText() {
        // In IP_ADDRESS mode only the error strategies decide.
        return firstError(getText()) == null && isNumber(getText());
    }

    @Override
    protected void fireActionPerformed() {
        if (!isValidText()) {
            // Restoring goes through setText, so the filter is bypassed and the listener
            // re-validates; no action listener is told.
            setText(lastAcceptedText);
            return;
        }
        lastAcceptedText = getText();
        super.fireActionPerformed();
    }

    private boolean isNumber(String text) {
        if (mode == Mode.IP_ADDRESS) {
            return true;
        }
        try {
            PrimitiveUtils.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private ValidationStrategy firstError(String text) {
        for (ValidationStrategy each : errorStrategies) {
            if (!each.isValid(text)) {
                return each;
            }
        }
        return null;
    }

    private void validateText() {
        String text = getText();
        ValidationStrategy error = firstError(text);
        boolean warning = warningStrategy != null && !warningStrategy.isValid(text);
        // Empty text never shows as an error even when a strategy rejects it; the warning is then
        // still shown if the warning strategy fails.
        if (error != null && !text.isEmpty()) {
            TextFieldUtils.showValidity(this, false, false, error.getErrorMessage(text));
        } else {
            TextFieldUtils.showValidity(this, true, warning, warning ? warningStrategy.getErrorMessage(text) : null);
        }
    }

    @Override
    public Insets getInsets() {
        // Works on a copy so the unit width is added only to the returned value, not to the object
        // the superclass returned.
        Insets insets = (Insets) super.getInsets().clone();
        if (!unit.isEmpty()) {
            // With a unit and width 40, a right inset of 2 becomes 42, so typed text stops before
            // the unit.
            insets.right += unitWidth;
        }
        return insets;
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        if (!unit.isEmpty()) {
            Insets insets = getInsets();
            // Centres the text vertically: height 30, ascent 12 and descent 4 give a baseline of
            // (30+12-4)/2 = 19.
            int baseline = (getHeight() + g.getFontMetrics().getAscent() - g.getFontMetrics().getDescent()) / 2;
            g.setColor(getForeground());
            // The unit starts 4 pixels right of where the text area ends.
            g.drawString(unit, getWidth() - insets.right + 4, baseline);
        }
    }

    /** Refuses edits that would leave characters the mode does not allow. */
    private class ModeFilter extends DocumentFilter {
        @Override
        public void insertString(FilterBypass fb, int offset, String text, AttributeSet attr) throws BadLocationException {
            // Inserting is a replace of zero characters, so both paths share one check.
            replace(fb, offset, 0, text, attr);
        }

        @Override
        public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs) throws BadLocationException {
            String current = fb.getDocument().getText(0, fb.getDocument().getLength());
            // Builds the text the edit would produce: replacing 1 character at offset 1 of "1.5"
            // with "2" gives "125", which is then checked against the mode.
            String result = current.substring(0, offset) + (text == null ? "" : text) + current.substring(offset + length);
            if (settingText || mode.accepts(result)) {
                fb.replace(offset, length, text, attrs);
            } else {
                // A refused edit leaves the document unchanged and only beeps; the Mode patterns
                // still allow partial text such as "-" or "3." while typing.
                getToolkit().beep();
            }
        }
    }
}
