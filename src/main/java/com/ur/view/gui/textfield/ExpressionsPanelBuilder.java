/*
 * Builds the expression keyboard as five rows of keys on a background-colored panel with absolute
 * positioning. buildRows creates the space bar and both arrow keys first. It then returns rows for
 * the boolean constants, the logic operators and two rows of comparison and punctuation symbols.
 * The last row holds the caller's action buttons followed by space, left and right. Every key is
 * bound to the shared textField, and the space and arrow keys give focus back to it after acting.
 */
package com.ur.view.gui.textfield;

import com.ur.resources.ButtonImageResource;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

import org.netbeans.lib.awtextra.AbsoluteLayout;

@SuppressWarnings("serial")
class ExpressionsPanelBuilder extends AbstractExpressionPickerPanelBuilder {
    /**
     * Extra buttons from the constructor, placed at the start of the bottom row in the order
     * given; with none passed, the row begins with the space bar.
     */
    private final JButton[] actions;
    
    public ExpressionsPanelBuilder (final ExpressionEditorJTextField textField, final ExpressionPicker textPicker, final JButton...actions) { 
        super(textField, textPicker);
        this.actions = actions;
    }

    @Override
    protected  JPanel buildPanel () {
        final JPanel panel = new JPanel (new AbsoluteLayout());
        panel.setBackground(ExpressionPicker.BACKGROUND);
        return panel;
    }
    
    @Override
    protected List<List<JComponent>> buildRows() {
        // The three special keys are built before the rows so they can be handed to buildRow5
        // together with the stored actions.
        final JButton space      = spaceBar     (textField);
        final JButton left       = leftArrowKey (textField);
        final JButton right      = rightArrowKey(textField);
        final List<List<JComponent>> list = new ArrayList<List<JComponent>>();
        list.add (buildRow1());
        list.add (buildRow2());
        list.add (buildRow3());
        list.add (buildRow4());
        list.add (buildRow5(actions, space, left, right));
        return list;
    }

    private List<JComponent> buildRow1 () {
        final List<JComponent> row = new ArrayList<JComponent>();
        row.add(new ExpressionPicker.FunctionKey  ("True (HI)", "True",   4, textField));
        row.add(new ExpressionPicker.FunctionKey  ("False (LO)", "False", 4, textField));
        return row;
    }

    private List<JComponent> buildRow2 () {
        final List<JComponent> row = new ArrayList<JComponent>();
        row.add(new ExpressionPicker.FunctionKey  ("and", "and", 2, textField));
        row.add(new ExpressionPicker.FunctionKey  ("or", "or",   2, textField));
        row.add(new ExpressionPicker.FunctionKey  ("xor", "xor", 2, textField));
        row.add(new ExpressionPicker.FunctionKey  ("not", "not", 2, textField));
        return row;
    }
    
    private List<JComponent> buildRow3() {
        final List<JComponent> row = new ArrayList<JComponent>();
        row.add(new ExpressionPicker.SpecialKey("\u225F", '\u225F', textField));
        // These labels are HTML numeric entities whose decimal values equal the hex code points
        // the keys insert, e.g. 8800 is 0x2260; the key above uses the raw character as its label
        // instead.
        row.add(new ExpressionPicker.SpecialKey("<html>&#8800</html>", '\u2260', textField));
        row.add(new ExpressionPicker.OnScreenKey ('(', textField));
        row.add(new ExpressionPicker.OnScreenKey (')', textField));
        row.add(new ExpressionPicker.SpecialKey ('<', textField));
        row.add(new ExpressionPicker.SpecialKey ('>', textField));
        row.add(new ExpressionPicker.OnScreenKey ('/', textField));
        row.add(new ExpressionPicker.OnScreenKey ('*', textField));
        return row;
    }

    private List<JComponent> buildRow4() {
        final List<JComponent> row = new ArrayList<JComponent>();
        row.add(new ExpressionPicker.OnScreenKey ('_', textField));
        row.add(new ExpressionPicker.OnScreenKey ('"', textField));
        row.add(new ExpressionPicker.OnScreenKey ('[', textField));
        row.add(new ExpressionPicker.OnScreenKey (']', textField));
        row.add(new ExpressionPicker.SpecialKey("<html>&#8804</html>", '\u2264', textField));
        row.add(new ExpressionPicker.SpecialKey("<html>&#8805</html>", '\u2265', textField));
        row.add(new ExpressionPicker.OnScreenKey (',', textField));
        row.add(new ExpressionPicker.OnScreenKey ('+', textField));
        return row;
    }

    private List<JComponent> buildRow5(final JButton[] actions, final JButton space, final JButton left, final JButton right) {
        final List<JComponent> row = new ArrayList<JComponent>();
        // Actions come first in the order given, so the space and arrow keys always sit at the end
        // of the row.
        for (JButton each : actions) {
            row.add(each);
        }
        row.add(space);
        row.add(left);
        row.add(right);
        return row;
    }

    @SuppressWarnings("serial")
    private JButton spaceBar(final ExpressionEditorJTextField textField) {
        // Inserts a single space, then calls updateInputTextField and returns focus so later key
        // presses still go to the field.
        final JButton result = createSpecialKey("", new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent evt) {
                textField.insertText(" ");
                textField.updateInputTextField();
                textField.requestFocus ();
            }
        });
        // Width covers four standard keys plus the three gaps between them; with a 60-pixel key
        // and 4-pixel padding that is 240 + 12 = 252.
        result.setSize(new Dimension(ExpressionPicker.BUTTON_DIMENSIONS.width * 4 + ExpressionPicker.PADDING * 3, ExpressionPicker.BUTTON_DIMENSIONS.height));
        result.setBackground(ExpressionPicker.NUMBER_KEYS);
        return result;
    }

    private JButton leftArrowKey(final JTextComponent textField) {
        // "caret-backward" and "caret-forward" are the standard Swing editor-kit action names for
        // moving the caret one position back and forward.
        final JButton result =  arrowKey("caret-backward", textField);
        result.setIcon(ButtonImageResource.leftArrow());
        return result;
    }
    private JButton rightArrowKey(final JTextComponent textField) {
        final JButton result =  arrowKey("caret-forward", textField);
        result.setIcon(ButtonImageResource.rightArrow());
        return result;
    }
    
    @SuppressWarnings("serial")
    private JButton arrowKey(final String styledEditorKitLookup, final JTextComponent textField) {
        final JButton result = createSpecialKey("", new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent evt) {
                // The action is fetched from the field's ActionMap on every press, so it runs
                // whatever the field currently binds to that name and receives the button's own
                // event.
                textField.getActionMap().get(styledEditorKitLookup).actionPerformed(evt);
                textField.requestFocus ();
            }
        });
        // One standard key size, unlike the four-slot space bar.
        result.setSize(new Dimension(ExpressionPicker.BUTTON_DIMENSIONS.width, ExpressionPicker.BUTTON_DIMENSIONS.height));
        return result;
    }
}
