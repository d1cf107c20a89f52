/*
 * Round-trip tests for the G5 conversion strategies. program() builds a tree with a move, pallet,
 * stack, force, timer and assignment. toXml and fromXml run it through a marshaller or
 * unmarshaller on which register puts every strategy needed. The loaded tree must give the same
 * XML and script as the original, keep linked waypoints sharing one position reference, and report
 * which position representation was read. The constructor wires naming, IO and references once and
 * uses Guice to inject the factory's members.
 */
package gui.program.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.inject.Guice;
import com.ur.monitor.model.JointPositionVector;
import com.ur.polyscope.internaltcp.domain.TCPReference;
import com.ur.polyscope.persistence.CompositeConversionStrategy;
import com.ur.polyscope.persistence.Serialization;
import com.ur.polyscope.persistence.SerializationFacade;
import com.ur.polyscope.pin.internal.IOServiceImpl;
import com.ur.polyscope.program.ProgramComponent;
import com.ur.polyscope.program.nodes.waypoint.blend.RadiusBlend;
import com.ur.polyscope.robot.configuration.kinematics.KinematicsFactory;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.view.domain.program.expression.ExpressionBranchNode;
import com.ur.view.domain.program.expression.ExpressionTokenNode;
import com.ur.view.variables.core.Variable;

import gui.geom.BaseView;
import gui.program.*;
import gui.program.expression.persistence.ExpressionBranchNodeConversionStrategy;
import gui.program.expression.persistence.ExpressionTokenNodeConversionStrategy;
import gui.program.persistence.WaypointRepresentationUpgradeHelper.CachingKinematicsCalibrationConversionStrategy;
import gui.program.position.WaypointNode;
import gui.program.services.ProgramReferenceService;
import gui.program.services.ProgramReferenceServiceImpl;
import gui.tools.LanguagePack;
import gui.tools.localization.TranslationLookup;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Collections;
import java.util.HashSet;

import javax.vecmath.Point3d;

import org.junit.Test;

/** Moves, waypoints, pallets and Seek nodes are saved and read back (the G5 position strategies). */
public class MotionStrategiesTest {
    private final NamingService naming = new NamingService();
    private final ProgramReferenceServiceImpl references;
    /**
     * The factory gets an empty set of program components.
     */
    private final G5EntityFactoryImpl factory = new G5EntityFactoryImpl(() -> new HashSet<ProgramComponent>());
    /**
     * A one-element array lets the reporting lambda write a value that the tests read afterwards.
     */
    private final PositionRepresentation[] reported = new PositionRepresentation[1];

    public MotionStrategiesTest() {
        LanguagePack.testingForceEnglish();
        naming.registerNamedEntity(new BaseView());
        IOServiceImpl io = new IOServiceImpl();
        references = new ProgramReferenceServiceImpl(naming, () -> io);
        // This is a static setter, so the IO supplier applies to every
        // NameReferenceConversionStrategy, not just the ones created here.
        NameReferenceConversionStrategy.setIOService(() -> io);
        // Guice fills the factory's injected members with these instances; the force node
        // extension adds nothing to the script.
        Guice.createInjector(b -> {
            b.bind(ProgramReferenceService.class).toInstance(references);
            b.bind(NamingService.class).toInstance(naming);
            b.bind(TranslationLookup.class).to(TranslationLookup.Default.class);
            b.bind(ForceNode.Extension.class).toInstance(script -> { });
        }).injectMembers(factory);
    }

    /**
     * Each call adds every strategy to a fresh Serialization, so marshalling and unmarshalling use
     * the same set. The calibration cache is shared only between the calibration strategy and the
     * measured-position strategy of that call.
     */
    private Serialization register(Serialization s) {
        KinematicsFactory kinematics = new KinematicsFactory();
        CachingKinematicsCalibrationConversionStrategy calibrations =
                new CachingKinematicsCalibrationConversionStrategy(kinematics::createNominal, kinematics);
        s.registerConversionStrategy(new NameReferenceConversionStrategy(references));
        // The anonymous subclass adds the program-variable strategy as the variable composite's
        // only member.
        s.registerConversionStrategy(new CompositeConversionStrategy<Variable>(Variable.class) {{
            add(new ProgramVariableConversionStrategy(factory));
        }});
        s.registerConversionStrategy(new MainProgramConversionStrategy(factory));
        s.registerConversionStrategy(new ProgramRootNodeConversionStrategy(factory, Collections.emptySet()));
        s.registerConversionStrategy(new MoveNodeConversionStrategy(factory));
        s.registerConversionStrategy(new PalletNodeConversionStrategy(factory));
        s.registerConversionStrategy(new PatternNodeConversionStrategy(factory));
        s.registerConversionStrategy(new AnchoredSequenceNodeConversionStrategy(factory));
        s.registerConversionStrategy(new StackNodeConversionStrategy(factory));
        s.registerConversionStrategy(new DirectionNodeConversionStrategy(factory));
        s.registerConversionStrategy(calibrations);
        // Each position read reports its representation into reported[0]; the last test that reads
        // it decides the value seen.
        s.registerConversionStrategy(new MeasuredPositionConversionStrategy(calibrations, r -> reported[0] = r, null));
        s.registerConversionStrategy(new MeasuredWaypointNodeConversionStrategy(factory));
        s.registerConversionStrategy(new ForceNodeConversionStrategy(factory));
        s.registerConversionStrategy(new CircleMoveNodeConversionStrategy(factory));
        s.registerConversionStrategy(new PlaceholderNodeConversionStrategy(factory));
        s.registerConversionStrategy(new TimerNodeConversionStrategy(factory));
        s.registerConversionStrategy(new AssignmentNodeConversionStrategy(factory));
        s.registerConversionStrategy(new ExpressionTokenNodeConversionStrategy());
        s.registerConversionStrategy(new ExpressionBranchNodeConversionStrategy());
        return s;
    }

    /**
     * Reuses the existing child at the given index and sets joint 1 and tool x to the same x. For
     * example, x = 0.4 gives p[0.4, 0.2, 0.3, 0.0, 3.14, 0.0], the first pose in the pallet
     * interpolation.
     */
    private static WaypointNode waypoint(Object parent, int index, String name, double x) {
        WaypointNode node = (WaypointNode) ((javax.swing.tree.TreeNode) parent).getChildAt(index);
        node.setName(name);
        node.setPosition(new JointPositionVector(x, -1.5, 1.5, 0, 1.5, 0), new Point3d(x, 0.2, 0.3), new Point3d(0, 3.14, 0));
        return node;
    }

    private ProgramRootNode program() {
        ProgramRootNode root = factory.createProgramRootNode();
        MainProgram main = root.getMainProgram();
        main.removeAllChildren();
        MoveNode move = factory.createMoveNode();
        waypoint(move, 0, "start", 0.1).setBlend(new RadiusBlend(0.05));
        // Indices 1 and 2 are only read after these adds.
        move.add(factory.createWaypointNode());
        // "end" takes start's position reference object, which the first test checks is still
        // shared after loading.
        waypoint(move, 1, "end", 0.2).setPositionReference(((WaypointNode) move.getChildAt(0)).getPositionReference());
        move.add(factory.createWaypointNode());
        waypoint(move, 2, "away", 0.3);
        main.add(move);

        PalletNode pallet = factory.createPalletNode();
        // The pattern runs between corner1 (x 0.4) and corner2 (x 0.6), the two poses that
        // interpolate_pose receives in the script.
        pallet.getPattern().setCounts(new int[] {3, 1, 1});
        waypoint(pallet.getPattern(), 0, "corner1", 0.4);
        waypoint(pallet.getPattern(), 1, "corner2", 0.6);
        waypoint(pallet.getSequence().getChildAt(0), 0, "pick", 0.4);
        main.add(pallet);

        StackNode stack = factory.createStackNode();
        stack.setFoundPoseVariable(factory.createPoseVariable());
        stack.setItemCount(4);
        stack.setStacking(false);
        waypoint(stack.getDirection(), 0, "bottom", 0.5);
        // Top differs from bottom only in z (0.5 against 0.3) and in the second joint.
        waypoint(stack.getDirection(), 1, "top", 0.5).setPosition(new JointPositionVector(0.5, -1.4, 1.5, 0, 1.5, 0),
                new Point3d(0.5, 0.2, 0.5), new Point3d(0, 3.14, 0));
        waypoint(stack.getSequence().getChildAt(0), 0, "place", 0.5);
        main.add(stack);

        ForceNode force = factory.createForceNode();
        force.add(new CircleMoveNode());
        main.add(force);
        TimerNode timer = factory.createTimerNode();
        timer.setVariableWithoutChangeNotification(factory.createTimerVariable("cycle"));
        main.add(timer);
        AssignmentNode assign = factory.createAssignmentNode();
        assign.setVariableWithoutChangeNotification(factory.createVariable("count"));
        ExpressionBranchNode value = new ExpressionBranchNode();
        value.insertElementAt(new ExpressionTokenNode("7"), 0);
        assign.setExpression(value);
        main.add(assign);
        return root;
    }

    private String toXml(ProgramRootNode root) {
        StringWriter xml = new StringWriter();
        register(SerializationFacade.createMarshaller()).toXML(root, xml);
        return xml.toString();
    }

    private ProgramRootNode fromXml(String xml) {
        return (ProgramRootNode) register(SerializationFacade.createUnmarshaller()).fromXML(new StringReader(xml));
    }

    private static String script(ProgramRootNode root) {
        root.setName("motion");
        return root.generateScriptCode(new ScriptWriter()).generateScript();
    }

    @Test
    public void motionForceTimerAndAssignmentLoadBackToTheSameScriptWithLinkedPositionsStillShared() {
        ProgramRootNode original = program();
        String xml = toXml(original);
        ProgramRootNode loaded = fromXml(xml);

        // Identical XML after a second marshal shows that nothing written was lost or reordered on
        // reading.
        assertEquals(xml, toXml(loaded));
        String script = script(loaded);
        assertEquals(script(original), script);
        assertTrue(script, script.contains("interpolate_pose(p[0.4, 0.2, 0.3, 0.0, 3.14, 0.0], p[0.6, 0.2, 0.3, 0.0, 3.14, 0.0], (Pallet_"));
        assertTrue(script, script.contains("pose_trans(pose_") && script.contains("(3 - Seek_"));
        assertTrue(script, script.contains("end_force_mode()") && script.contains("cycle_is_counting = True") && script.contains("count = 7"));
        MoveNode move = (MoveNode) loaded.getMainProgram().getChildAt(0);
        // assertSame requires one shared object, not two equal ones.
        assertSame(((WaypointNode) move.getChildAt(0)).getPositionReference(), ((WaypointNode) move.getChildAt(1)).getPositionReference());
        // Positions saved with their calibration are reported as G5.
        assertEquals(PositionRepresentation.G5, reported[0]);
    }

    @Test
    public void aMoveOnTheActiveTcpStaysOnItAfterLoading() {
        ProgramRootNode original = program();
        ((MoveNode) original.getMainProgram().getChildAt(0)).setTCPSettings(new TCPReference("gripper", null), true);
        MoveNode loaded = (MoveNode) fromXml(toXml(original)).getMainProgram().getChildAt(0);
        assertTrue(loaded.isUseActiveTCP());
    }

    @Test
    public void aPositionWithoutItsCalibrationIsReportedAsG3() {
        // The regex strips every self-closing kinematics element, so positions are read without
        // their calibration and reported as G3.
        fromXml(toXml(program()).replaceAll("<kinematics[^>]*/>", ""));
        assertEquals(PositionRepresentation.G3, reported[0]);
    }
}
