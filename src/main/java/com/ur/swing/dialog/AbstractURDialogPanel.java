/*
 * Base panel for dialog content, laid out in a BorderLayout with a 10-pixel margin. Subclasses
 * make buttons with createButton and place them with addButtons. A press reports the button's
 * value to the DialogRunnable the dialog set, then disposes the enclosing window, so the runnable
 * must be set before any press for the value to reach it. createMessage builds the body text as a
 * width-limited HTML label.
 */
package com.ur.swing.dialog;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Dialog content with named buttons; a button reports its value to the dialog runnable and closes
 * the window around the panel.
 */
public abstract class AbstractURDialogPanel extends JPanel implements URDialogPanel {
    private final URDialogType dialogType;
    private DialogRunnable<?> dialogRunnable;

    protected AbstractURDialogPanel(URDialogType dialogType) {
        super(new BorderLayout(10, 10));
        this.dialogType = dialogType;
        setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    }

    @Override
    public JPanel getPanel() {
        return this;
    }

    @Override
    public URDialogType getDialogType() {
        return dialogType;
    }

    @Override
    public void setDialogRunnable(DialogRunnable dialogRunnable) {
        this.dialogRunnable = dialogRunnable;
    }

    protected JButton createButton(String text, String name, final Object value) {
        JButton button = new JButton(text);
        button.setName(name);
        // Each button captures its own value, so each press reports the value given when that
        // button was created.
        button.addActionListener(e -> buttonPressed(value));
        return button;
    }

    protected void buttonPressed(Object value) {
        if (dialogRunnable != null) {
            // The value is reported first and the window is disposed afterwards.
            dialogRunnable.buttonPressed(value);
        }
        Window window = SwingUtilities.getWindowAncestor(this);
        // Without a window ancestor the panel is not in a window, and nothing is disposed.
        if (window != null) {
            window.dispose();
        }
    }

    /** Buttons right-aligned along the bottom. */
    protected void addButtons(JButton... buttons) {
        JPanel row = new JPanel(new FlowLayout(FlowLayout.RIGHT, 10, 0));
        for (JButton each : buttons) {
            // Null entries are skipped, so callers can pass an optional button as null.
            if (each != null) {
                row.add(each);
            }
        }
        add(row, BorderLayout.SOUTH);
    }

    /** Text (plain or HTML) beside an icon, wrapped at 400 pixels. */
    protected static JComponent createMessage(Icon icon, String text) {
        // A surrounding html tag pair is stripped case-insensitively so the text can nest in the
        // new body, e.g. "<HTML>Save?</HTML>" becomes "Save?".
        String body = text == null ? "" : text.replaceFirst("(?i)^<html>", "").replaceFirst("(?i)</html>$", "");
        // Newlines become br tags because HTML rendering ignores them, and the body style wraps
        // the text at 400 pixels.
        JLabel label = new JLabel("<html><body style='width:400px'>" + body.replace("\n", "<br>") + "</body></html>", icon, JLabel.LEADING);
        label.setIconTextGap(15);
        return label;
    }
}
