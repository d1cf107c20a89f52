/*
 * Presses an InputField and expects a showing window named TextPicker to appear. Text typed into
 * that window and confirmed with its OK button is expected to land in the field and fire the
 * field's action listeners once.
 */
package com.ur.swing;

import static org.junit.Assert.assertEquals;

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
    public void aPressOpensTheOnScreenKeyboardWhoseAppliedTextFiresTheAction() {
        InputField field = new InputField();
        List<String> fired = new ArrayList<>();
        // The listener reads the field at firing time, so the recorded text shows that the text
        // was applied before the event fired.
        field.addActionListener(e -> fired.add(field.getText()));

        field.dispatchEvent(new MouseEvent(field, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false));
        Container keyboard = null;
        for (Window each : Window.getWindows()) {
            if (each.isShowing() && "TextPicker".equals(each.getName())) {
                keyboard = (Container) each;
            }
        }
        ((JTextField) SwingTestSupport.find(keyboard, "textField.TextPicker")).setText("open gripper");
        ((JButton) SwingTestSupport.find(keyboard, "OK.TextPicker")).doClick();

        assertEquals(List.of("open gripper"), fired);
    }
}
