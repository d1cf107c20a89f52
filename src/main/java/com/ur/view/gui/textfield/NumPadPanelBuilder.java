/*
 * Builds the numeric keypad: an Esc key and a wide backspace on top, then rows 789-, 456 plus OK,
 * 123, and 0 with the decimal point. The OK key is sized to span three rows and sits fourth in its
 * row. Esc and OK both end input through the picker, with Cancel or Apply, and then disable the
 * picker's text field. Digit keys type into the shared textField.
 */
package com.ur.view.gui.textfield;

import com.ur.resources.ButtonImageResource;
import com.ur.swing.InputPicker;
import com.ur.swing.LongPressEraseDelegate;

import gui.tools.LanguagePack;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.text.JTextComponent;

import org.netbeans.lib.awtextra.AbsoluteLayout;

@SuppressWarnings("serial")
class NumPadPanelBuilder extends AbstractExpressionPickerPanelBuilder {
    /**
     * Set when buildRows runs, so getOkButton returns null before the keypad is built and the
     * newest button after any later build.
     */
    private JButton okButton;

    NumPadPanelBuilder(final ExpressionEditorJTextField textField, final ExpressionPicker textPicker) { 
        super(textField, textPicker);
    }

    @Override
    protected  JPanel buildPanel () {
        final JPanel panel = new JPanel (new AbsoluteLayout());
        panel.setBackground(ExpressionPicker.BACKGROUND);
        return panel;
    }
    
    @Override
    protected List<List<JComponent>> buildRows() {
        final JButton backspace  = backspaceKey (LanguagePack.getTextResource().backspace(), textField);
        final JButton esc        = createEscButton     (textField);
        okButton   = createOkButton();
        final ArrayList<List<JComponent>> list = new ArrayList<List<JComponent>>();
        // Row 1 holds Esc and the three-key-wide backspace, four key slots in total.
        list.add (buildRow1(esc, backspace));
        list.add (buildRow2());
        list.add (buildRow3(okButton));
        list.add (buildRow4());
        list.add (buildRow5());
        return list;
    }
    
    private ArrayList<JComponent> buildRow1(final JButton esc, final JButton backspace) {
        final ArrayList<JComponent> row1_numpad = new ArrayList<JComponent>();
        row1_numpad.add(esc);
        row1_numpad.add(backspace);
        return row1_numpad;
    }

    private ArrayList<JComponent> buildRow2() {
        final ArrayList<JComponent> row2_numpad = new ArrayList<JComponent>();
        // Each character of the string becomes one OnScreenKey, placed left to right.
        for (final char each : "789-".toCharArray()) {
            row2_numpad.add(new ExpressionPicker.OnScreenKey (each, textField));
        }
        return row2_numpad;
    }

    private ArrayList<JComponent> buildRow3(final JButton edit) {
        final ArrayList<JComponent> row3_numpad = new ArrayList<JComponent>();
        for (final char each : "456".toCharArray()) {
            row3_numpad.add(new ExpressionPicker.OnScreenKey (each, textField));
        }
        row3_numpad.add(edit);
        return row3_numpad;
    }

    private ArrayList<JComponent> buildRow4() {
        final ArrayList<JComponent> row4_numpad = new ArrayList<JComponent>();
        for (final char each : "123".toCharArray()) {
            row4_numpad.add(new ExpressionPicker.OnScreenKey(each, textField));
        }
        return row4_numpad;
    }

    private ArrayList<JComponent> buildRow5() {
        final ArrayList<JComponent> row5_numpad = new ArrayList<JComponent>();
        for (final char each : "0.".toCharArray()) {
            row5_numpad.add(new ExpressionPicker.OnScreenKey(each, textField));
        }
        return row5_numpad;
    }
    
    @SuppressWarnings("serial")
    private JButton createEscButton(final JTextComponent textField) {
        final JButton result = createSpecialKey("Esc", new ActionListener() {
            // Captured when the listener is created, that is when the keypad is built and not when
            // Esc is pressed, so Esc restores the text the field had at build time.
            private final String originalText = textField.getText();
            
            @Override
            public void actionPerformed(final ActionEvent evt) {
                textField.setText(originalText);
                // hideInputPanel is requested only while the field is still enabled; the field is
                // disabled afterwards either way, so repeat presses don't request it again.
                if (textPicker.getTextField().isEnabled()) {
                    textPicker.hideInputPanel(InputPicker.Request.Cancel);
                }
                textPicker.getTextField().setEnabled(false);
            }
        });
        result.setFont(ExpressionPicker.OTHER_BOLD_FONT);
        result.setIcon(ButtonImageResource.escape());
        result.setBackground(ExpressionPicker.OTHER_KEYS);
        result.setVerticalTextPosition(SwingConstants.BOTTOM);
        result.setHorizontalTextPosition(SwingConstants.CENTER);
        result.setSize(new Dimension(ExpressionPicker.BUTTON_DIMENSIONS.width, ExpressionPicker.BUTTON_DIMENSIONS.height));
        return result;
    }

    private JButton backspaceKey(final String text, final ExpressionEditorJTextField textField) {
        final JButton result = createSpecialKey(text);
        new LongPressEraseDelegate(result, textField) {
            
            @Override
            protected void longPressAction() {
                // A long press deletes, moves the caret to the selection start and refreshes the
                // input field; releasing the button gives focus back to the field.
                textField.backspace();
                textField.setCaretPosition(textField.getSelectionStart ());
                textField.updateInputTextField();
            }

            @Override
            protected void buttonReleased() {
                textField.requestFocusInWindow();
            }
        };
        result.setFont(ExpressionPicker.OTHER_BOLD_FONT);
        result.setIcon(ButtonImageResource.backspace());
        // Three key widths plus two gaps wide, keeping whatever height createSpecialKey gave.
        result.setSize(ExpressionPicker.BUTTON_DIMENSIONS.width * 3 + ExpressionPicker.PADDING * 2, result.getHeight());
        result.setName(ExpressionPicker.BACKSPACE_BUTTON);
        return result;
    }

    @SuppressWarnings("serial")
    private JButton createOkButton() {
        final JButton result = createSpecialKey(LanguagePack.getTextResource().submit(), new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent evt) {
                if (textPicker.getTextField().isEnabled()) {
                    textPicker.hideInputPanel(InputPicker.Request.Apply);
                }
                textPicker.getTextField().setEnabled(false);
            }
        });
        result.setFont(ExpressionPicker.OTHER_BOLD_FONT);
        result.setIcon(ButtonImageResource.submit());
        // Three key heights plus the two paddings between them, so it is as tall as three rows;
        // e.g. 50-pixel keys and 4-pixel padding give 158.
        result.setSize(new Dimension(ExpressionPicker.BUTTON_DIMENSIONS.width, ExpressionPicker.BUTTON_DIMENSIONS.height * 3 + 2 * ExpressionPicker.PADDING));
        result.setVerticalTextPosition(SwingConstants.BOTTOM);
        result.setHorizontalTextPosition(SwingConstants.CENTER);
        // Negative side insets give the label and icon more horizontal room inside the
        // one-key-wide button.
        result.setMargin(new Insets(  0, -20, 0, -20));
        result.setName(ExpressionPicker.OK_BUTTON);
        return result;
    }
    public JButton getOkButton() {
        return okButton;
    }
}
