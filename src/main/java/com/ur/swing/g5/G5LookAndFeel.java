package com.ur.swing.g5;

import java.awt.Color;

/** The colours of the G5 (e-Series) pendant. */
public class G5LookAndFeel {

    public static final Color BETWEEN_CARD_COLOR = new Color(226, 230, 235);
    public static final Color DISABLED_FOREGROUND = new Color(160, 164, 170);
}
