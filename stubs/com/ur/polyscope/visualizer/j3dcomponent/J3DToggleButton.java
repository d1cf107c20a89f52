// Stand-in for a toggle button drawn inside a Java3D canvas (host renderer).
package com.ur.polyscope.visualizer.j3dcomponent;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JToggleButton;

public class J3DToggleButton extends JToggleButton {

    public J3DToggleButton(String text, Image image, int width, int height) {
        super(text, new ImageIcon(image));
        // Text over the image and no margins, so the small button has room for its label.
        setHorizontalTextPosition(CENTER);
        setMargin(new Insets(0, 0, 0, 0));
        setPreferredSize(new Dimension(width, height));
        setSize(width, height);
    }

    public boolean isToggled() {
        return isSelected();
    }

    public void setToggled(boolean toggled) {
        setSelected(toggled);
    }
}
