/*
 * Fixed font factory built on a 14-point plain Dialog font, not on the look and feel's font. Style
 * variants derive from that base, and the SMALL, MEDIUM and LARGE sizes map to 12, 16 and 20
 * points.
 */
package com.ur.swing;

import java.awt.Font;

public class URFontFactoryImpl implements URFontFactory {

    private static final int BASE_SIZE = 14;
    private final Font base = new Font(Font.DIALOG, Font.PLAIN, BASE_SIZE);

    @Override
    public Font getBaseFont() {
        return base;
    }

    @Override
    public Font getRelativeFont(Style style) {
        switch (style) {
            case BOLD:
                return base.deriveFont(Font.BOLD);
            case ITALIC:
                return base.deriveFont(Font.ITALIC);
            // PLAIN returns the base instance itself, which works because Font objects are
            // immutable.
            default:
                return base;
        }
    }

    @Override
    public Font getRelativeFont(Size size) {
        return base.deriveFont(pointSize(size));
    }

    @Override
    public Font getRelativeFont(Typeface typeface, Size size) {
        // The monospaced font is always plain, e.g. MONOSPACED with SMALL gives a 12-point plain
        // monospaced font.
        Font font = typeface == Typeface.MONOSPACED ? new Font(Font.MONOSPACED, Font.PLAIN, BASE_SIZE) : base;
        return font.deriveFont(pointSize(size));
    }

    private static float pointSize(Size size) {
        switch (size) {
            case SMALL:
                return BASE_SIZE - 2f;
            case LARGE:
                return BASE_SIZE + 6f;
            // MEDIUM lands here and gives 16 points, so MEDIUM is two points larger than
            // getBaseFont.
            default:
                return BASE_SIZE + 2f;
        }
    }
}
