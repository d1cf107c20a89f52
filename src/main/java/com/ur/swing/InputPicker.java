package com.ur.swing;

import java.awt.Component;

import javax.swing.text.JTextComponent;

/**
 * An on-screen input panel (keyboard, keypad) editing a text component.
 */
public interface InputPicker {

    enum Request { Apply, Cancel }

    /** Told when the picker's input is applied. */
    interface CompletedListener {
        void requestApply();
    }

    void showInputPanelAt(Component invoker, int positionY);

    void hideInputPanel(Request request);

    void addCloseListener(CloseListener listener);

    JTextComponent getTextField();
}
