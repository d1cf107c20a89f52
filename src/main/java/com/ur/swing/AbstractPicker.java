package com.ur.swing;

import java.awt.Component;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

/**
 * An input picker shown in its own undecorated dialog. Apply runs onApply before the dialog
 * closes (not while the text field shows an error); either way the close listeners are told once it
 * has closed.
 */
public abstract class AbstractPicker implements InputPicker {

    protected final JTextComponent textField;
    protected final JDialog keyboardDialog;
    protected AbstractInputPanel keyboardPanel;
    /** By default the applied text fires the text field's action. */
    protected CompletedListener completedListener = new CompletedListener() {
        @Override
        public void requestApply() {
            if (textField instanceof JTextField) {
                ((JTextField) textField).postActionEvent();
            }
        }
    };
    /** Screen y the picker was asked to show at. */
    protected int visiblePositionY;
    private final List<CloseListener> closeListeners = new ArrayList<>();

    protected AbstractPicker(JTextComponent textField) {
        this.textField = textField;
        this.keyboardDialog = new JDialog(new ApplicationFrameProvider().get());
        keyboardDialog.setUndecorated(true);
        keyboardDialog.setFocusableWindowState(true);
    }

    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public JTextComponent getTextField() {
        return textField;
    }

    @Override
    public void addCloseListener(CloseListener listener) {
        closeListeners.add(listener);
    }

    @Override
    public void showInputPanelAt(Component invoker, int positionY) {
        visiblePositionY = positionY;
        keyboardDialog.setName(getName());
        if (keyboardPanel != null) {
            keyboardPanel.onShow();
        }
        onShow();
        textField.requestFocusInWindow();
    }

    @Override
    public void hideInputPanel(Request request) {
        if (request == Request.Apply && DisplayMessageFactory.hasError(textField)) {
            return;
        }
        if (request == Request.Apply) {
            onApply();
        }
        if (keyboardPanel != null) {
            keyboardPanel.onHide();
        }
        keyboardDialog.setVisible(false);
        keyboardDialog.dispose();
        for (CloseListener each : new ArrayList<>(closeListeners)) {
            each.onClose();
        }
    }

    /** Shows the dialog at full screen width below visiblePositionY (above it when no room). */
    protected void onShow() {
        keyboardDialog.pack();
        Rectangle screen = ScreenUtils.getScreenBounds();
        int height = keyboardDialog.getHeight();
        int y = visiblePositionY + height <= screen.y + screen.height ? visiblePositionY : screen.y + screen.height - height;
        keyboardDialog.setBounds(screen.x, y, screen.width, height);
        keyboardDialog.setVisible(true);
    }

    protected void onApply() {
        completedListener.requestApply();
    }
}
