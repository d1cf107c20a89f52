/*
 * Provides the G5 features screen on top of FeaturesCardPanel. The constructor links a zoom
 * renderer and a per-cycle zoom update through one shared ViewBehaviorWrapper. It also ties canvas
 * visibility to whether this panel is showing, queueing a visualization clear whenever the panel
 * is hidden. Layout puts rename, name and delete in one horizontal row above a bordered graphics
 * panel. updateGraphics switches the name label's padding and content between base/tool features
 * and other features.
 */
package com.ur.view.geometric.feature;

import com.ur.i18n.TextResource;
import com.ur.lang.react.Recipe;
import com.ur.monitor.Source;
import com.ur.monitor.model.Arm;
import com.ur.move.automove.AutoMoveHelper;
import com.ur.polyscope.installation.InstallationComponentLookup;
import com.ur.polyscope.installation.urcap.contributor.ContributorInfo;
import com.ur.polyscope.viewfacade.monitor.PoweredOnRobotRequirement;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.polyscope.visualizer.RobotCanvas3DFactory;
import com.ur.polyscope.visualizer.camera.UpdateZoomInCanvas;
import com.ur.polyscope.visualizer.camera.ViewBehaviorWrapper;
import com.ur.polyscope.visualizer.camera.ZoomRenderer;
import com.ur.polyscope.visualizer.viewfacade.FeaturesLookup;
import com.ur.resources.ImageResource;
import com.ur.swing.CardPanel;
import com.ur.swing.g5.G5LookAndFeel;
import com.ur.util.swing.HTML;

import gui.geom.GeomFeatureFactory;
import gui.polyscope.setup.treenodes.SetupTreeContainer;
import gui.polyscope.setup.treenodes.geom.GeomPoseNodeContributed;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;

public class G5FeaturesCardPanel extends FeaturesCardPanel {

    /**
     * The dependencies go to the superclass in a different order than they arrive. Unlike the G3
     * screen, this one takes an InstallationComponentLookup as the installation lookup.
     */
    @Inject
    G5FeaturesCardPanel(NamingService namingService,
                        FeaturesLookup featuresLookup,
                        Provider<SetupTreeContainer> provideTreeContainer,
                        PoweredOnRobotRequirement poweredOnRobotRequirement,
                        InstallationComponentLookup installationLookupService,
                        RobotCanvas3DFactory robotCanvas3DFactory,
                        TextResource textResource,
                        GeomFeatureFactory geomFeatureFactory,
                        AutoMoveHelper autoMoveHelper,
                        @Source(Arm.class) Recipe<Arm> armRecipe) {
        super(namingService, featuresLookup, poweredOnRobotRequirement, provideTreeContainer, installationLookupService, robotCanvas3DFactory, textResource, geomFeatureFactory, autoMoveHelper, armRecipe);

        // The same wrapper instance is given to the renderer added to the canvas and to the
        // updater registered with alwaysRun, which is how the two share zoom state.
        ViewBehaviorWrapper zoomWrapper = new ViewBehaviorWrapper(featuresLookup);
        robotCanvas3D.addJ3DComponent(new ZoomRenderer(robotCanvas3D.getComponent(), zoomWrapper));
        robotCanvas3D.alwaysRun(new UpdateZoomInCanvas(zoomWrapper));

        // Inside the listener, isShowing() resolves to this outer panel because HierarchyListener
        // has no such method. The canvas therefore follows the panel's visibility, not only the
        // label's.
        nameOfFeature.addHierarchyListener(new HierarchyListener() {
            @Override
            public void hierarchyChanged(HierarchyEvent e) {
                // Only showing-state changes are handled; other hierarchy events, such as a parent
                // change, are ignored.
                if ((e.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) != 0) {
                    if (!isShowing()) {
                        // When the panel is hidden, the clear is queued before the canvas is
                        // hidden; when it is shown, only visibility changes.
                        robotCanvas3D.addQueue(new ClearProgramVisualizationRunnable());
                    }
                    robotCanvas3D.setVisible(isShowing());
                }
            }
        });

    }

    @Override
    public Object exit() {
        // Unlike the G3 screen, exit doesn't touch the canvas, because the hierarchy listener
        // already hides it and clears the visualization when the panel stops showing.
        super.exit();
        return flippableBottomPanel.exitActiveChild();
    }

    @Override
    protected EditGeomFeatureCardPanel getEditPanel() {
        // A new edit panel is built on each call, and withoutJoggableAndShowAxes is applied to it
        // before it is returned.
        return new G5EditGeomFeatureCardPanel(programVisualizer, namingService, poweredOnRobotRequirement, textResource, autoMoveHelper,
                geomFeatureFactory).withoutJoggableAndShowAxes();
    }

    @Override
    protected ViewGeomFeatureCardPanel getViewPanel() {
        // The view card is the base ViewGeomFeatureCardPanel and, unlike the edit card, it gets no
        // program visualizer.
        return new ViewGeomFeatureCardPanel(namingService, poweredOnRobotRequirement, textResource, autoMoveHelper);
    }

    /**
     * The return type is narrowed to the exact class; it must match what getEditPanel builds.
     */
    @Override
    protected Class<G5EditGeomFeatureCardPanel> getFeatureEditCardClass() {
        return G5EditGeomFeatureCardPanel.class;
    }

    @Override
    protected Class<? extends CardPanel> getFeatureViewCardClass() {
        return ViewGeomFeatureCardPanel.class;
    }

    @Override
    protected void setButtonLookAndFeel() {
        deleteFeatureButton.setIcon(ImageResource.delete());
        renameButton.setIcon(ImageResource.rename());
    }

    @Override
    protected void setComponentLookAndFeel() {
        setBorder(new EmptyBorder(10, 10, 10, 10));
        setLayout(new BorderLayout());

        // The name label gets a fixed size of 600 by 49 and a 15 px left padding, which
        // updateGraphics restores for features that are neither base nor tool.
        setSize(nameOfFeature, new Dimension(600, 49));
        nameOfFeature.setBorder(BorderFactory.createEmptyBorder(0, 15, 0, 0));

        // The horizontal box puts rename, then name, then glue that pushes the delete button to
        // the right end of the row.
        northPanel.setLayout(new BoxLayout(northPanel, BoxLayout.X_AXIS));
        northPanel.add(renameButton);
        northPanel.add(nameOfFeature);
        northPanel.add(Box.createGlue());
        northPanel.add(deleteFeatureButton);
        // An outer empty border adds 10 px above and below, and an inner 2 px matte line in the
        // between-card colour frames the graphics.
        graphicsPanel.setBorder(new CompoundBorder(BorderFactory.createEmptyBorder(10, 0, 10, 0),
                BorderFactory.createMatteBorder(2, 2, 2, 2, G5LookAndFeel.BETWEEN_CARD_COLOR)));
        flippableBottomPanel.addCardPanel(new AddGeomFeatureCardPanel(geomFeatureFactory, provideTreeContainer, poweredOnRobotRequirement));
    }

    @Override
    protected void updateGraphics(boolean isBaseOrTool) {
        // Base and tool features turn on axes and drop the name padding. Other features get the 15
        // px left padding back, and contributed poses get the two-line name with the owner's
        // display name.
        if (isBaseOrTool) {
            viewableGeomFeature.setShowAxes(true);
            nameOfFeature.setBorder(BorderFactory.createEmptyBorder());
        } else {
            nameOfFeature.setBorder(BorderFactory.createEmptyBorder(0, 15, 0, 0));
            if (viewableGeomFeature instanceof GeomPoseNodeContributed) {
                GeomPoseNodeContributed geomPoseNodeContributed = (GeomPoseNodeContributed) viewableGeomFeature;
                ContributorInfo contributorInfo = geomPoseNodeContributed.getContributorInfo();
                String owner = contributorInfo.getOwnerDisplayName();
                nameOfFeature.setText(HTML.html(HTML.fontBold(HTML.fontSize("+2", viewableGeomFeature.toString())) + HTML.br() + owner));
            }
        }
    }

    /**
     * Resolves programVisualizer on the outer panel at run time, on whatever thread processes the
     * canvas queue.
     */
    private class ClearProgramVisualizationRunnable implements Runnable {
        @Override
        public void run() {
            G5FeaturesCardPanel.this.programVisualizer.clearVisualization();
        }
    }
}
