/*
 * Gives the Metal look and feel its palette and fonts. There are three primary blues, from dark to
 * light, which Metal uses for selections and focus, and three greys, also dark to light, for
 * controls. All fonts are Dialog: 14-point plain for control, system, user and menu text, 12-point
 * for sub text, and 14-point bold for window titles.
 */
package gui.main;

import java.awt.Font;

import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.metal.MetalTheme;

/** The Metal colours and fonts of the teach pendant: blue selections on light grey controls. */
public class UniversalRobotsTheme extends MetalTheme {
    private static final ColorUIResource PRIMARY1 = new ColorUIResource(0, 60, 120);
    private static final ColorUIResource PRIMARY2 = new ColorUIResource(60, 130, 200);
    private static final ColorUIResource PRIMARY3 = new ColorUIResource(170, 205, 240);
    /**
     * Metal paints control faces with secondary3, so the lightest grey, 232, is the usual
     * background.
     */
    private static final ColorUIResource SECONDARY1 = new ColorUIResource(110, 110, 110);
    private static final ColorUIResource SECONDARY2 = new ColorUIResource(180, 180, 180);
    private static final ColorUIResource SECONDARY3 = new ColorUIResource(232, 232, 232);
    /**
     * One instance serves four of the font getters, so changing it changes all of them together.
     */
    private static final FontUIResource CONTROL = new FontUIResource(Font.DIALOG, Font.PLAIN, 14);
    private static final FontUIResource SMALL = new FontUIResource(Font.DIALOG, Font.PLAIN, 12);
    private static final FontUIResource TITLE = new FontUIResource(Font.DIALOG, Font.BOLD, 14);

    @Override
    public String getName() {
        return "Teach pendant";
    }

    @Override
    protected ColorUIResource getPrimary1() {
        return PRIMARY1;
    }

    @Override
    protected ColorUIResource getPrimary2() {
        return PRIMARY2;
    }

    @Override
    protected ColorUIResource getPrimary3() {
        return PRIMARY3;
    }

    @Override
    protected ColorUIResource getSecondary1() {
        return SECONDARY1;
    }

    @Override
    protected ColorUIResource getSecondary2() {
        return SECONDARY2;
    }

    @Override
    protected ColorUIResource getSecondary3() {
        return SECONDARY3;
    }

    @Override
    public FontUIResource getControlTextFont() {
        return CONTROL;
    }

    @Override
    public FontUIResource getSystemTextFont() {
        return CONTROL;
    }

    @Override
    public FontUIResource getUserTextFont() {
        return CONTROL;
    }

    @Override
    public FontUIResource getMenuTextFont() {
        return CONTROL;
    }

    @Override
    public FontUIResource getWindowTitleFont() {
        return TITLE;
    }

    @Override
    public FontUIResource getSubTextFont() {
        return SMALL;
    }
}
