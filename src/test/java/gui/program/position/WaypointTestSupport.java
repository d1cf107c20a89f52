/*
 * Builds MoveNodes and MeasuredWaypointNodes that share one `NamingService`. The constructor
 * forces English and registers a `BaseView` in it before it creates the reference service from it.
 * Waypoints are placed along x at fixed y, z and rotation, which fixes the poses the script tests
 * expect.
 */
package gui.program.position;

import com.ur.monitor.model.JointPositionVector;
import com.ur.polyscope.pin.internal.IOServiceImpl;
import com.ur.polyscope.robot.configuration.joint.JointConfigurationSettings;
import com.ur.polyscope.robot.configuration.tool.ToolConfigurationSettings;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.view.variables.domain.VariableLookupService;

import gui.geom.BaseView;
import gui.program.MotionDefiningNode.MotionType;
import gui.program.MoveNode;
import gui.program.services.ProgramReferenceServiceImpl;
import gui.tools.LanguagePack;
import gui.tools.localization.TranslationLookup;

import javax.vecmath.Point3d;

/** A move with taught waypoints, over the base feature. */
class WaypointTestSupport {
    final NamingService naming = new NamingService();
    final ProgramReferenceServiceImpl references;

    WaypointTestSupport() {
        LanguagePack.testingForceEnglish();
        naming.registerNamedEntity(new BaseView());
        // The reference service is created after `BaseView` is registered, and each request for
        // the IO service creates a new `IOServiceImpl`.
        references = new ProgramReferenceServiceImpl(naming, IOServiceImpl::new);
    }

    MoveNode move(MotionType type) {
        MoveNode move = new MoveNode(references, new JointConfigurationSettings(), new ToolConfigurationSettings());
        move.setMotionType(type);
        return move;
    }

    /** A waypoint at joints (x, 0, 0, 0, 0, 0) and tool position (x, 0.2, 0.3), added to the move. */
    MeasuredWaypointNode waypoint(MoveNode move, String name, double x) {
        // Each waypoint gets its own joint and tool settings but shares the naming service, and
        // the variable lookup built on it, with the rest of the helper.
        MeasuredWaypointNode node = new MeasuredWaypointNode(new TranslationLookup.Default(), new JointConfigurationSettings(),
                new VariableLookupService(naming), new ToolConfigurationSettings(), naming);
        node.setName(name);
        // For x = 0.2 the joints are (0.2, 0, 0, 0, 0, 0) and the pose is (0.2, 0.2, 0.3) with
        // rotation (0, 3.14, 0), which the script shows as `p[0.2, 0.2, 0.3, 0.0, 3.14, 0.0]`.
        node.setPosition(new JointPositionVector(x, 0, 0, 0, 0, 0), new Point3d(x, 0.2, 0.3), new Point3d(0, 3.14, 0));
        // With a null move, the waypoint is returned without being added to anything.
        if (move != null) {
            move.add(node);
        }
        return node;
    }
}
