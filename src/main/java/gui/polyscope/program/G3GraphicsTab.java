/*
 * Shows the robot program in a 3D card panel and keeps it in step with live robot state. On enter,
 * a single RobotStateConsumer is subscribed on the UI thread. For each state it compares the
 * current program selection with the last one handled, reads the toggle buttons, and queues an
 * UpdateGraphicsRunnable on the canvas. That runnable later refreshes the paths, the shadow robot,
 * the live robot pose, the force-mode frame and the camera. Mouse handlers only write
 * viewBehavior, and exit only sets lastTimeBeforeExit; the next queued runnable reads and acts on
 * both, so input takes effect on the canvas queue rather than at once.
 */
package gui.polyscope.program;

import com.ur.lang.react.Consumer;
import com.ur.lang.react.Recipe;
import com.ur.monitor.RobotState;
import com.ur.monitor.Source;
import com.ur.monitor.model.JointPositionVector;
import com.ur.monitor.model.Pose6d;
import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.nodes.ProgramSelectionModel;
import com.ur.polyscope.program.nodes.move.PositionNodeType;
import com.ur.polyscope.viewfacade.visualizer.Pose6dTransformUtils;
import com.ur.polyscope.visualizer.ElementsVisualizer;
import com.ur.polyscope.visualizer.ProgramVisualization;
import com.ur.polyscope.visualizer.RobotCanvas3D;
import com.ur.polyscope.visualizer.RobotCanvas3DFactory;
import com.ur.polyscope.visualizer.camera.URCanvas3DFingerDragViewShifter;
import com.ur.polyscope.visualizer.viewfacade.FeaturesLookup;
import com.ur.polyscope.visualizer.viewfacade.VisualizerMotionData;
import com.ur.resources.ImageResource;
import com.ur.swing.CardPanel;
import com.ur.swing.help.HelpIdAssigner;
import com.ur.util.event.EventManager;
import com.ur.util.event.Subscription;
import com.ur.util.logging.Log;

import gui.geom.JoggableGeomFeature;
import gui.polyscope.BlendChangeListener;
import gui.polyscope.DashBoard;
import gui.polyscope.setup.treenodes.geom.GeomPoseNode;
import gui.program.ForceNode;
import gui.program.ProgramRootNode;
import gui.program.position.PositionNode;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.inject.Inject;
import javax.media.j3d.PickInfo;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.vecmath.Point3d;

/**
 * Class, which is responsible for program visualization
 *
 */
@SuppressWarnings("serial")
public class G3GraphicsTab extends CardPanel {

    /**
     * listener, which performs updates of the robot, when a state is received
     *
     */
    private class RobotStateConsumer implements Consumer<RobotState> {
        /**
         * Returns early while the canvas still has runnables queued, so states that arrive faster
         * than the canvas drains its queue are dropped and at most one snapshot built here waits
         * at a time. exit() also calls this directly with the last state.
         */
        @Override
        public void accept(RobotState rs) {
            if(rs == null) return;
            if(gui.polyscope.DashBoard.getProgram() == null) return;
            if(robotCanvas3D.hasRunnablesQueued()) return;

            final AbstractProgramNode node = DashBoard.getProgram().getComponent(ProgramSelectionModel.class).getCurrentNode();

            // True when the selection differs from the last processed node, and also after entering
            // until the first runnable has run, so a selection made on another tab is picked up.
            final boolean update = (lastUpdateNode != node) || firstTimeAfterEnter;
            // The shadow robot needs both the toggle and a selected node; with nothing selected it
            // is treated as hidden.
            final boolean showTheRobotShadow = shadowRobotToggleButton.isSelected() && (node != null);
            // Only a node that differs from lastShadowNode asks the runnable to recompute the
            // shadow pose.
            final boolean updateShadowRobot = showTheRobotShadow && (node != lastShadowNode);
            final boolean showTheRobot = robotToggleButton.isSelected();
            final boolean showTheObstacles = obstaclesToggleButton.isSelected();
            // While a pan, zoom or pending fit is active (viewBehavior is not NONE), position
            // points are hidden, presumably to reduce redraw work during the camera motion.
            final boolean showThePositions = (viewBehavior == ViewBehavior.NONE) ? positionsToggleButton.isSelected() : false;
            final boolean showThePath = pathToggleButton.isSelected();

            // With the shadow shown but not re-set, lastShadowNode is cleared, so the next state
            // counts the same node as new. Example: state 1 with node A stores A; state 2 with A
            // again sees A == A and clears the field; from state 3 on, A != null, so the shadow is
            // re-read from the node on every state.
            if (update && updateShadowRobot)
                lastShadowNode = node;
            else if (showTheRobotShadow) {
                lastShadowNode = null;
            }

            // A null selection leaves lastUpdateNode and the force node as they were, so the
            // force-mode frame still follows the last real selection.
            if (update && null != node) {
                lastUpdateNode = node;

                // The nearest ForceNode is either the selected node itself or its closest
                // ForceNode ancestor, and stays null when there is neither. The runnable reads it
                // to decide whether to draw the force-mode frame.
                nearestForceNodeOfLastUpdateNode = null;
                if (lastUpdateNode instanceof ForceNode) {
                    nearestForceNodeOfLastUpdateNode = (ForceNode) lastUpdateNode;
                } else {
                    Object ancestor = lastUpdateNode.getNearestAncestorOfClass(ForceNode.class);
                    if (ancestor instanceof ForceNode) {
                        nearestForceNodeOfLastUpdateNode = (ForceNode) ancestor;
                    }
                }
            }

            // All toggle and selection values are frozen into the runnable here, because it runs
            // later on the canvas and the buttons or the selection may have changed by then.
            robotCanvas3D.addQueue(new UpdateGraphicsRunnable(showTheObstacles, rs, showThePositions, showThePath, update, node, updateShadowRobot, showTheRobotShadow, showTheRobot));
        }
    }

    /**
     * NONE means no camera motion. The four PANNING and two ZOOMING values move the camera one
     * step per runnable for as long as they stay set. UPDATED is a one-shot view reset that falls
     * back to NONE.
     */
    public static enum ViewBehavior {
        NONE,
        ZOOMING_IN,
        ZOOMING_OUT,
        PANNING_LEFT,
        PANNING_RIGHT,
        PANNING_UP,
        PANNING_DOWN,
        UPDATED
    };

    /**
     * visualizer
     */
    private final RobotCanvas3DFactory robotCanvas3DFactory;
    /**
     * Not final because initComponents() creates it; it must exist before programVisualization is
     * built on it in the constructor.
     */
    private RobotCanvas3D robotCanvas3D;
    private final ProgramVisualization programVisualization;
    private final VisualizerMotionData visualizerMotionData;

    /**
     * last selected node
     */
    private AbstractProgramNode lastUpdateNode = null;
    /**
     * Node whose joint vector was last pushed to the shadow robot, compared by identity in
     * accept().
     */
    private AbstractProgramNode lastShadowNode = null;
    /**
     * Drives the force-mode frame display; cleared on exit and recomputed whenever a new non-null
     * selection is handled.
     */
    private ForceNode nearestForceNodeOfLastUpdateNode = null;

    /**
     * state of the graphics
     */
    private boolean firstTimeAfterEnter = false;
    /**
     * Set by exit() and consumed by the next UpdateGraphicsRunnable, which then only clears the
     * element visualization.
     */
    private boolean lastTimeBeforeExit = false;
    /**
     * Written by the mouse handlers and read by each UpdateGraphicsRunnable.
     */
    private ViewBehavior viewBehavior = ViewBehavior.NONE;

    private final ElementsVisualizer elementsVisualizerAggregator;
    /**
     * Feature whose transform is replaced by the robot's force-mode frame while a qualifying
     * program runs.
     */
    private final GeomPoseNode forceModeFrameFeature;

    private final HelpIdAssigner helpIdAssigner;

    private final FeaturesLookup installationLookup;

    /**
     * Starts as Subscription.NULL and is reset to it on exit, so enter() can dispose it
     * unconditionally before subscribing again.
     */
    private Subscription robotStateSubscription = Subscription.NULL;
    private Recipe<RobotState> robotStateRecipe;
    /**
     * One consumer instance is shared by every subscription and by the direct call in exit().
     */
    private final Consumer<RobotState> robotStateConsumer = new RobotStateConsumer();

    /**
     * Constructor for visualization
     */
    @Inject
    G3GraphicsTab(ElementsVisualizer.ElementsVisualizerAggregator elementsVisualizerAggregator, GeomPoseNode forceModeFrameFeature,
                  FeaturesLookup installationLookup,
                  RobotCanvas3DFactory robotCanvas3DFactory, VisualizerMotionData visualizerMotionData, EventManager em, HelpIdAssigner helpIdAssigner,
                  @Source(RobotState.class) Recipe<RobotState> robotStateRecipe) {
        this.elementsVisualizerAggregator = elementsVisualizerAggregator;
        this.forceModeFrameFeature = forceModeFrameFeature;
        this.installationLookup = installationLookup;
        this.robotCanvas3DFactory = robotCanvas3DFactory;
        this.visualizerMotionData = visualizerMotionData;
        this.helpIdAssigner = helpIdAssigner;
        this.robotStateRecipe = robotStateRecipe;
        // Must run before the two lines below, which use the canvas this call creates.
        initComponents();

        this.programVisualization = new ProgramVisualization(robotCanvas3D);

        robotCanvas3D.addNodeToScene(elementsVisualizerAggregator.getElementNode());

        // A click on the canvas may select a program node; see robotCanvas3DFinger handling in
        // robotCanvasPanelMouseClicked.
        robotCanvas3D.getComponent().addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                robotCanvasPanelMouseClicked(evt);
            }
        });

        // Setup canvas to allow finger drag based view control
        new URCanvas3DFingerDragViewShifter(robotCanvas3D);

        // Defaults: positions, robot, shadow robot and path shown; obstacles and safety boundaries
        // hidden.
        positionsToggleButton.setSelected(true);
        robotToggleButton.setSelected(true);
        shadowRobotToggleButton.setSelected(true);
        pathToggleButton.setSelected(true);
        obstaclesToggleButton.setSelected(false);
        // Gives the force-mode feature a zero joint vector and origin points before any transform
        // is set on it.
        forceModeFrameFeature.setPosition(new JointPositionVector(), new Point3d(), new Point3d());

        this.assignHelpIds();

        // A blend change rebuilds the whole program visualization on the canvas queue.
        em.addStrongListener(BlendChangeListener.class, createBlendListener());
    }

    /**
     * The refresh is queued rather than run directly, so it runs in order with the graphics
     * runnables on the canvas.
     */
    private BlendChangeListener createBlendListener() {
        return new BlendChangeListener() {

            @Override
            public void updateBlends() {
                robotCanvas3D.addQueue(new UpdateVisualizationRunnable());
            }
        };
    }

    /**
     * assigns help ids to the elements of our GUI
     */
    private void assignHelpIds() {
        // All nine view controls share one help id.
        helpIdAssigner.assignHelpId(obstaclesToggleButton, "gui:graphicstab_3d_view");
        helpIdAssigner.assignHelpId(pathToggleButton, "gui:graphicstab_3d_view");
        helpIdAssigner.assignHelpId(positionsToggleButton, "gui:graphicstab_3d_view");
        helpIdAssigner.assignHelpId(robotToggleButton, "gui:graphicstab_3d_view");
        helpIdAssigner.assignHelpId(shadowRobotToggleButton, "gui:graphicstab_3d_view");
        helpIdAssigner.assignHelpId(panDownBehavior, "gui:graphicstab_3d_view");
        helpIdAssigner.assignHelpId(panUpBehavior, "gui:graphicstab_3d_view");
        helpIdAssigner.assignHelpId(panLeftBehavior, "gui:graphicstab_3d_view");
        helpIdAssigner.assignHelpId(panRightBehavior, "gui:graphicstab_3d_view");
    }

    /**
     * mouse listener, can be used to perform actions, when the user clicks on the robotCanvas in the graphic tab.
     *
     * @param mouseEvent - passed on mouseEvent
     */
    private void robotCanvasPanelMouseClicked(MouseEvent mouseEvent) {
        // Maps the picked scene node back to its program node through the visualization's map;
        // shapes with no program node, and empty space, are ignored. Selecting a node changes the
        // current selection, which the next accept() sees as an update.
        PickInfo pickInfo = robotCanvas3D.pickClosest(mouseEvent);
        if (pickInfo != null) {
            AbstractProgramNode pn = programVisualization.shapeToProgramNodeMap.get(pickInfo.getNode());
            if (pn != null) {
                pn.setSelected();
            }
        }
    }


    /**
     * string, which is displayed under this tab
     */
    @Override
    public String toString() {
        // Label shown for this tab.
        return "Graphics";
    }

    /**
     * enter action for the graphics tab
     */
    @Override
    public void enter(Object object) {
        // Resets all per-visit state. firstTimeAfterEnter makes the first runnable rebuild the
        // full program visualization.
        viewBehavior = ViewBehavior.NONE;

        lastUpdateNode = null;
        lastShadowNode = null;
        firstTimeAfterEnter = true;
        lastTimeBeforeExit = false;
        // Without a program it logs and returns before making the canvas visible or subscribing,
        // so the tab stays idle.
        if (DashBoard.getProgram() == null) {
            Log.error("DashBoard.getProgram returns null", new Exception());
            return;
        }
        // Although the current selection is recorded here, firstTimeAfterEnter still forces update
        // to true until the first runnable has run.
        lastUpdateNode = DashBoard.getProgram().getComponent(ProgramSelectionModel.class).getCurrentNode();

        robotCanvas3D.setVisible(true);
        // The old subscription is disposed first so only the new one delivers states to the
        // consumer.
        robotStateSubscription.dispose();
        robotStateSubscription = robotStateRecipe.executeOnUIThread()
                                                 .subscribe(robotStateConsumer);
    }

    /**
     * exit action for the graphics tab
     */
    @Override
    public Object exit() {
        // The flags are set before the final accept() call, so the runnable it queues takes the
        // clearing path instead of redrawing.
        lastTimeBeforeExit = true;
        lastUpdateNode = null;
        lastShadowNode = null;
        nearestForceNodeOfLastUpdateNode = null;
        viewBehavior = ViewBehavior.NONE;
        robotStateSubscription.dispose();
        robotStateSubscription = Subscription.NULL;
        // Feeds the last known state through the consumer once more, so a clearing runnable is
        // queued after the live stream stops.
        robotStateConsumer.accept(robotStateRecipe.lastProvider().get());

        robotCanvas3D.setVisible(false);

        // No state is handed to the next tab.
        return null;
    }


    /**
     * updates the ghost of the robot, which is sometimes displayed at the same time as the program execution
     *
     * @param node - node, for which, the robot should be updated
     * @return - true of the robot shadow was updated, false otherwise
     */
    private boolean updateRobotShadow(final AbstractProgramNode node) {
        // Only a FIXED position node with a defined joint vector moves the shadow robot. For any
        // other node it returns false, and the runnable then detaches the shadow.
        if (node instanceof PositionNode) {
            final PositionNode pNode = (PositionNode) node;
            final JointPositionVector qShadow = pNode.getActualJointPositionVector();
            if (pNode.getPositionNodeType() == PositionNodeType.FIXED && qShadow != null && !qShadow.isUndefined()) {
                robotCanvas3D.setShadowRobotJointAngleVector(qShadow);
                return true;
            }
        }
        return false;
    }

    /**
     * show safetyboundaries of the robot
     *
     * @param show - shall the safety boundaries be shown
     */
    private void showSafetyBoundaries(boolean show, RobotState robotState) {
        // Proximity to the tool is drawn only when the program is not running, position data has
        // arrived and obstacles are toggled on; otherwise the element visualization is cleared.
        if (robotState.programRunning == false && robotState.hasReceivedPositionData && show) {
            this.elementsVisualizerAggregator.displayProximity(robotState.tool);
        } else {
            this.elementsVisualizerAggregator.clearVisualization();
        }
    }

    /**
     * action performed, when the fit icon is clicked
     */
    private void fitToViewLabelMouseClicked() {
        // The next runnable resets the camera and sets the behavior back to NONE.
        viewBehavior = ViewBehavior.UPDATED;
    }

    /**
     * action performed, when the zoom icon is released
     */
    private void zoomOutLabelMouseReleased() {
        // The zoom labels also call their release handlers on mouse exit, so moving off the icon
        // stops zooming. The pan labels have no exit handler and keep moving until released.
        viewBehavior = ViewBehavior.NONE;
    }

    /**
     * action performed, when the zoom icon is released
     */
    private void zoomInLabelMouseReleased() {
        viewBehavior = ViewBehavior.NONE;
    }

    /**
     * action performed, when the pan icon is released
     */
    private void panLeftBehaviorMouseReleased() {
        viewBehavior = ViewBehavior.NONE;
    }

    private void panDownBehaviorMouseReleased() {
        viewBehavior = ViewBehavior.NONE;
    }

    private void panRightBehaviorMouseReleased() {
        viewBehavior = ViewBehavior.NONE;
    }

    private void panUpBehaviorMouseReleased() {
        viewBehavior = ViewBehavior.NONE;
    }


    /**
     * action performed, when the pan icon is pressed
     */
    private void panDownBehaviorMousePressed() {
        // Each press selects a direction that every later runnable applies again until the release
        // sets NONE.
        viewBehavior = ViewBehavior.PANNING_DOWN;
    }

    private void panRightBehaviorMousePressed() {
        viewBehavior = ViewBehavior.PANNING_RIGHT;
    }

    private void panLeftBehaviorMousePressed() {
        viewBehavior = ViewBehavior.PANNING_LEFT;
    }

    private void panUpBehaviorMousePressed() {
        viewBehavior = ViewBehavior.PANNING_UP;
    }

    private void zoomOutLabelMousePressed() {
        viewBehavior = ViewBehavior.ZOOMING_OUT;
    }

    private void zoomInLabelMousePressed() {
        viewBehavior = ViewBehavior.ZOOMING_IN;
    }

    /**
     * initializes all GUI components
     */
    private void initComponents() {
        // Builds the frame around the canvas: zoom, pan-up and robot toggles along the top;
        // pan-down along the bottom; visibility toggles and pan-right on the right; pan-left on
        // the left.
        JPanel jPanel2 = new JPanel();
        JPanel robotPanel = new JPanel();
        JPanel jPanel4 = new JPanel();
        JPanel jPanel12 = new JPanel();
        JPanel jPanel10 = new JPanel();
        panDownBehavior = new JLabel();
        JPanel jPanel7 = new JPanel();
        JPanel jPanel6 = new JPanel();
        JPanel jPanel9 = new JPanel();
        JLabel zoomInLabel = new JLabel();
        JLabel fitToViewLabel = new JLabel();
        JLabel zoomOutLabel = new JLabel();
        JPanel panUpBehaviorPanel = new JPanel();
        panUpBehavior = new JLabel();
        JPanel jPanel8 = new JPanel();
        shadowRobotToggleButton = new JToggleButton();
        robotToggleButton = new JToggleButton();
        JPanel jPanel3 = new JPanel();
        JPanel jPanel11 = new JPanel();
        positionsToggleButton = new JToggleButton();
        pathToggleButton = new JToggleButton();
        obstaclesToggleButton = new JToggleButton();
        panRightBehavior = new JLabel();
        JPanel jPanel1 = new JPanel();
        JPanel jPanel5 = new JPanel();
        panLeftBehavior = new JLabel();

        setLayout(new BorderLayout());

        jPanel2.setLayout(new BorderLayout());

        robotPanel.setLayout(new BorderLayout());

        jPanel2.add(robotPanel, BorderLayout.CENTER);

        //Visualizer
        robotCanvas3D = robotCanvas3DFactory.buildMetalRobot();
        robotCanvas3D.setDebugName("G3 Program Graphics Canvas");
        robotPanel.add(robotCanvas3D.getComponent());

        // Three equal cells, with pan-down in the middle between two empty panels.
        jPanel4.setLayout(new GridLayout(1, 3));

        jPanel4.add(jPanel12);

        panDownBehavior.setIcon(ImageResource.panDown());
        panDownBehavior.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                panDownBehaviorMousePressed();
            }

            @Override
            public void mouseReleased(MouseEvent evt) {
                panDownBehaviorMouseReleased();
            }
        });
        jPanel10.add(panDownBehavior);

        jPanel4.add(jPanel10);

        jPanel4.add(jPanel7);

        jPanel2.add(jPanel4, BorderLayout.SOUTH);

        // Top row of three cells: zoom controls left, pan-up centre, robot toggles right.
        jPanel6.setLayout(new GridLayout(1, 3));

        jPanel9.setLayout(new FlowLayout(FlowLayout.LEFT, 10, 5));

        zoomInLabel.setIcon(ImageResource.stockZoomIn());
        zoomInLabel.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                zoomInLabelMousePressed();
            }

            @Override
            public void mouseReleased(MouseEvent evt) {
                zoomInLabelMouseReleased();
            }

            // Leaving the icon ends the zoom, just as a release does.
            @Override
            public void mouseExited(MouseEvent evt) {
                zoomInLabelMouseReleased();
            }
        });
        jPanel9.add(zoomInLabel);

        fitToViewLabel.setIcon(ImageResource.stockZoomFit());
        fitToViewLabel.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                fitToViewLabelMouseClicked();
            }
        });
        jPanel9.add(fitToViewLabel);

        zoomOutLabel.setIcon(ImageResource.stockZoomOut());
        zoomOutLabel.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                zoomOutLabelMousePressed();
            }

            @Override
            public void mouseReleased(MouseEvent evt) {
                zoomOutLabelMouseReleased();
            }

            @Override
            public void mouseExited(MouseEvent evt) {
                zoomOutLabelMouseReleased();
            }
        });
        jPanel9.add(zoomOutLabel);

        jPanel6.add(jPanel9);

        panUpBehavior.setIcon(ImageResource.panUp());
        panUpBehavior.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                panUpBehaviorMousePressed();
            }

            @Override
            public void mouseReleased(MouseEvent evt) {
                panUpBehaviorMouseReleased();
            }
        });
        panUpBehaviorPanel.add(panUpBehavior);

        jPanel6.add(panUpBehaviorPanel);

        jPanel8.setLayout(new FlowLayout(FlowLayout.RIGHT, 0, 0));

        shadowRobotToggleButton.setIcon(ImageResource.robotTransparentIcon());
        jPanel8.add(shadowRobotToggleButton);

        robotToggleButton.setIcon(ImageResource.robotIcon());
        jPanel8.add(robotToggleButton);

        jPanel6.add(jPanel8);

        jPanel2.add(jPanel6, BorderLayout.NORTH);

        // Three rows on the right side: visibility toggles, pan-right, and an empty panel.
        jPanel3.setLayout(new GridLayout(3, 0));

        jPanel11.setLayout(new BoxLayout(jPanel11, BoxLayout.Y_AXIS));

        positionsToggleButton.setIcon(ImageResource.pointIcon());
        jPanel11.add(positionsToggleButton);

        pathToggleButton.setIcon(ImageResource.pathIcon());
        jPanel11.add(pathToggleButton);

        obstaclesToggleButton.setIcon(ImageResource.obstacleIcon());
        jPanel11.add(obstaclesToggleButton);

        jPanel3.add(jPanel11);

        panRightBehavior.setIcon(ImageResource.panRight());
        panRightBehavior.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                panRightBehaviorMousePressed();
            }

            @Override
            public void mouseReleased(MouseEvent evt) {
                panRightBehaviorMouseReleased();
            }
        });
        jPanel3.add(panRightBehavior);

        // Empty six-row panel filling the last cell on the right side.
        jPanel1.setLayout(new GridLayout(6, 1));

        jPanel3.add(jPanel1);

        jPanel2.add(jPanel3, BorderLayout.EAST);

        jPanel5.setLayout(new BorderLayout());

        panLeftBehavior.setIcon(ImageResource.panLeft());
        panLeftBehavior.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                panLeftBehaviorMousePressed();
            }

            @Override
            public void mouseReleased(MouseEvent evt) {
                panLeftBehaviorMouseReleased();
            }
        });
        jPanel5.add(panLeftBehavior, BorderLayout.CENTER);

        jPanel2.add(jPanel5, BorderLayout.WEST);

        add(jPanel2, BorderLayout.CENTER);
    }

    // Variables declaration
    private JToggleButton obstaclesToggleButton;
    /**
     * Pan labels are fields, unlike the zoom labels, because assignHelpIds() also uses them.
     */
    private JLabel panDownBehavior;
    private JLabel panLeftBehavior;
    private JLabel panRightBehavior;
    private JLabel panUpBehavior;
    private JToggleButton pathToggleButton;
    private JToggleButton positionsToggleButton;
    private JToggleButton robotToggleButton;
    private JToggleButton shadowRobotToggleButton;
    // End of variables declaration



    /**
     * update runnable, where the program visualization is updated, queued on the robot canvas
     */
    private class UpdateVisualizationRunnable implements Runnable {
        /**
         * Rebuilds from the root node of the current program, as requested by blend changes.
         */
        @Override
        public void run() {
            programVisualization.updateProgramVisualization(ProgramRootNode.get(DashBoard.getProgram()), visualizerMotionData);
        }
    }

    /**
     * Carries one immutable snapshot of the settings taken in accept(); only viewBehavior, the
     * exit and enter flags, and the force node are read live when it runs.
     */
    private class UpdateGraphicsRunnable implements Runnable {
        private final boolean showTheObstacles;
        private final RobotState rs;
        private final boolean showThePositions;
        private final boolean showThePath;
        private final boolean update;
        private final AbstractProgramNode node;
        private final boolean updateShadowRobot;
        private final boolean showTheRobotShadow;
        private final boolean showTheRobot;

        public UpdateGraphicsRunnable(boolean showTheObstacles,
                                      RobotState rs,
                                      boolean showThePositions,
                                      boolean showThePath,
                                      boolean update,
                                      AbstractProgramNode node,
                                      boolean updateShadowRobot,
                                      boolean showTheRobotShadow,
                                      boolean showTheRobot) {
            this.showTheObstacles = showTheObstacles;
            this.rs = rs;
            this.showThePositions = showThePositions;
            this.showThePath = showThePath;
            this.update = update;
            this.node = node;
            this.updateShadowRobot = updateShadowRobot;
            this.showTheRobotShadow = showTheRobotShadow;
            this.showTheRobot = showTheRobot;
        }

        @Override
        public void run() {
            // After exit, the element visualization is cleared once and nothing else is drawn;
            // resetting the flag limits this to one run.
            if (lastTimeBeforeExit) {
                elementsVisualizerAggregator.clearVisualization();
                lastTimeBeforeExit = false;
                return;
            }
            // The first run after entering rebuilds the whole program visualization and
            // initializes the elements. Clearing the flag turns update back into a plain selection
            // comparison in accept().
            if (firstTimeAfterEnter) {
                programVisualization.updateProgramVisualization(DashBoard.getProgram(), visualizerMotionData);
                elementsVisualizerAggregator.initialize();
                firstTimeAfterEnter = false;
            }

            //Visualization
            showSafetyBoundaries(showTheObstacles, rs);
            programVisualization.setObstaclesVisibleState(showTheObstacles);
            programVisualization.setPointsVisibleState(showThePositions);
            programVisualization.setPathsVisibleState(showThePath);

            // The path is recomputed only when the selection changed or this is the first run, and
            // only while paths are shown.
            if (update && showThePath) {
                programVisualization.updatePathVisualisation(node, visualizerMotionData);
            }

            boolean shadowRobotUpdated = false;
            if (updateShadowRobot) {
                shadowRobotUpdated = updateRobotShadow(node);
            }

            // The shadow is attached only when it is shown and was just set from a fixed position.
            // It is detached when hidden, or when a recompute found no usable pose. Otherwise its
            // attachment is left unchanged; for example, shown with an unchanged node keeps it
            // attached.
            if (showTheRobotShadow && shadowRobotUpdated) {
                robotCanvas3D.setShadowRobotAttached(true);
            } else if (!showTheRobotShadow || updateShadowRobot) {
                robotCanvas3D.setShadowRobotAttached(false);
            }

            //Position (state)
            robotCanvas3D.setRobotAttached(showTheRobot);
            if (showTheRobot) {
                robotCanvas3D.setJointAngleVector(rs.jointPosition);
            }

            robotCanvas3D.updateTCP(rs.tool);

            //ForceMode Frame Coordinate Visualization
            boolean programIsExecuting = rs.programPaused || rs.programRunning;
            if (nearestForceNodeOfLastUpdateNode != null && nearestForceNodeOfLastUpdateNode.get_is_advanced() &&
                    programIsExecuting) {
                Pose6d forceModeFrame = new Pose6d(rs.force_mode_frame);
                forceModeFrameFeature.setNewTransform(Pose6dTransformUtils.getTransform3D(forceModeFrame));

                programVisualization.showTransformCoordinateSystemForFeature(forceModeFrameFeature);
                programVisualization.setCoordinateSystemsVisibleState(true);
            } else {
                programVisualization.setCoordinateSystemsVisibleState(false);
            }

            //Zoom, Pan etc.
            JoggableGeomFeature gf = (JoggableGeomFeature) installationLookup.getFeatureContainer().getCameraView();
            switch (viewBehavior) {
                case NONE:
                    break;
                case ZOOMING_IN:
                    gf.moveView(-0.05, 0, 0);
                    break;
                case ZOOMING_OUT:
                    gf.moveView(0.05, 0, 0);
                    break;
                case PANNING_LEFT:
                    gf.moveView(0, -0.05, 0);
                    break;
                case PANNING_RIGHT:
                    gf.moveView(0, 0.05, 0);
                    break;
                case PANNING_UP:
                    gf.moveView(0, 0, 0.025);
                    break;
                case PANNING_DOWN:
                    gf.moveView(0, 0, -0.025);
                    break;
                // The reset is applied once, and the behavior then returns to NONE.
                case UPDATED:
                    gf.resetView();
                    viewBehavior = ViewBehavior.NONE;
                    break;
                // Logs any behavior value that has no case above and leaves the camera unchanged.
                default:
                    Log.error("Value = " + viewBehavior + " of viewBehavior not supported.");
            }
        }
    }


}
