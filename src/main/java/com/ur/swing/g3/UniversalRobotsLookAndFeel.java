/*
 * Extends Metal with fixed name and id strings and, when the defaults table is built, puts the
 * font factory's base font on the common text-bearing components and adds custom colours, borders,
 * sizes and fonts for pickers and other program widgets. Subclasses change the key size and
 * keyboard background through the two protected hooks.
 */
package com.ur.swing.g3;

import com.ur.swing.URFontFactory;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.UIDefaults;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.InsetsUIResource;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * The program's Metal look and feel: its fonts, and the keys the program's widgets read.
 */
public class UniversalRobotsLookAndFeel extends MetalLookAndFeel {

    protected final URFontFactory fontFactory;

    public UniversalRobotsLookAndFeel(URFontFactory fontFactory) {
        this.fontFactory = fontFactory;
    }

    @Override
    public String getName() {
        return "Teach pendant";
    }

    @Override
    public String getID() {
        return "UniversalRobots";
    }

    @Override
    public String getDescription() {
        return "Look and feel of the teach pendant";
    }

    @Override
    protected void initComponentDefaults(UIDefaults table) {
        // Metal's defaults go in first so the puts below override them.
        super.initComponentDefaults(table);
        // Wrapped in FontUIResource so Swing treats the font as a look-and-feel default and
        // replaces it on a later look-and-feel change instead of keeping it as a user setting.
        FontUIResource base = new FontUIResource(fontFactory.getBaseFont());
        for (String each : new String[] {"Button.font", "Label.font", "TextField.font", "ComboBox.font",
            "CheckBox.font", "RadioButton.font", "Table.font", "Tree.font", "TabbedPane.font"}) {
            table.put(each, base);
        }
        table.put("Button.margin", new InsetsUIResource(2, 4, 2, 4)); // room for the on-screen keys' labels
        Font bold = fontFactory.getRelativeFont(URFontFactory.Style.BOLD);
        table.put("undefined.warning", new Color(255, 236, 139));
        table.put("ExpressionTextField.enabledBorder", BorderFactory.createLineBorder(Color.GRAY));
        table.put("ExpressionTextField.disabledBorder", BorderFactory.createLineBorder(Color.LIGHT_GRAY));
        table.put("ExpressionPicker.strut", 2);
        table.put("ExpressionPicker.border", BorderFactory.createLineBorder(Color.BLACK));
        table.put("ExpressionPicker.outerBorder", BorderFactory.createLineBorder(Color.DARK_GRAY, 2));
        // keySize and keyboardBackground are called here, so an override takes effect when the
        // defaults are built.
        table.put("TextPicker.dimensions", keySize());
        table.put("TextPicker.padding", 4);
        table.put("TextPicker.background", keyboardBackground());
        table.put("NumberPicker.numberKeysColor", Color.WHITE);
        table.put("NumberPicker.otherKeysColor", new Color(210, 210, 210));
        // Two points larger than the bold relative font; a bold size of 14 gives 16.
        table.put("TextPicker.font", bold.deriveFont(bold.getSize2D() + 2));
        table.put("TextPicker.otherFont", bold);
        table.put("AboutPane.dimensions", new Dimension(640, 420));
    }

    protected Dimension keySize() {
        return new Dimension(60, 50);
    }

    protected Color keyboardBackground() {
        return new Color(230, 230, 230);
    }
}
