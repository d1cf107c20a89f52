// Stand-in for the zoom buttons drawn inside a Java3D canvas (host renderer).
package com.ur.polyscope.visualizer.camera;

import com.ur.resources.ImageResource;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** Holding zoom in/out sets the wrapper's step until released. */
public class ZoomRenderer extends JPanel {

    public ZoomRenderer(Component canvas, ViewBehaviorWrapper wrapper) {
        super(new FlowLayout(FlowLayout.LEFT, 5, 0));
        setOpaque(false);
        setLocation(10, 10);
        add(button(ImageResource.stockZoomIn(), -0.05, wrapper));
        add(button(ImageResource.stockZoomOut(), 0.05, wrapper));
    }

    private static JLabel button(Icon icon, final double step, final ViewBehaviorWrapper wrapper) {
        JLabel label = new JLabel(icon);
        label.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                wrapper.setZoomStep(step);
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                wrapper.setZoomStep(0);
            }
        });
        return label;
    }
}
