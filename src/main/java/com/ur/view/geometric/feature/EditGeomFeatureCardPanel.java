/*
 * Provides an abstract Swing card for editing one geometric feature: showing its axes, making it
 * joggable, re-teaching its position, editing it, and moving the robot to it. A feature arrives
 * through enter, and updateCard then copies its state into the widgets. The updating flag is
 * raised during that copy so the widget listeners do not write the values back into the feature.
 * The move, re-teach and edit buttons push this card and switch to another card, passing the
 * feature or its pose. The move and re-teach buttons act only after a powered-on robot check. A
 * nested callback writes plane-teach wizard results into a plane node.
 */
package com.ur.view.geometric.feature;

import com.ur.i18n.TextResource;
import com.ur.monitor.RobotState;
import com.ur.monitor.model.Pose6d;
import com.ur.view.hmc.ControllerSocketSender;
import com.ur.move.MoveTab;
import com.ur.move.automove.AutoMoveHelper;
import com.ur.move.automove.AutoMoveTab;
import com.ur.move.automove.AutoMoveTitleComposite;
import com.ur.move.poseeditor.G5FeaturePoseEditorPanel;
import com.ur.polyscope.viewfacade.monitor.PoweredOnRobotRequirement;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.polyscope.viewfacade.visualizer.Pose6dTransformUtils;
import com.ur.polyscope.visualizer.ProgramVisualization;
import com.ur.polyscope.visualizer.geom.GeomFeature;
import com.ur.swing.CardPanel;
import com.ur.view.help.HelpLoader;

import gui.commandpanels.WaypointCard;
import gui.geom.BaseView;
import gui.geom.GeomFeatureFactory;
import gui.geom.JoggableGeomFeature;
import gui.geom.ToolView;
import gui.polyscope.setup.treenodes.geom.GeomLineNode;
import gui.polyscope.setup.treenodes.geom.GeomPlaneNode;
import gui.polyscope.setup.treenodes.geom.GeomPoseNode;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public abstract class EditGeomFeatureCardPanel extends CardPanel {
	/**
	 * Names given to buttons through setName so they can be looked up by name; SET_THIS_POINT
	 * reuses the waypoint card's constant.
	 */
	public static final String SET_THIS_POINT = WaypointCard.CHANGE_THIS_FEATURE_BUTTON;
	public static final String MOVE_ROBOT_TO_FEATURE = "moveRobotToFeature.EditGeomFeatureCardPanel";
	public static final String EDIT_FEATURE = EditGeomFeatureCardPanel.class.getSimpleName() + ".editFeature";

	protected final NamingService namingService;
	protected final PoweredOnRobotRequirement poweredOnRobotRequirement;
	protected final TextResource textResource;
	private final AutoMoveHelper autoMoveHelper;

	JPanel jPanel1;
	JCheckBox joggableCheckBox;
	JCheckBox showAxesCheckBox;
	protected JoggableGeomFeature joggableGeomFeature = null;
	/**
	 * True only while updateCard writes into the checkboxes, so their listeners ignore those
	 * events and only user clicks change the feature.
	 */
	protected boolean updating = false;
	private JButton changePositionButton;
	private ProgramVisualization programVisualizerToEdit;
	private JButton moveRobotToFeatureButton;
	protected JButton editFeatureButton;
	protected JPanel rightSideButtons;
	/**
	 * Recomputed by each updateCard; false for base and tool views, which disables the move button
	 * for them.
	 */
	protected boolean enableJoggableCheckBoxAndAllowMoveRobot;
	protected JLabel unreachableLabel;

	EditGeomFeatureCardPanel(ProgramVisualization programVisualizer,
							 NamingService namingService,
							 PoweredOnRobotRequirement poweredOnRobotRequirement,
							 TextResource textResource,
							 AutoMoveHelper autoMoveHelper) {
		this.programVisualizerToEdit = programVisualizer;
		this.namingService = namingService;
		this.poweredOnRobotRequirement = poweredOnRobotRequirement;
		this.textResource = textResource;
		this.autoMoveHelper = autoMoveHelper;
		// initComponents must run first, because assignHelpIds and nameComponents dereference the
		// buttons it creates.
		initComponents();
		assignHelpIds();
		nameComponents();
	}

	private void assignHelpIds() {
		HelpLoader.assignHelpId(this.showAxesCheckBox, "gui:geom_edit_show_axes");
		HelpLoader.assignHelpId(this.joggableCheckBox, "gui:geom_edit_joggable");
		HelpLoader.assignHelpId(this.changePositionButton, "gui:geom_edit_change_position");
		HelpLoader.assignHelpId(this.moveRobotToFeatureButton, "gui:geom_edit_move_robot_to_feature");
		HelpLoader.assignHelpId(this.editFeatureButton, "gui:feature_edit");
	}

	private void nameComponents(){
		this.changePositionButton.setName(SET_THIS_POINT);
	}

	@Override
	public void enter(Object o) {
		// A non-feature argument, including null, keeps the previously entered feature, so
		// re-entering from a pushed card refreshes the same feature; nothing is refreshed until a
		// feature has been set.
		if(o instanceof JoggableGeomFeature){
			this.joggableGeomFeature = (JoggableGeomFeature) o;
		}
		if(this.joggableGeomFeature!=null){
			this.updateCard();
		}
	}

	/**
	 * Pose nodes get "teach this point"; plane nodes show "teach this plane" only when they have
	 * hidden sub-feature children; every other feature hides the button.
	 */
	protected void updateChangePositionButton() {
		if (joggableGeomFeature instanceof GeomPoseNode) {
			changePositionButton.setText(this.textResource.teachThisPoint());
			changePositionButton.setVisible(true);
		} else if(joggableGeomFeature instanceof GeomPlaneNode){
			if(joggableGeomFeature.hasHiddenSubFeatureChildren()) {
				changePositionButton.setVisible(true);
				changePositionButton.setText(this.textResource.teachThisPlane());
			} else {
				changePositionButton.setVisible(false);
			}
		} else {
			changePositionButton.setVisible(false);
		}
	}

	protected void updateCard(){
		// Raised before the setSelected calls below, which fire the checkbox listeners, and
		// lowered at the end.
		updating = true;
		joggableCheckBox.setSelected(joggableGeomFeature.isJoggableEnabled());
		enableJoggableCheckBoxAndAllowMoveRobot = true;
		if(joggableGeomFeature instanceof BaseView || joggableGeomFeature instanceof ToolView){
			enableJoggableCheckBoxAndAllowMoveRobot = false;
		}
		// Line nodes recompute their transform before the move button's state is worked out below.
		if(joggableGeomFeature instanceof GeomLineNode){
			joggableGeomFeature.recalculateTransform();
		}
		// The && chain short-circuits, so the inverse-kinematics request runs only for a defined
		// feature that is not a base or tool view; for example, a defined ToolView gives false
		// without any controller call.
		moveRobotToFeatureButton.setEnabled(this.enableJoggableCheckBoxAndAllowMoveRobot && !joggableGeomFeature.isUndefined() && isFeatureReachable());
		showAxesCheckBox.setSelected(joggableGeomFeature.getShowAxes());
		updateChangePositionButton();
		updating = false;
	}

	protected boolean isFeatureReachable(){
		// Requests an inverse-kinematics solution for the feature's spatial pose, seeded with a
		// copy of the latest joint positions and the current TCP offset; a non-null result counts
		// as reachable.
		if(ControllerSocketSender.getInverseKinematics(new Pose6d(joggableGeomFeature.getSpatialPose().asArray()), RobotState.getLatestRobotState().clone().jointPosition,
				RobotState.getLatestRobotState().tcpOffset, false) !=null){
			return true;
		}else{
			return false;
		}
	}

	@Override
	public Object exit() {
		return null;
	}

	protected void changePositionButtonActionPerformed(java.awt.event.ActionEvent evt) {
		// Opens the move tab on the feature so its position can be re-taught, keeping this card on
		// the stack to return to.
		this.stackCurrentCardAndSwitchTo(MoveTab.class, joggableGeomFeature);
	}

	private void showAxesCheckBoxActionPerformed() {
		// Skipped while updateCard is writing the checkbox.
		if (!updating) {
			joggableGeomFeature.setShowAxes(showAxesCheckBox.isSelected());
			joggableGeomFeature.applyShowAxesChoice(programVisualizerToEdit);
		}
	}

	/**
	 * Detaches both checkboxes and returns this for chaining; call it at most once, since a second
	 * call finds no parent to remove from.
	 */
	public EditGeomFeatureCardPanel withoutJoggableAndShowAxes() {
		joggableCheckBox.getParent().remove(joggableCheckBox);
		showAxesCheckBox.getParent().remove(showAxesCheckBox);
		return this;
	}

	protected void initComponents() {
		jPanel1 = new JPanel();
		showAxesCheckBox = new JCheckBox();
		joggableCheckBox = new JCheckBox();
		JPanel jPanel2 = new JPanel();
		JPanel jPanel3 = new JPanel(new BorderLayout());
		moveRobotToFeatureButton = new JButton();
		changePositionButton = new JButton();

		setLayout(new BorderLayout());

		// Three grid rows, of which the two checkboxes fill the first two.
		jPanel1.setLayout(new GridLayout(3, 1));

		showAxesCheckBox.setText(this.textResource.showAxes());
		showAxesCheckBox.setName("featuresShowAxesCheckBox"); // NOI18N
		showAxesCheckBox.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent evt) {
				showAxesCheckBoxActionPerformed();
			}
		});
		jPanel1.add(showAxesCheckBox);



		joggableCheckBox.setText(this.textResource.Joggable());
		joggableCheckBox.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent evt) {
				EditGeomFeatureCardPanel.this.joggableCheckBoxItemStateChanged(evt);
			}
		});
		jPanel1.add(joggableCheckBox);

		// "Before" and "Center" are the string values of BorderLayout.BEFORE_LINE_START and
		// BorderLayout.CENTER.
		add(jPanel1, "Before");

		jPanel2.setLayout(new CardLayout());

		rightSideButtons = new JPanel();
		rightSideButtons.setLayout(new FlowLayout(FlowLayout.RIGHT));
		moveRobotToFeatureButton.setText(this.textResource.moveRobotHere());
		moveRobotToFeatureButton.setName(MOVE_ROBOT_TO_FEATURE); // NOI18N
        moveRobotToFeatureButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent evt) {
				// The move only starts when the powered-on robot check passes.
				if (poweredOnRobotRequirement.checkAndNotify()) {
					EditGeomFeatureCardPanel.this.moveRobotToFeatureButtonActionPerformed();
				}
			}
		});
        // Hidden here; it stays hidden unless a subclass shows it.
        editFeatureButton = new JButton();
		editFeatureButton.setVisible(false);
		editFeatureButton.setFocusPainted(false);
		editFeatureButton.setText(this.textResource.Edit());
		editFeatureButton.setName(EDIT_FEATURE);
		editFeatureButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				stackCurrentCardAndSwitchTo(G5FeaturePoseEditorPanel.class, joggableGeomFeature);
			}
		});
		rightSideButtons.add(editFeatureButton);

        rightSideButtons.add(moveRobotToFeatureButton);

		changePositionButton.setText(this.textResource.changeThisPosition());
		changePositionButton.setName(SET_THIS_POINT);
		changePositionButton.addActionListener(new ActionListener() {


			@Override
			public void actionPerformed(ActionEvent evt) {
				if (poweredOnRobotRequirement.checkAndNotify()) {
					EditGeomFeatureCardPanel.this.changePositionButtonActionPerformed(evt);
				}

			}
		});

		rightSideButtons.add(changePositionButton);

		this.unreachableLabel = new JLabel();
		// Style 0 is Font.PLAIN.
		unreachableLabel.setFont(new Font("DejaVu Sans", 0, 13)); // NOI18N



		jPanel3.add(unreachableLabel);
		jPanel3.add(rightSideButtons, BorderLayout.EAST);

		// The only card in this CardLayout, so it is always the one shown.
		jPanel2.add(jPanel3, "card4");

		add(jPanel2, "Center");
	}

	private void joggableCheckBoxItemStateChanged(java.awt.event.ItemEvent evt) {
		if (!updating) {
			// Passes only user-driven changes to the feature; a SELECTED state enables jogging and
			// any other state disables it.
			joggableGeomFeature.setJoggableEnabled(evt.getStateChange() == ItemEvent.SELECTED);
		}
	}

	private void moveRobotToFeatureButtonActionPerformed() {
		// Does nothing for a missing or undefined feature. Otherwise, once the auto-move helper
		// accepts the feature's transform, it converts that transform to a Pose6d and opens the
		// auto-move tab with the pose and the feature's text.
		if(this.joggableGeomFeature !=null && !this.joggableGeomFeature.isUndefined()) {
			if (autoMoveHelper.isReadyToTransitionToAutoMove(this.joggableGeomFeature.getTransform())) {
				Pose6d targetPose = Pose6dTransformUtils.getPose6dEquivalentOfTransform3D(this.joggableGeomFeature.getTransform());
				stackCurrentCardAndSwitchTo(AutoMoveTab.class, new AutoMoveTitleComposite(targetPose, this.joggableGeomFeature.toString()));
			}
		}
	}


	/**
	 * Plane-teach wizard callback that writes the wizard's result into the plane node it was built
	 * with.
	 */
	protected static class UpdatePlaneNodeCallback implements PlaneTeachWizardCallback {

		private final GeomFeatureFactory geomFeatureFactory;

		private final GeomPlaneNode planeNode;

		UpdatePlaneNodeCallback(GeomFeatureFactory geomFeatureFactory, GeomPlaneNode planeNode) {
			this.geomFeatureFactory = geomFeatureFactory;
			this.planeNode = planeNode;
		}

		@Override
		public void onOk(List<GeomPoseNode> userPoints, List<GeomPoseNode> calculatedPoints) {
			// Clears the manual-edit mark and replaces the user points with new copies, then
			// copies the first three calculated points into the plane's three defining points;
			// calculatedPoints must hold at least three entries or get throws.
			planeNode.setManualEdited(false);
			planeNode.setHasUserPoints(true);
			planeNode.getUserPoints().clear();
			for (GeomPoseNode userPoint : userPoints) {
				// A fresh pose node from the factory receives the measurement, so the plane holds
				// its own nodes rather than the wizard's.
				GeomPoseNode userPointCopy = geomFeatureFactory.createPoseNode(true, true);
				setupChildNodeForPlane(userPointCopy, userPoint);
				planeNode.getUserPoints().add(userPointCopy);
			}
			setupChildNodeForPlane(planeNode.getPoint(0), calculatedPoints.get(0));
			setupChildNodeForPlane(planeNode.getPoint(1), calculatedPoints.get(1));
			setupChildNodeForPlane(planeNode.getPoint(2), calculatedPoints.get(2));
			// Flags the installation as changed only after all the points have been written.
			GeomFeature.installationModified();
		}

		@Override
		public void onCancel() {
			// Intentionally do nothing
		}

		@Override
		public List<GeomPoseNode> getInitialUserPoints() {
			// Returns the plane's live list, the same one onOk clears and refills.
			return planeNode.getUserPoints();
		}

		@Override
		public boolean isEdited() {
			return planeNode.isManualEdited();
		}

		private void setupChildNodeForPlane(GeomPoseNode child, GeomPoseNode planeTeachMeasurement) {
			// Each child is made non-joggable and takes the joint positions, pose and TCP offset
			// from the measurement.
			child.setJoggableEnabled(false);
			child.setPosition(planeTeachMeasurement.getJointPositionVector(), planeTeachMeasurement.getPose());
			child.setTcpOffset(planeTeachMeasurement.getTcpOffset());
		}
	}

}
