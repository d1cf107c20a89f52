/*
 * Exercises the expression picker dialog through its keys, combo boxes, backspace and Enter, all
 * on the Swing event thread. It checks both the text shown in the field and the script generated
 * from the applied expression. The content provider offers two variables and one input pin. Only
 * "speed" is registered with the naming service, so "gone" counts as undefined. The holder records
 * whatever expression is applied in a one-element array, so a test can see both that nothing was
 * applied and what was. A last test lays out every key's label to make sure none is clipped under
 * the installed look and feel.
 */
package com.ur.view.gui.textfield;

import com.ur.polyscope.pin.internal.IOServiceImpl;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.polyscope.viewfacade.pin.Pin;
import com.ur.swing.DisplayMessageFactory;
import com.ur.swing.GuiUtilities;
import com.ur.swing.URFontFactoryImpl;
import com.ur.swing.g3.UniversalRobotsLookAndFeel;
import com.ur.view.domain.program.expression.ExpressionBranchNode;
import com.ur.view.variables.InstallationVariableReference;
import com.ur.view.variables.core.InstallationVariable;

import gui.controllerinterface.DefaultExpressionValidatorImpl;
import gui.program.services.ProgramReferenceServiceImpl;
import gui.tools.LanguagePack;
import gui.tools.dialogs.EmptyExpressionContentProvider;

import java.awt.Component;
import java.awt.Container;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import static com.ur.swing.SwingTestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ExpressionPickerTest {
    private final NamingService naming = new NamingService();
    /**
     * Both references share the naming service. Only "speed" gets a matching InstallationVariable
     * in createPicker, so "gone" resolves to no defined variable.
     */
    private final InstallationVariableReference speed = new InstallationVariableReference("speed", naming);
    private final InstallationVariableReference gone = new InstallationVariableReference("gone", naming);
    /**
     * Holds the expression passed to the holder's setExpression; it stays null until the picker
     * applies a valid expression.
     */
    private final ExpressionBranchNode[] applied = new ExpressionBranchNode[1];
    private ExpressionPicker picker;
    private ExpressionEditorJTextField field;

    @BeforeClass
    public static void installLookAndFeel() throws Exception {
        LanguagePack.testingForceEnglish();
        UIManager.setLookAndFeel(new UniversalRobotsLookAndFeel(new URFontFactoryImpl()));
    }

    @Before
    public void openPicker() {
        onEdt(this::createPicker);
    }

    private void createPicker() {
        naming.registerNamedEntity(new InstallationVariable("speed", "1"));
        ExpressionHolder holder = new ExpressionHolder() {
            public ExpressionBranchNode getExpression() {
                return new ExpressionBranchNode();
            }

            public void setExpression(ExpressionBranchNode expression) {
                applied[0] = expression;
            }
        };
        // The provider lists the variables and the single input digital_in[3]. The reference
        // service gets a NamingService of its own, separate from the test's.
        picker = new ExpressionPicker(holder, new EmptyExpressionContentProvider() {
            @Override
            protected List<Object> variables() {
                return Arrays.<Object>asList(speed, gone);
            }

            @Override
            protected List<Pin> inputs() {
                return Arrays.<Pin>asList(new IOServiceImpl().getPin("digital_in[3]"));
            }
        }, new ProgramReferenceServiceImpl(new NamingService(), IOServiceImpl::new), new DefaultExpressionValidatorImpl());
        field = (ExpressionEditorJTextField) picker.getTextField();
    }

    @Test
    public void keysTypeAnExpressionWhoseTextAndScriptAreApplied() {
        // Combo 2 holds the variables, combo 0 the inputs and combo 4 the functions. Item 1 of the
        // inputs combo is digital_in[3], whose script form is get_standard_digital_in(3) in the
        // assertion below.
        press("1", "2", "\u225F");
        choose(2, speed);
        press("and");
        choose(0, combo(0).getItemAt(1));
        press("or");
        choose(4, "sin(f)");
        press(ExpressionPicker.OK_BUTTON);

        assertEquals("12\u225Fspeed and digital_in[3] or sin(f)", field.getText());
        assertEquals("12==speed and get_standard_digital_in(3) or sin(f)", applied[0].generateScriptCode());
        assertFalse(DisplayMessageFactory.hasError(field));
    }

    @Test
    public void anUnbalancedExpressionIsFlaggedUntilItIsClosed() {
        press("(", "1");
        // An open parenthesis with no match marks the field with an error; adding ")" balances it
        // and the error goes away.
        assertTrue(DisplayMessageFactory.hasError(field));
        press(")");
        assertFalse(DisplayMessageFactory.hasError(field));
    }

    @Test
    public void aComparisonGoesInAtTheCaretAndEnterAppliesOnlyAValidExpression() {
        press("1", "2");
        // With the caret between "1" and "2", the typed text becomes "1<3(2". Enter leaves nothing
        // applied because it is invalid. One backspace removes "(", and "1<32" is then applied.
        onEdt(() -> field.setCaretPosition(1));
        press("<", "3", "(");
        pressEnter();
        assertNull(applied[0]);

        holdBackspace();
        pressEnter();
        assertEquals("1<32", applied[0].generateScriptCode());
    }

    @Test
    public void backspaceRemovesTheWholeLeafBeforeTheCaret() {
        press("1", "2", "+");
        choose(2, speed);
        // The first backspace removes the whole "speed" leaf at once. The next two each remove one
        // single-character leaf, "+" and then "2".
        holdBackspace();
        assertEquals("12+", field.getText());
        holdBackspace();
        holdBackspace();
        assertEquals("1", field.getText());
    }

    @Test
    public void aKeyTypedAfterBackspaceInTheMiddleKeepsTheRest() {
        press("1", "2", "3");
        onEdt(() -> {
            // With the caret between "2" and "3", backspace removes "2" and the typed '5' goes in
            // its place, leaving "153".
            field.setCaretPosition(2);
            key(KeyEvent.KEY_PRESSED, KeyEvent.VK_BACK_SPACE, '\b');
            key(KeyEvent.KEY_RELEASED, KeyEvent.VK_BACK_SPACE, '\b');
            key(KeyEvent.KEY_TYPED, KeyEvent.VK_UNDEFINED, '5');
        });
        assertEquals("153", field.getText());
    }

    /** A key of the hardware keyboard, as the field's key listener gets it. */
    private void key(int id, int code, char c) {
        KeyEvent event = new KeyEvent(field, id, 0L, 0, code, c);
        for (KeyListener each : field.getKeyListeners()) {
            if (id == KeyEvent.KEY_PRESSED) {
                each.keyPressed(event);
            } else if (id == KeyEvent.KEY_RELEASED) {
                each.keyReleased(event);
            } else {
                each.keyTyped(event);
            }
        }
    }

    @Test
    public void undefinedVariableIsFlaggedInEditorAndField() {
        choose(2, gone);
        // The undefined variable shows in italics in the picker field. A separate ExpressionField
        // given the same expression shows its name on the warning background colour.
        assertTrue(field.getFont().isItalic());

        ExpressionField shown = new ExpressionField();
        shown.setExpression(field.getExpression());
        assertEquals("gone", shown.getText());
        assertEquals(DisplayMessageFactory.WARNING_COLOR, shown.getBackground());
    }

    @Test
    public void everyKeyShowsItsWholeLabel() {
        // More than 40 keys are expected. For each one, the label is laid out inside its insets: a
        // clipped label comes back shortened, and a text box outside the key's width turns the
        // expectation into an empty string, so either case fails.
        List<AbstractButton> keys = GuiUtilities.getComponentsOfType(AbstractButton.class, dialog());
        assertTrue(keys.size() > 40);
        for (AbstractButton key : keys) {
            Insets in = key.getInsets();
            Rectangle view = new Rectangle(in.left, in.top, key.getWidth() - in.left - in.right, key.getHeight() - in.top - in.bottom);
            Rectangle text = new Rectangle();
            String shown = SwingUtilities.layoutCompoundLabel(key, key.getFontMetrics(key.getFont()), key.getText(), key.getIcon(),
                    key.getVerticalAlignment(), key.getHorizontalAlignment(), key.getVerticalTextPosition(),
                    key.getHorizontalTextPosition(), view, new Rectangle(), text, key.getIconTextGap());
            assertEquals(key.getText(), text.x >= 0 && text.getMaxX() <= key.getWidth() ? shown : "");
        }
    }

    /**
     * Finds each key by its component name and clicks it in its own event-thread task, so each
     * click is processed before the next.
     */
    private void press(String... names) {
        for (String each : names) {
            onEdt(() -> ((AbstractButton) find(dialog(), each)).doClick());
        }
    }

    private void pressEnter() {
        JComponent content = (JComponent) ((JDialog) dialog()).getContentPane();
        // Calls the content pane's "Enter" action directly with a null event, the same action the
        // Enter key is mapped to.
        onEdt(() -> content.getActionMap().get("Enter").actionPerformed(null));
    }

    private void choose(int comboIndex, Object item) {
        onEdt(() -> combo(comboIndex).setSelectedItem(item));
    }

    /** Editing runs on the event thread, as the caret follows text changes only there. */
    private static void onEdt(Runnable action) {
        // Any failure from the event thread, an assertion included, is rethrown wrapped in an
        // IllegalStateException.
        try {
            SwingUtilities.invokeAndWait(action);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sends a real left-button press and then a release to the backspace key, each dispatched on
     * the event thread in turn, rather than a click through doClick.
     */
    private void holdBackspace() {
        Component key = find(dialog(), ExpressionPicker.BACKSPACE_BUTTON);
        for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED}) {
            onEdt(() -> key.dispatchEvent(new MouseEvent(key, id, 0L, 0, 1, 1, 1, false, MouseEvent.BUTTON1)));
        }
    }

    private JComboBox combo(int index) {
        // Combo boxes are indexed in the order the dialog's component tree yields them.
        return GuiUtilities.getComponentsOfType(JComboBox.class, dialog()).get(index);
    }

    private Container dialog() {
        // The dialog is the window that holds the picker's text field.
        return SwingUtilities.getWindowAncestor(field);
    }
}
