/*
 * Read-only card for a feature. Entering with a JoggableGeomFeature stores it, shows its pose and
 * enables the move button only when the feature is defined. A press first checks that the robot is
 * powered on through the requirement, which may notify the user. It then re-checks the feature and
 * asks the auto-move helper whether the move can start. Only then does it stack this card and
 * switch to the auto-move tab with the feature's pose and name.
 */
package com.ur.view.geometric.feature;

import com.ur.i18n.TextResource;
import com.ur.move.automove.AutoMoveHelper;
import com.ur.move.automove.AutoMoveTab;
import com.ur.move.automove.AutoMoveTitleComposite;
import com.ur.polyscope.viewfacade.monitor.PoweredOnRobotRequirement;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.swing.CardPanel;

import gui.geom.JoggableGeomFeature;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** Read-only card of a feature the user may not change (a contributed point): its pose and "Move robot here". */
public class ViewGeomFeatureCardPanel extends CardPanel {
    public static final String MOVE_ROBOT_TO_FEATURE = "moveRobotToFeature.ViewGeomFeatureCardPanel";
    /**
     * Three-row grid that subclasses fill; the G3 card adds its show-axes box here.
     */
    protected final JPanel leftPanel = new JPanel(new GridLayout(3, 1));
    /**
     * Last feature entered; it stays set when enter gets any other object, and is null until the
     * first feature arrives.
     */
    protected JoggableGeomFeature joggableGeomFeature;
    private final AutoMoveHelper autoMoveHelper;
    private final JLabel poseLabel = new JLabel(" ");
    private final JButton moveRobotToFeatureButton;

    ViewGeomFeatureCardPanel(NamingService namingService, final PoweredOnRobotRequirement poweredOnRobotRequirement,
            TextResource textResource, AutoMoveHelper autoMoveHelper) {
        this.autoMoveHelper = autoMoveHelper;
        moveRobotToFeatureButton = new JButton(textResource.moveRobotHere());
        moveRobotToFeatureButton.setName(MOVE_ROBOT_TO_FEATURE);
        moveRobotToFeatureButton.addActionListener(e -> {
            if (poweredOnRobotRequirement.checkAndNotify()) {
                moveRobotToFeature();
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(poseLabel);
        buttons.add(moveRobotToFeatureButton);
        add(leftPanel, BorderLayout.LINE_START);
        add(buttons, BorderLayout.CENTER);
    }

    @Override
    public void enter(Object o) {
        // A non-feature argument keeps the previous feature, so the card shows that feature again.
        if (o instanceof JoggableGeomFeature) {
            joggableGeomFeature = (JoggableGeomFeature) o;
        }
        if (joggableGeomFeature != null) {
            boolean defined = !joggableGeomFeature.isUndefined();
            poseLabel.setText(defined ? joggableGeomFeature.getSpatialPose().toString() : " ");
            moveRobotToFeatureButton.setEnabled(defined);
        }
    }

    private void moveRobotToFeature() {
        // Checked again at click time, since the feature can become undefined after enter set the
        // button state.
        if (joggableGeomFeature != null && !joggableGeomFeature.isUndefined()
                && autoMoveHelper.isReadyToTransitionToAutoMove(joggableGeomFeature.getTransform())) {
            // Stacking the current card lets the auto-move tab return to this one.
            stackCurrentCardAndSwitchTo(AutoMoveTab.class,
                    new AutoMoveTitleComposite(joggableGeomFeature.getSpatialPose(), joggableGeomFeature.toString()));
        }
    }
}
