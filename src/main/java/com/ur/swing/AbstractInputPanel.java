package com.ur.swing;

import javax.swing.JPanel;

/**
 * The keys of an input picker; told when the picker shows and hides.
 */
public abstract class AbstractInputPanel extends JPanel {

    public abstract void onShow();

    public abstract void onHide();
}
