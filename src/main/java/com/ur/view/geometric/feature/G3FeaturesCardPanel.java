/*
 * Builds the classic-style features screen on top of FeaturesCardPanel. It lays out a name row
 * with a rename button and a separate delete row, and puts the graphics panel inside a zoom panel
 * that the 3D canvas keeps running. It supplies G3 edit and view cards, and its updateGraphics
 * adds the owner's name under contributed pose features. On exit it queues a visualization clear
 * on the canvas, hides the canvas, and returns the result of the bottom panel's active child.
 */
package com.ur.view.geometric.feature;

import com.ur.i18n.TextResource;
import com.ur.lang.react.Recipe;
import com.ur.monitor.Source;
import com.ur.monitor.model.Arm;
import com.ur.move.automove.AutoMoveHelper;
import com.ur.polyscope.installation.urcap.contributor.ContributorInfo;
import com.ur.polyscope.viewfacade.monitor.PoweredOnRobotRequirement;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.polyscope.visualizer.G3ZoomPanel;
import com.ur.polyscope.visualizer.RobotCanvas3DFactory;
import com.ur.polyscope.visualizer.viewfacade.FeaturesLookup;
import com.ur.swing.CardPanel;
import com.ur.util.swing.HTML;

import gui.geom.GeomFeatureFactory;
import gui.installation.RobotInstallationLookupService;
import gui.polyscope.setup.treenodes.SetupTreeContainer;
import gui.polyscope.setup.treenodes.geom.GeomPoseNodeContributed;

import java.awt.BorderLayout;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class G3FeaturesCardPanel extends FeaturesCardPanel {

    /**
     * Every injected dependency is passed straight to the superclass, but in a different order
     * than it arrives here, so changing either parameter list means updating the super call as
     * well.
     */
    @Inject
    G3FeaturesCardPanel(NamingService namingService,
                        GeomFeatureFactory geomFeatureFactory,
                        FeaturesLookup lookupService,
                        Provider<SetupTreeContainer> provideTreeContainer,
                        RobotInstallationLookupService installationLookupService,
                        RobotCanvas3DFactory robotCanvas3DFactory,
                        PoweredOnRobotRequirement poweredOnRobotRequirement,
                        TextResource textResource,
                        AutoMoveHelper autoMoveHelper,
                        @Source(Arm.class) Recipe<Arm> armRecipe) {
        super(namingService, lookupService, poweredOnRobotRequirement, provideTreeContainer, installationLookupService, robotCanvas3DFactory, textResource, geomFeatureFactory, autoMoveHelper, armRecipe);
    }

    @Override
    public Object exit() {
        // The value returned by super.exit() is discarded; the caller only receives the bottom
        // panel's result from the last line.
        super.exit();
        // The clear is handed to the canvas through addQueue as a runnable instead of being called
        // here directly, and this happens before the canvas is hidden.
        robotCanvas3D.addQueue(new UpdateGraphicsRunnable());
        robotCanvas3D.setVisible(false);

        return flippableBottomPanel.exitActiveChild();
    }

    @Override
    protected EditGeomFeatureCardPanel getEditPanel() {
        // Builds a new panel on every call; unlike the view panel, the edit panel also gets the
        // feature factory.
        return new G3EditGeomFeatureCardPanel(programVisualizer, namingService, poweredOnRobotRequirement, textResource, autoMoveHelper, geomFeatureFactory);
    }

    @Override
    protected ViewGeomFeatureCardPanel getViewPanel() {
        return new G3ViewGeomFeatureCardPanel(programVisualizer, namingService, poweredOnRobotRequirement, textResource, autoMoveHelper);
    }


    /**
     * This must name the same class that getEditPanel constructs, because nothing in this class
     * ties the two together.
     */
    @Override
    protected Class<? extends CardPanel> getFeatureEditCardClass() {
        return G3EditGeomFeatureCardPanel.class;
    }

    /**
     * This must stay in step with the class built in getViewPanel.
     */
    @Override
    protected Class<? extends CardPanel> getFeatureViewCardClass() {
        return G3ViewGeomFeatureCardPanel.class;
    }

    @Override
    protected void setButtonLookAndFeel() {
        // This look only sets button text; the G5 screen uses icons instead.
        renameButton.setText(textResource.Rename());
    }

    @Override
    protected void setComponentLookAndFeel() {
        setName("WaypointCard");

        setLayout(new BorderLayout());

        JPanel namePanel = new JPanel();
        namePanel.add(nameOfFeature);
        namePanel.add(renameButton);

        JPanel deletePanel = new JPanel();
        deletePanel.add(deleteFeatureButton);

        // The name and rename button sit at the west edge and the delete button at the east edge
        // of the top strip.
        northPanel.setLayout(new BorderLayout());
        northPanel.add(namePanel, BorderLayout.WEST);
        northPanel.add(deletePanel, BorderLayout.EAST);

        graphicsPanel.setBorder(BorderFactory.createEtchedBorder());

        // The zoom panel wraps graphicsPanel and is registered with alwaysRun on the canvas, so
        // the canvas keeps running it and not just once.
        G3ZoomPanel zoomer = new G3ZoomPanel();
        zoomer.addZoomPanel(graphicsPanel);

        robotCanvas3D.alwaysRun(zoomer);
        // The bottom flippable panel starts with an add-feature card.
        flippableBottomPanel.addCardPanel(new AddGeomFeatureCardPanel(geomFeatureFactory, provideTreeContainer, poweredOnRobotRequirement));
    }

    @Override
    protected void updateGraphics(boolean isBaseOrTool) {
        if (viewableGeomFeature instanceof GeomPoseNodeContributed) {
            GeomPoseNodeContributed geomPoseNodeContributed = (GeomPoseNodeContributed) viewableGeomFeature;
            ContributorInfo contributorInfo = geomPoseNodeContributed.getContributorInfo();
            String owner = contributorInfo.getOwnerDisplayName();
            // The label shows two lines: the feature's toString in bold at font size +2, then a
            // break and the contributor owner's display name.
            nameOfFeature.setText(HTML.html(HTML.fontBold(HTML.fontSize("+2", viewableGeomFeature.toString())) + HTML.br() + owner));
            // A 5 px bottom gap is added under the two-line label. The else branch only resets
            // this border and leaves any earlier text as it was.
            nameOfFeature.setBorder(BorderFactory.createEmptyBorder(0, 0, 5, 0));
        } else {
            nameOfFeature.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
    }

    /**
     * Reads the outer panel's programVisualizer when it runs, not when it is created.
     */
    private class UpdateGraphicsRunnable implements Runnable {
        @Override
        public void run() {
            G3FeaturesCardPanel.this.programVisualizer.clearVisualization();
        }
    }
}
