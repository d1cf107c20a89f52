/*
 * One page per taught point of the plane wizard, each owning one slot of the shared
 * PlaneTeachModel. "Set this point" reads the robot's current position and the latest TCP offset
 * into that slot. It then refreshes the label and move button and asks the wizard to update its
 * buttons, since Next depends on the slot. "Move robot here" sends the robot to the stored point's
 * joints through the move requester and the wizard's flip manager. All point pages show one shared
 * canvas component, which each page takes into its own holder on entry.
 */
package com.ur.view.geometric.feature;

import com.ur.i18n.TextResource;
import com.ur.monitor.RobotState;
import com.ur.move.Position;
import com.ur.polyscope.installation.services.RobotInstallationSite;
import com.ur.polyscope.move.legacy.MoveRequester;
import com.ur.polyscope.move.legacy.PositionRequester;
import com.ur.polyscope.viewfacade.visualizer.VisualizerFactory;
import com.ur.swing.ViewContext;
import com.ur.swing.wizard.AbstractWizardPage;
import com.ur.swing.wizard.G5WizardCardPanel;
import com.ur.util.swing.HTML;

import gui.polyscope.setup.treenodes.geom.GeomPoseNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** Teaches one of the plane's three points from the robot's current pose. */
public class PlaneTeachSelectPoseWizardPage extends AbstractWizardPage {
    /**
     * Component name given to the set button so it can be looked up by name.
     */
    public static final String SET_POINT_BUTTON = "setPoint.PlaneTeachSelectPoseWizardPage";
    /**
     * Not added in the constructor; onEnter adds it each time, and adding a component to a new
     * container removes it from its old one.
     */
    private final Component canvas;
    private final JPanel canvasHolder = new JPanel(new BorderLayout());
    private final JLabel poseLabel = new JLabel(" ");
    private final JButton setButton;
    private final JButton moveButton;
    private final PlaneTeachModel model;
    /**
     * Slot of the model this page reads and writes; the model holds three, so only 0 to 2 work,
     * and others throw on teach or refresh.
     */
    private final int index;
    /**
     * Used to refresh the wizard's buttons after teaching and to supply the flip manager for the
     * move request.
     */
    private final G5WizardCardPanel wizard;
    private final PositionRequester positionRequester;

    public PlaneTeachSelectPoseWizardPage(String title, ViewContext viewContext, VisualizerFactory visualizerFactory,
            Component canvas, PlaneTeachModel model, String description, Icon illustration, int index,
            G5WizardCardPanel wizard, PositionRequester positionRequester, final MoveRequester moveRequester,
            RobotInstallationSite robotInstallationSite) {
        super(title);
        this.canvas = canvas;
        this.model = model;
        this.index = index;
        this.wizard = wizard;
        this.positionRequester = positionRequester;
        TextResource text = viewContext.getTextResource(TextResource.class);
        setButton = new JButton(text.setThisPoint());
        setButton.setName(SET_POINT_BUTTON);
        setButton.addActionListener(e -> teach());
        moveButton = new JButton(text.moveRobotHere());
        // The stored point is read at click time; refresh enables this button only while that
        // point has a joint vector.
        moveButton.addActionListener(e -> moveRequester.moveTo(wizard.getFlipManager(),
                model.getMeasurement(index).getJointPositionVector()));

        JPanel west = new JPanel(new BorderLayout());
        west.add(new JLabel(HTML.html(description)), BorderLayout.NORTH);
        west.add(new JLabel(illustration), BorderLayout.CENTER);
        JPanel south = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        south.add(poseLabel);
        south.add(moveButton);
        south.add(setButton);
        add(west, BorderLayout.WEST);
        add(canvasHolder, BorderLayout.CENTER);
        add(south, BorderLayout.SOUTH);
    }

    /** Takes the robot's current pose, joints and TCP offset as this page's point. */
    void teach() {
        // Null means no position could be read: the slot keeps its previous point and nothing is
        // refreshed.
        Position position = positionRequester.getCurrentPosition();
        if (position == null) {
            return;
        }
        GeomPoseNode point = new GeomPoseNode();
        point.setPosition(position.getJointPositionVector(), position.getToolPosition(), position.getToolAxisAngle());
        // The TCP offset comes from the latest robot state, not from the position read above.
        point.setTcpOffset(RobotState.getLatestRobotState().tcpOffset);
        model.setMeasurement(index, point);
        refresh();
        // Without this the wizard's Next button keeps the state computed before the slot was
        // filled.
        wizard.updateButtons();
    }

    @Override
    protected void onEnter() {
        // the point pages share one canvas; it moves to the page shown
        canvasHolder.add(canvas);
        refresh();
    }

    private void refresh() {
        GeomPoseNode point = model.getMeasurement(index);
        // Moving needs joints to target, so a point without a joint vector leaves the button
        // disabled.
        moveButton.setEnabled(point != null && point.getJointPositionVector() != null);
        // A single space instead of empty text keeps the label's row from collapsing when there is
        // nothing to show.
        poseLabel.setText(point == null || point.isUndefined() ? " " : point.getPose().toString());
    }

    @Override
    public boolean canGoNext() {
        // Only presence is checked: an undefined point still lets the user go on, and the finalise
        // page then finds no frame.
        return model.getMeasurement(index) != null;
    }
}
