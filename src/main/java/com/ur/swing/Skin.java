package com.ur.swing;

import javax.swing.LookAndFeel;

/**
 * A bound skin supplies the look and feel installed at start; null means the default one.
 */
public interface Skin {

    LookAndFeel getLookAndFeel();
}
