package com.ur.swing;

import java.awt.Font;

/**
 * Fonts relative to the look and feel's base font.
 */
public interface URFontFactory {

    enum Style { PLAIN, BOLD, ITALIC }

    enum Size { SMALL, MEDIUM, LARGE }

    enum Typeface { DEFAULT, MONOSPACED }

    Font getBaseFont();

    Font getRelativeFont(Style style);

    Font getRelativeFont(Size size);

    Font getRelativeFont(Typeface typeface, Size size);
}
