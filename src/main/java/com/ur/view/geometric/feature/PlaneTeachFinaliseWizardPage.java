/*
 * Final page of the plane teach wizard. On entry it asks the shared model for the plane frame and
 * shows the frame with the TCP's distance from the plane, or a message when no frame comes back.
 * The wizard may finish only while that frame exists.
 */
package com.ur.view.geometric.feature;

import com.ur.lang.react.Recipe;
import com.ur.monitor.model.Arm;
import com.ur.monitor.model.Pose6d;
import com.ur.polyscope.viewfacade.visualizer.Pose6dTransformUtils;
import com.ur.polyscope.viewfacade.visualizer.VisualizerFactory;
import com.ur.swing.wizard.AbstractWizardPage;

import gui.tools.LanguagePack;

import java.awt.BorderLayout;
import java.util.Locale;

import javax.swing.JLabel;

/** Shows the plane the three points define and how far the TCP is from it; finishing needs a plane. */
public class PlaneTeachFinaliseWizardPage extends AbstractWizardPage {
    private final PlaneTeachModel model;
    private final Recipe<Arm> armRecipe;
    private final JLabel planeLabel = new JLabel(" ");

    public PlaneTeachFinaliseWizardPage(String title, PlaneTeachModel model, VisualizerFactory visualizerFactory,
            Recipe<Arm> armRecipe) {
        super(title);
        this.model = model;
        this.armRecipe = armRecipe;
        add(visualizerFactory.createCanvas(), BorderLayout.CENTER);
        add(planeLabel, BorderLayout.SOUTH);
    }

    @Override
    protected void onEnter() {
        // getPlaneFrame rebuilds the plane from the three stored points on every call, so this
        // page always shows the points as they are now.
        Pose6d frame = model.getPlaneFrame();
        if (frame == null) {
            planeLabel.setText(LanguagePack.getText("planeTeachPointsOnLine"));
            return;
        }
        String text = frame.toString();
        // The arm is the last value the recipe's provider gave; while it is null, only the frame
        // is shown.
        Arm arm = armRecipe.lastProvider().get();
        if (arm != null) {
            // The tool pose in the plane's frame; its z is the height above the plane's xy plane
            // in metres, so 0.0123 prints as "12.3 mm". Locale.ROOT keeps the decimal point a dot.
            Pose6d tcpInPlane = Pose6dTransformUtils.toFrame(frame, arm.getTool().getCartesianInfo().getTool());
            text += String.format(Locale.ROOT, "  %s %.1f mm", LanguagePack.getText("planeTeachTcpDistance"),
                    tcpInPlane.getZ() * 1000);
        }
        planeLabel.setText(text);
    }

    @Override
    public boolean canGoNext() {
        // The frame is recomputed here too, so Finish follows any point taught again on an earlier
        // page.
        return model.getPlaneFrame() != null;
    }
}
