package com.ur.swing;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * Base panel of the program's views.
 */
public class BaseView extends JPanel {

    public BaseView() {
        super(new BorderLayout());
    }
}
