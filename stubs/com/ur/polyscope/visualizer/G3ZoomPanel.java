// Stand-in for the G3 features view's zoom buttons that move the Java3D camera (host renderer).
package com.ur.polyscope.visualizer;

import com.ur.polyscope.visualizer.viewfacade.FeaturesLookup;
import com.ur.resources.ImageResource;

import gui.geom.JoggableGeomFeature;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.inject.Inject;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** Per frame, moves the camera one step while zoom in/out is held; fit resets it once. */
public class G3ZoomPanel implements Runnable {
    @Inject
    private static FeaturesLookup featuresLookup;
    private volatile double step;
    private volatile boolean reset;

    public void addZoomPanel(JPanel graphicsPanel) {
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 5));
        buttons.add(button(ImageResource.stockZoomIn(), -0.05, false));
        buttons.add(button(ImageResource.stockZoomFit(), 0, true));
        buttons.add(button(ImageResource.stockZoomOut(), 0.05, false));
        graphicsPanel.add(buttons, BorderLayout.NORTH);
    }

    private JLabel button(Icon icon, final double zoomStep, final boolean fit) {
        JLabel label = new JLabel(icon);
        label.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                step = zoomStep;
                reset = fit;
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                step = 0;
            }
        });
        return label;
    }

    @Override
    public void run() {
        if (featuresLookup == null || (step == 0 && !reset)) {
            return;
        }
        JoggableGeomFeature camera = (JoggableGeomFeature) featuresLookup.getFeatureContainer().getCameraView();
        if (reset) {
            reset = false;
            camera.resetView();
        } else {
            camera.moveView(step, 0, 0);
        }
    }
}
