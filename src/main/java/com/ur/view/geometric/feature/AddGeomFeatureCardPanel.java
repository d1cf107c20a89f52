/*
 * Builds a Swing card with three buttons that add point, line and plane features to the
 * installation's feature tree. The point and line buttons create nodes through the factory and
 * insert them at once into the tree container, which the provider supplies afresh on each click.
 * The plane button goes ahead only when the powered-on check passes, and then opens a plane teach
 * wizard card. The wizard reports back through the nested callback, which builds a plane node with
 * three child points plus copies of the user's taught points. The constructor must build the
 * buttons before help ids and names are assigned, since both steps read the button fields.
 */
package com.ur.view.geometric.feature;

import com.ur.i18n.CommandNamesResource;
import com.ur.polyscope.viewfacade.monitor.PoweredOnRobotRequirement;
import com.ur.resources.IllustrationImageResource;
import com.ur.swing.CardPanel;
import com.ur.view.help.HelpLoader;

import gui.geom.GeomFeatureFactory;
import gui.polyscope.setup.treenodes.SetupTreeContainer;
import gui.polyscope.setup.treenodes.geom.GeomLineNode;
import gui.polyscope.setup.treenodes.geom.GeomPlaneNode;
import gui.polyscope.setup.treenodes.geom.GeomPoseNode;
import gui.polyscope.setup.treenodes.geom.SetupFeatureContainerNode;
import gui.tools.LanguagePack;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class AddGeomFeatureCardPanel extends CardPanel {

    /**
     * These names are set on the buttons in both initComponents and nameComponents.
     */
    public static final String ADD_POINT_FEATURE_BUTTON = "addPointFeatureButton";
    public static final String ADD_LINE_FEATURE_BUTTON = "addLineFeatureButton";
    public static final String ADD_PLANE_FEATURE_BUTTON = "addPlaneFeatureButton";
    private final GeomFeatureFactory factory;
    private final PoweredOnRobotRequirement poweredOnRobotRequirement;
    /**
     * get() is called on each click, so the tree container is looked up when a button is pressed,
     * not when the panel is built.
     */
    private Provider<SetupTreeContainer> provideTreeContainer;
    private JButton lineButton;
    private JButton planeButton;
    private JButton pointButton;


    public AddGeomFeatureCardPanel(GeomFeatureFactory factory, final Provider<SetupTreeContainer> provideTreeContainer,
            PoweredOnRobotRequirement poweredOnRobotRequirement) {
        this.factory = factory;
        this.provideTreeContainer = provideTreeContainer;
        this.poweredOnRobotRequirement = poweredOnRobotRequirement;
        // Must run first, because assignHelpIds and nameComponents dereference the button fields,
        // which stay null until this call.
        initComponents();
        assignHelpIds();
        nameComponents();
    }

    private void nameComponents() {
        pointButton.setName(ADD_POINT_FEATURE_BUTTON);
        lineButton.setName(ADD_LINE_FEATURE_BUTTON);
        planeButton.setName(ADD_PLANE_FEATURE_BUTTON);
    }

    private void assignHelpIds() {
        HelpLoader.assignHelpId(pointButton, "gui:installation_features_add_point");
        HelpLoader.assignHelpId(lineButton, "gui:installation_features_add_line");
        HelpLoader.assignHelpId(planeButton, "gui:installation_features_add_plane");
    }


    private void pointButtonActionPerformed() {
        // A standalone point passes false as the first factory argument, while the line's end
        // points pass true.
        GeomPoseNode newGeomPoseNode = factory.createPoseNode(false, false);
        newGeomPoseNode.setShowAxes(true);
        provideTreeContainer.get().insertGeomNode(newGeomPoseNode);
    }

    private void lineButtonActionPerformed() {
        GeomLineNode lineNode = factory.createLineNode();
        GeomPoseNode p1 = factory.createPoseNode(true, false);
        GeomPoseNode p2 = factory.createPoseNode(true, false);
        // The two end points of a new line are created with jogging disabled.
        p1.setJoggableEnabled(false);
        p2.setJoggableEnabled(false);
        lineNode.setShowAxes(true);
        // The container receives the line and both end points in one call, so the three nodes
        // enter the tree together.
        provideTreeContainer.get().insertGeomLineNodeBetweenPoints(lineNode, p1, p2);
    }

    private void planeButtonActionPerformed() {
        // When checkAndNotify returns false, the click does nothing further.
        if (poweredOnRobotRequirement.checkAndNotify()) {
            // The current card is stacked before switching to the wizard. The callback captures
            // the feature container node as it is at click time, and the plane is later inserted
            // there.
            flipManager.stackCurrentCardAndSwitchTo(G3PlaneTeachWizardPanelWrapper.class,
                    new CreatePlaneTeachWizardCallback(factory, provideTreeContainer.get().getFeatureContainerNode()));
        }
    }

    private void initComponents() {
        CommandNamesResource cnResource = LanguagePack.getCommandNamesResource();
        JPanel jPanel3 = new JPanel();
        pointButton = new JButton();
        lineButton = new JButton();
        planeButton = new JButton();

        // One row of three equal cells with 10-pixel gaps, one cell per button, added in point,
        // line, plane order.
        jPanel3.setLayout(new GridLayout(1, 3, 10, 10));
        jPanel3.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        setName("WaypointCard");
        setLayout(new BorderLayout());
        pointButton.setIcon(IllustrationImageResource.point());
        pointButton.setText(cnResource.geomPoint());
        pointButton.setHorizontalTextPosition(SwingConstants.LEADING);
        pointButton.setName(ADD_POINT_FEATURE_BUTTON);
        pointButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent evt) {
                pointButtonActionPerformed();
            }
        });
        jPanel3.add(pointButton);

        lineButton.setIcon(IllustrationImageResource.oneDimensional());
        lineButton.setText(cnResource.geomLine());
        lineButton.setHorizontalTextPosition(SwingConstants.LEADING);
        lineButton.setName(ADD_LINE_FEATURE_BUTTON);
        lineButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent evt) {
                lineButtonActionPerformed();
            }
        });
        jPanel3.add(lineButton);
        planeButton.setIcon(IllustrationImageResource.twoDimensional());
        planeButton.setText(cnResource.geomPlane());
        planeButton.setHorizontalTextPosition(SwingConstants.LEADING);
        planeButton.setName(ADD_PLANE_FEATURE_BUTTON);
        planeButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent evt) {
                planeButtonActionPerformed();
            }
        });
        jPanel3.add(planeButton);
        add(jPanel3, BorderLayout.CENTER);
    }

    /**
     * Receives the plane teach wizard's results and creates a new plane feature from them.
     * isEdited returning false marks it as a create callback rather than an edit.
     */
    public static class CreatePlaneTeachWizardCallback implements PlaneTeachWizardCallback {
        private final GeomFeatureFactory geomFeatureFactory;
        private final SetupFeatureContainerNode setupFeatureContainerNode;

        public CreatePlaneTeachWizardCallback(GeomFeatureFactory geomFeatureFactory,
                                              SetupFeatureContainerNode setupFeatureContainerNode) {
            this.geomFeatureFactory = geomFeatureFactory;
            this.setupFeatureContainerNode = setupFeatureContainerNode;
        }

        @Override
        public void onOk(final List<GeomPoseNode> userPoints, final List<GeomPoseNode> calculatedPoints) {
            GeomPlaneNode planeNode = geomFeatureFactory.createPlaneNode();
            planeNode.setShowAxes(true);
            planeNode.setIsVariable(true, false);
            planeNode.setHasUserPoints(true);

            // Create child point nodes
            GeomPoseNode c1 = geomFeatureFactory.createPoseNode(true, true);
            GeomPoseNode c2 = geomFeatureFactory.createPoseNode(true, true);
            GeomPoseNode c3 = geomFeatureFactory.createPoseNode(true, true);

            // Copy calculated points to the child point nodes
            setupChildNodeForPlane(c1, calculatedPoints.get(0));
            setupChildNodeForPlane(c2, calculatedPoints.get(1));
            setupChildNodeForPlane(c3, calculatedPoints.get(2));

            // Copy user points used in plane teach
            planeNode.getUserPoints().clear();
            for (GeomPoseNode userPoint : userPoints) {
                GeomPoseNode userPointCopy = geomFeatureFactory.createPoseNode(true, true);
                setupChildNodeForPlane(userPointCopy, userPoint);
                planeNode.getUserPoints().add(userPointCopy);
            }

            // Connect feature to the feature tree
            setupFeatureContainerNode.insertGeomPlaneNodeWithPoints(planeNode, c1, c2, c3);
        }

        @Override
        public void onCancel() {

        }

        @Override
        public List<GeomPoseNode> getInitialUserPoints() {
            // The list has three null entries, one per plane point, so a new plane starts with no
            // taught points.
            List<GeomPoseNode> geomPoseNodes = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                geomPoseNodes.add(null);
            }
            return geomPoseNodes;
        }

        @Override
        public boolean isEdited() {
            return false;
        }

        /**
         * Sets up a child node for a plane point feature with a copy of a measured point.
         *
         * @param child the node to set up
         * @param planeTeachMeasurement the point to copy from
         */
        private void setupChildNodeForPlane(GeomPoseNode child, GeomPoseNode planeTeachMeasurement) {
            // The copy takes the joint positions, pose and TCP offset from the measurement and
            // disables jogging, so the new node matches the measured point without being the same
            // object.
            child.setJoggableEnabled(false);
            child.setPosition(planeTeachMeasurement.getJointPositionVector(), planeTeachMeasurement.getPose());
            child.setTcpOffset(planeTeachMeasurement.getTcpOffset());
        }

    }

}
