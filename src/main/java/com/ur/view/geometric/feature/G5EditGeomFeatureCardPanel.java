/*
 * Provides the G5 edit card for a geometric feature. It shows the edit button and sends the
 * change-position action either to the move tab or to the plane teach wizard, depending on the
 * feature type. After the base card update, it enables the edit button through isEditable and
 * shows an unreachable notice when a defined, non-base feature can't be reached while the robot is
 * powered on.
 */
package com.ur.view.geometric.feature;

import com.ur.i18n.TextResource;
import com.ur.monitor.RobotState;
import com.ur.move.MoveTab;
import com.ur.move.automove.AutoMoveHelper;
import com.ur.polyscope.viewfacade.monitor.PoweredOnRobotRequirement;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.polyscope.visualizer.ProgramVisualization;
import com.ur.resources.ImageResource;

import gui.geom.BaseView;
import gui.geom.GeomFeatureFactory;
import gui.geom.JoggableGeomFeature;
import gui.polyscope.setup.treenodes.geom.GeomLineNode;
import gui.polyscope.setup.treenodes.geom.GeomPlaneNode;
import gui.polyscope.setup.treenodes.geom.GeomPoseNode;

import java.awt.event.ActionEvent;

public class G5EditGeomFeatureCardPanel extends EditGeomFeatureCardPanel {

    private GeomFeatureFactory geomFeatureFactory;

    /**
     * The name is built from the superclass's simple name, so it reads
     * "EditGeomFeatureCardPanel.unreachableLabel" and not this class's name.
     */
    public static final String UNREACHABLE_INFO_LABEL = EditGeomFeatureCardPanel.class.getSimpleName() + ".unreachableLabel";

    /**
     * This constructor is package-private; G5FeaturesCardPanel builds the card through
     * getEditPanel.
     */
    G5EditGeomFeatureCardPanel(ProgramVisualization programVisualizer,
                               NamingService namingService,
                               PoweredOnRobotRequirement poweredOnRobotRequirement,
                               TextResource textResource,
                               AutoMoveHelper autoMoveHelper,
                               GeomFeatureFactory geomFeatureFactory) {
        super(programVisualizer, namingService, poweredOnRobotRequirement, textResource, autoMoveHelper);
        this.geomFeatureFactory = geomFeatureFactory;
        unreachableLabel.setName(UNREACHABLE_INFO_LABEL);
        editFeatureButton.setVisible(true);
    }

    @Override
    protected void changePositionButtonActionPerformed(ActionEvent evt) {
        // Pose features open the move tab with the feature as the argument. Plane features open
        // the plane teach wizard with a callback that updates the plane node. Any other type,
        // including null, does nothing.
        if (joggableGeomFeature instanceof GeomPoseNode) {
            stackCurrentCardAndSwitchTo(MoveTab.class, joggableGeomFeature);
        } else if (joggableGeomFeature instanceof GeomPlaneNode) {
            GeomPlaneNode planeNode = (GeomPlaneNode) joggableGeomFeature;
            flipManager.stackCurrentCardAndSwitchTo(G5PlaneTeachWizardCardPanel.class, new EditGeomFeatureCardPanel.UpdatePlaneNodeCallback(geomFeatureFactory, planeNode));
        }
    }

    @Override
    protected void updateCard() {
        // super.updateCard() runs first, so the button and label states set below override
        // whatever the base class set.
        super.updateCard();

        editFeatureButton.setEnabled(isEditable(joggableGeomFeature));

        // The notice appears only when all four conditions hold. For example, an unreachable,
        // defined plane with power on shows it; the same plane with power off, or any BaseView,
        // gets a blank label with no icon.
        if (!isFeatureReachable() && !(joggableGeomFeature.isUndefined()) && !(joggableGeomFeature instanceof BaseView)
                && RobotState.getLatestRobotState().robotPowerOn) {
            unreachableLabel.setText(textResource.unreachableFeature());
            unreachableLabel.setIcon(ImageResource.metalInfo());
        } else {
            unreachableLabel.setText(" ");
            unreachableLabel.setIcon(null);
        }
    }

    /**
     * Line features are never editable. Other features are editable only when unreachable features
     * are enabled in FeatureSettings and enableJoggableCheckBoxAndAllowMoveRobot is true. A null
     * feature fails the instanceof check and falls through to the two flags.
     */
    private boolean isEditable(JoggableGeomFeature feature) {
        if (feature instanceof GeomLineNode) {
            return false;
        } else if (!FeatureSettings.isUnreachableFeaturesEnabled() || !enableJoggableCheckBoxAndAllowMoveRobot) {
            return false;
        } else {
            return true;
        }
    }


}
