/*
 * Shows a 3D view of the robot and the current program inside a card panel, redrawn from live
 * robot state while the tab is shown. enter subscribes one consumer to the robot-state recipe on
 * the UI thread, and exit disposes that subscription. For each state, the consumer turns the
 * toggle buttons and the selected program node into a set of flags. It then queues a runnable on
 * the canvas, and the runnable applies those flags to the canvas, the program visualization and
 * the element visualizer. The fields firstTimeAfterEnter and lastTimeBeforeExit are set by enter
 * and exit and read by the queued runnable. The first run after entering rebuilds the whole
 * program visualization, and the run after leaving only clears the elements.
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
import com.ur.polyscope.visualizer.camera.UpdateZoomInCanvas;
import com.ur.polyscope.visualizer.camera.ViewBehaviorWrapper;
import com.ur.polyscope.visualizer.camera.ZoomRenderer;
import com.ur.polyscope.visualizer.j3dcomponent.J3DToggleButton;
import com.ur.polyscope.visualizer.viewfacade.FeaturesLookup;
import com.ur.polyscope.visualizer.viewfacade.VisualizerMotionData;
import com.ur.resources.ImageResource;
import com.ur.swing.CardPanel;
import com.ur.swing.help.HelpIdAssigner;
import com.ur.util.event.EventManager;
import com.ur.util.event.Subscription;
import com.ur.util.logging.Log;

import gui.installation.services.ProgramLookupService;
import gui.polyscope.BlendChangeListener;
import gui.polyscope.setup.treenodes.geom.GeomPoseNode;
import gui.program.ForceNode;
import gui.program.position.PositionNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.inject.Inject;
import javax.media.j3d.PickInfo;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.vecmath.Point3d;

public class G5GraphicsTab extends CardPanel {
    private final ElementsVisualizer              elementsVisualizerAggregator;
    private final ProgramLookupService            programLookupService;

    private final GeomPoseNode                    forceModeFrameFeature;
    private final RobotCanvas3DFactory            robotCanvas3DFactory;
    private final VisualizerMotionData            visualizerMotionData;

    /**
     * Width and height in pixels for each of the five toggle buttons built in initComponents.
     */
    private static final int                      BUTTON_SIZE  = 40;

    /**
     * Any value other than NONE hides the position markers, as decided in
     * RobotStateConsumer.accept; enter and exit reset it to NONE.
     */
    public enum ViewBehavior {
        NONE,
        ZOOMING_IN,
        ZOOMING_OUT,
        PANNING_LEFT,
        PANNING_RIGHT,
        PANNING_UP,
        PANNING_DOWN,
        UPDATED
    }

    private ViewBehavior                          viewBehavior = ViewBehavior.NONE;
    private RobotCanvas3D                         robotCanvas3D;
    private final ProgramVisualization            programVisualization;
    /**
     * lastUpdateNode is the node the path and force lookup were last computed for, and
     * lastShadowNode is the node whose joints the shadow robot last took; a null value makes the
     * next comparison differ, so the work is redone.
     */
    private AbstractProgramNode                   lastUpdateNode   = null, lastShadowNode = null;
    /**
     * The selected node itself if it is a ForceNode, else its nearest ForceNode ancestor, else
     * null; only recomputed when the selection changes, and it decides whether the force mode
     * frame is drawn.
     */
    private ForceNode                             nearestForceNodeOfLastUpdateNode = null;
    private boolean                               firstTimeAfterEnter = false;
    private boolean                               lastTimeBeforeExit  = false;

    /**
     * For each button, toggled means hidden: accept reads them as !isToggled() to get the show
     * flags.
     */
    @SuppressWarnings("unused") private J3DToggleButton obstaclesToggleButton, pathToggleButton, positionsToggleButton;
    private JPanel                                      robotPanel;

    @SuppressWarnings("unused") private J3DToggleButton robotToggleButton;
    @SuppressWarnings("unused") private J3DToggleButton shadowRobotToggleButton;

    private final HelpIdAssigner                  helpIdAssigner;
    /**
     * Starts as Subscription.NULL so enter and exit can dispose it without a null check.
     */
    private Subscription                          robotStateSubscription = Subscription.NULL;
    private Recipe<RobotState>                    robotStateRecipe;
    /**
     * One consumer is reused for every subscription and for the direct call in exit.
     */
    private final Consumer<RobotState>            robotStateConsumer = new RobotStateConsumer();

    @Inject
    G5GraphicsTab(ElementsVisualizer.ElementsVisualizerAggregator     elementsVisualizerAggregator,
                  ProgramLookupService        programLookupService,
                  GeomPoseNode                forceModeFrameFeature,
                  RobotCanvas3DFactory        robotCanvas3DFactory,
                  VisualizerMotionData        visualizerMotionData,
                  EventManager                eventManager,
                  FeaturesLookup              featuresLookup,
                  HelpIdAssigner              helpIdAssigner,
                  @Source(RobotState.class) Recipe<RobotState> robotStateRecipe)
    {
        this.elementsVisualizerAggregator = elementsVisualizerAggregator;
        this.programLookupService = programLookupService;
        this.forceModeFrameFeature = forceModeFrameFeature;
        this.robotCanvas3DFactory = robotCanvas3DFactory;
        this.visualizerMotionData = visualizerMotionData;
        this.helpIdAssigner = helpIdAssigner;
        this.robotStateRecipe = robotStateRecipe;

        // Must run first, because it creates robotCanvas3D, which ProgramVisualization and every
        // later step need.
        initComponents();

        programVisualization = new ProgramVisualization(robotCanvas3D);

        //adding element visualization to the scene
        robotCanvas3D.addNodeToScene(elementsVisualizerAggregator.getElementNode());

        // Clicks on the canvas select the program node under the pointer, see
        // robotCanvasPanelMouseClicked.
        robotCanvas3D.getComponent().addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                robotCanvasPanelMouseClicked(evt);
            }
        });

        // Constructed only for its effect on the canvas; no reference is kept.
        new URCanvas3DFingerDragViewShifter(robotCanvas3D);

        // View behavior tracks the FeaturesLookup.
        ViewBehaviorWrapper wrapper = new ViewBehaviorWrapper(featuresLookup);

        // The zoom renderer is drawn as a canvas component, and UpdateZoomInCanvas is run on every
        // canvas cycle through alwaysRun.
        ZoomRenderer zr = new ZoomRenderer(robotCanvas3D.getComponent(), wrapper);
        robotCanvas3D.addJ3DComponent(zr);
        robotCanvas3D.alwaysRun(new UpdateZoomInCanvas(wrapper));

        // Starts the force-mode frame feature at an empty joint vector and the origin; its real
        // transform is set in UpdateGraphicsRunnable.run while a program executes.
        forceModeFrameFeature.setPosition(new JointPositionVector(), new Point3d(), new Point3d());

        assignHelpIds();

        // Blend changes do not redraw directly but queue a rebuild, so it runs with the other
        // canvas updates.
        eventManager.addStrongListener(BlendChangeListener.class, createBlendListener());
    }

    private BlendChangeListener createBlendListener() {
        return new BlendChangeListener() {
            @Override
            public void updateBlends() {
            robotCanvas3D.addQueue(new UpdateProgramVisualizationRunnable());
            }
        };
    }

    private void assignHelpIds() {
        helpIdAssigner.assignHelpId(robotPanel, "gui:graphicstab_3d_view");
    }

    /**
     * Picks the closest scene node under the pointer and maps it back to its program node; clicks
     * on empty space, or on shapes missing from shapeToProgramNodeMap, change nothing.
     */
    public void robotCanvasPanelMouseClicked(MouseEvent mouseEvent) {
        // find node to select
        PickInfo pickInfo = robotCanvas3D.pickClosest(mouseEvent);
        if(pickInfo != null) {

            AbstractProgramNode pn = programVisualization.shapeToProgramNodeMap.get(pickInfo.getNode());

            if (pn != null) {
                pn.setSelected();
            }
        }
    }

    @Override
    public void enter(Object object) {
        super.enter(object);
        viewBehavior = ViewBehavior.NONE;

        lastUpdateNode = null;
        lastShadowNode = null;

        firstTimeAfterEnter = true;
        lastTimeBeforeExit  = false;

        // Without a program root, enter returns before subscribing, so no robot state updates
        // reach the canvas until the next enter.
        if (programLookupService.getProgramRootNode() == null) {
            Log.error("DashBoard.getProgram returns null", new Exception());
            return;
        }

        // Stored for comparison, but firstTimeAfterEnter still forces a full update on the first
        // state.
        lastUpdateNode = programLookupService.getProgramRootNode().getComponent(ProgramSelectionModel.class).getCurrentNode();

        robotCanvas3D.setVisible(true);

        // Disposing first keeps a repeated enter from leaving two live subscriptions.
        robotStateSubscription.dispose();
        robotStateSubscription = robotStateRecipe
            .executeOnUIThread()
            .subscribe(robotStateConsumer);
    }

    @Override
    public Object exit() {
        robotStateSubscription.dispose();
        robotStateSubscription = Subscription.NULL;

        // Set before the direct accept call below, so the runnable that runs next on the canvas
        // queue only clears the elements instead of drawing.
        lastTimeBeforeExit = true;
        lastUpdateNode = null;
        lastShadowNode = null;

        nearestForceNodeOfLastUpdateNode = null;

        viewBehavior = ViewBehavior.NONE;

        // Queue a final update so the visualization gets cleared
        robotStateConsumer.accept(robotStateRecipe.lastProvider().get());

        robotCanvas3D.setVisible(false);

        return super.exit();
    }

    /**
     * Called for each robot state while subscribed; it decides what must be redrawn and hands that
     * decision to the canvas queue.
     */
    private class RobotStateConsumer implements Consumer<RobotState> {

        @Override
        public void accept(RobotState rs) {
            if (rs == null || programLookupService.getProgramRootNode() == null) {
                return;
            }
            // We do not queue more if we already have a spot.
            if (robotCanvas3D.hasRunnablesQueued()) {
                return;
            }

            AbstractProgramNode node = programLookupService.getProgramRootNode().getComponent(ProgramSelectionModel.class).getCurrentNode();

            // Reference comparison: the path and the force node lookup are redone when a
            // different node becomes current, and for the first update after enter.
            boolean update           = lastUpdateNode != node || firstTimeAfterEnter;
            // A shadow needs a selected node to take its joints from.
            boolean showTheRobotShadow = !shadowRobotToggleButton.isToggled() && (node != null);
            boolean updateShadowRobot= showTheRobotShadow && (node != lastShadowNode);
            boolean showTheRobot     = !robotToggleButton.isToggled();
            boolean showTheObstacles = !obstaclesToggleButton.isToggled();
            boolean showThePositions = (viewBehavior == ViewBehavior.NONE) ? !positionsToggleButton.isToggled() : false;
            boolean showThePath      = !pathToggleButton.isToggled();

            // With node A selected and the shadow shown, the first state after the change stores
            // A. The next state finds A equal and resets the field to null. From then on,
            // updateShadowRobot is true for each state, while update stays false.
            if (update && updateShadowRobot) {
                lastShadowNode = node;
            } else if (showTheRobotShadow) {
                lastShadowNode = null;
            }

            if (update) {
                lastUpdateNode = node;
                nearestForceNodeOfLastUpdateNode = null;

                // A null selection leaves nearestForceNodeOfLastUpdateNode null, so no force frame
                // is drawn.
                if (lastUpdateNode != null) {
                    if (lastUpdateNode instanceof ForceNode) {
                        nearestForceNodeOfLastUpdateNode = (ForceNode) lastUpdateNode;
                    } else {
                        Object ancestor = lastUpdateNode.getNearestAncestorOfClass( ForceNode.class );
                        if (ancestor != null && ancestor instanceof ForceNode) {
                            nearestForceNodeOfLastUpdateNode = (ForceNode) ancestor;
                        }
                    }
                }
            }

            // The flags are fixed now, so the runnable draws what was decided for this state even
            // if buttons or selection change before it runs.
            robotCanvas3D.addQueue(new UpdateGraphicsRunnable(rs, node, update, showTheRobotShadow, updateShadowRobot, showTheRobot, showTheObstacles, showThePositions, showThePath));
        }
    }

    /**
     * Carries one state and its show and update flags from accept to the canvas queue, where run
     * applies them.
     */
    private class UpdateGraphicsRunnable implements Runnable {

        private final RobotState rs;
        private final AbstractProgramNode node;
        private final boolean update;
        private final boolean showTheRobotShadow;
        private final boolean updateShadowRobot;
        private final boolean showTheRobot;
        private final boolean showTheObstacles;
        private final boolean showThePositions;
        private final boolean showThePath;

        UpdateGraphicsRunnable(
                final RobotState rs,
                final AbstractProgramNode node,
                final boolean update,
                final boolean showTheRobotShadow,
                final boolean updateShadowRobot,
                final boolean showTheRobot,
                final boolean showTheObstacles,
                final boolean showThePositions,
                final boolean showThePath) {

            this.rs = rs;
            this.node = node;
            this.update = update;
            this.showTheRobotShadow = showTheRobotShadow;
            this.updateShadowRobot = updateShadowRobot;
            this.showTheRobot = showTheRobot;
            this.showTheObstacles = showTheObstacles;
            this.showThePositions = showThePositions;
            this.showThePath = showThePath;
        }

        @Override
        public void run() {

            if (lastTimeBeforeExit) {  // tab was left, inhibit re-draw of closed 3D view
                elementsVisualizerAggregator.clearVisualization();
                // Returns before any robot, path or shadow drawing; clearing the flag here lets
                // the runnables queued after the next enter draw again.
                lastTimeBeforeExit  = false;
                return;
            }

            // Only the first run after enter rebuilds the whole program visualization and
            // initializes the elements; later runs change visibility and the path.
            if (firstTimeAfterEnter) {
                programVisualization.updateProgramVisualization(programLookupService.getProgramRootNode(), visualizerMotionData);
                elementsVisualizerAggregator.initialize();
                firstTimeAfterEnter = false;
            }

            // The obstacles flag drives both the safety boundaries and the program's obstacle
            // shapes.
            showSafetyBoundaries(showTheObstacles, rs);
            programVisualization.setObstaclesVisibleState(showTheObstacles);
            programVisualization.setPointsVisibleState(showThePositions);
            programVisualization.setPathsVisibleState(showThePath);

            // for displaying path trajectory
            if (update && showThePath) {
                // The path is recomputed only when the selection changed or on the first update,
                // and only while paths are shown.
                programVisualization.updatePathVisualisation(node, visualizerMotionData);
            }

            boolean shadowRobotUpdated = false;
            if (updateShadowRobot) {
                shadowRobotUpdated = updateRobotShadow(node);
            }
            // Attached when shown and the shadow got new joints; detached when hidden, or when a
            // recompute was asked for but found no usable joints; otherwise left as it was.
            if (showTheRobotShadow && shadowRobotUpdated) {
                robotCanvas3D.setShadowRobotAttached(true);
            } else if (!showTheRobotShadow || updateShadowRobot) {
                robotCanvas3D.setShadowRobotAttached(false);
            }

            // Joint angles are only pushed while the robot is shown, but the tool pose is updated
            // either way.
            robotCanvas3D.setRobotAttached(showTheRobot);
            if (showTheRobot) {
                robotCanvas3D.setJointAngleVector(rs.jointPosition);
            }

            robotCanvas3D.updateTCP(rs.tool);

            // A paused program counts as executing, so the force frame stays visible while paused.
            boolean programIsExecuting = (rs.programPaused || rs.programRunning);
            // The force frame is drawn only when the selected node or its nearest ForceNode
            // ancestor is in advanced mode and a program is executing; otherwise coordinate
            // systems are hidden.
            if (nearestForceNodeOfLastUpdateNode != null && nearestForceNodeOfLastUpdateNode.get_is_advanced() && programIsExecuting) {
                // Wraps the force-mode frame of the state in a Pose6d and converts it to a Java 3D
                // transform for the feature.
                Pose6d forceModeFrame = new Pose6d(rs.force_mode_frame);
                forceModeFrameFeature.setNewTransform(Pose6dTransformUtils.getTransform3D(forceModeFrame));
                programVisualization.showTransformCoordinateSystemForFeature(forceModeFrameFeature);
                programVisualization.setCoordinateSystemsVisibleState(true);
            } else {
                programVisualization.setCoordinateSystemsVisibleState(false);
            }
        }
    }

    /**
     * Rebuilds the program visualization from the current root; queued by the blend listener.
     */
    private class UpdateProgramVisualizationRunnable implements Runnable {

        @Override
        public void run() {
            programVisualization.updateProgramVisualization(programLookupService.getProgramRootNode(), visualizerMotionData);
        }
    }

    /**
     * Returns true only for a PositionNode of type FIXED with a defined joint vector, which then
     * becomes the shadow's joint angles; in any other case, the shadow's joints are left
     * unchanged.
     */
    private boolean updateRobotShadow(AbstractProgramNode node) {
        if (node instanceof PositionNode) {
            PositionNode pNode = (PositionNode) node;
            if (pNode.getPositionNodeType() == PositionNodeType.FIXED) {
                JointPositionVector q_shadow = pNode.getActualJointPositionVector();
                if (q_shadow != null && !q_shadow.isUndefined()) {
                    robotCanvas3D.setShadowRobotJointAngleVector(q_shadow);
                    return true;
                }
            }
        }
        return false;
    }

    private void showSafetyBoundaries(boolean show, RobotState robotState)
    {
        // The boundaries are only shown when the Obstacles button is on,
        // position data has been received and no program is running.
        if (!robotState.programRunning && robotState.hasReceivedPositionData && show) {
            elementsVisualizerAggregator.displayProximity(robotState.tool);
        } else {
            // Any of the three conditions failing clears the element visualization, the same call
            // exit's final run uses.
            elementsVisualizerAggregator.clearVisualization();
        }
    }

    /**
     * Builds the five buttons and the canvas, then places the buttons right to left at y 10, 50
     * pixels apart: positions at 650, path at 600, robot at 550, shadow at 500 and obstacles at
     * 450. Obstacles start toggled, and so hidden; the others start shown.
     */
    private void initComponents() {
        shadowRobotToggleButton = new J3DToggleButton(" ", ((ImageIcon)ImageResource.robotTransparentIcon()).getImage(), BUTTON_SIZE, BUTTON_SIZE);
        robotToggleButton = new J3DToggleButton(" ", ((ImageIcon)ImageResource.robotIcon()).getImage(), BUTTON_SIZE, BUTTON_SIZE);
        positionsToggleButton = new J3DToggleButton(" ", ((ImageIcon)ImageResource.pointIcon()).getImage(), BUTTON_SIZE, BUTTON_SIZE);
        pathToggleButton = new J3DToggleButton(" ", ((ImageIcon)ImageResource.pathIcon()).getImage(), BUTTON_SIZE, BUTTON_SIZE);
        obstaclesToggleButton = new J3DToggleButton(" ", ((ImageIcon)ImageResource.obstacleIcon()).getImage(), BUTTON_SIZE, BUTTON_SIZE);

        shadowRobotToggleButton.setToggled(false);
        robotToggleButton.setToggled(false);
        positionsToggleButton.setToggled(false);
        pathToggleButton.setToggled(false);
        obstaclesToggleButton.setToggled(true);

        robotCanvas3D = robotCanvas3DFactory.buildMetalRobot();
        robotCanvas3D.setDebugName("G5 Program Graphics Canvas");

        positionsToggleButton.setLocation(650, 10);
        robotCanvas3D.addJ3DComponent(positionsToggleButton);

        pathToggleButton.setLocation(600, 10);
        robotCanvas3D.addJ3DComponent(pathToggleButton);

        robotToggleButton.setLocation(550,10);
        robotCanvas3D.addJ3DComponent(robotToggleButton);

        shadowRobotToggleButton.setLocation(500,10);
        robotCanvas3D.addJ3DComponent(shadowRobotToggleButton);

        obstaclesToggleButton.setLocation(450,10);
        robotCanvas3D.addJ3DComponent(obstaclesToggleButton);


        setLayout(new BorderLayout());

        robotPanel = new JPanel();
        robotPanel.setLayout(new BorderLayout());
        robotPanel.add(robotCanvas3D.getComponent());

        // A 12-pixel-wide empty panel on the west side offsets the canvas from the panel's left
        // edge.
        javax.swing.JPanel spacer = new javax.swing.JPanel();
        spacer.setPreferredSize(new Dimension(12, 0));

        add(spacer, BorderLayout.WEST);
        add(robotPanel, BorderLayout.CENTER);
    }
}
