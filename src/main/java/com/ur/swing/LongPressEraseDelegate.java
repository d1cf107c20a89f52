package com.ur.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.Timer;
import javax.swing.text.JTextComponent;

/**
 * Makes a button act on press and repeat while held (after a delay), like an erase key.
 */
public abstract class LongPressEraseDelegate extends MouseAdapter {

    static final int INITIAL_DELAY_MS = 500;
    static final int REPEAT_MS = 80;

    protected final AbstractButton button;
    private final Timer timer;

    public LongPressEraseDelegate(AbstractButton button, JTextComponent textField) {
        this.button = button;
        this.timer = new Timer(REPEAT_MS, e -> longPressAction());
        timer.setInitialDelay(INITIAL_DELAY_MS);
        button.addMouseListener(this);
    }

    /** Runs once on press and then repeatedly while the button is held. */
    protected abstract void longPressAction();

    protected abstract void buttonReleased();

    @Override
    public void mousePressed(MouseEvent e) {
        if (button.isEnabled()) {
            longPressAction();
            timer.restart();
        }
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        timer.stop();
        buttonReleased();
    }
}
