package com.ur.swing.g5;

import com.ur.swing.URFontFactory;
import com.ur.swing.g3.UniversalRobotsLookAndFeel;

import java.awt.Color;
import java.awt.Dimension;

/**
 * The look and feel of the G5 (e-Series) pendant: larger keys, lighter colours.
 */
public class G5LookAndFeel extends UniversalRobotsLookAndFeel {

    public static final Color BETWEEN_CARD_COLOR = new Color(226, 230, 235);
    public static final Color DISABLED_FOREGROUND = new Color(160, 164, 170);

    public G5LookAndFeel(URFontFactory fontFactory) {
        super(fontFactory);
    }

    @Override
    public String getName() {
        return "Teach pendant G5";
    }

    @Override
    public String getID() {
        return "UniversalRobotsG5";
    }

    @Override
    protected Dimension keySize() {
        return new Dimension(60, 50);
    }

    @Override
    protected Color keyboardBackground() {
        return BETWEEN_CARD_COLOR;
    }
}
