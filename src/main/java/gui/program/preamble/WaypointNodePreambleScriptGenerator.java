package gui.program.preamble;

import com.ur.monitor.model.JointPositionVector;
import com.ur.polyscope.program.nodes.move.PositionNodeType;
import com.ur.polyscope.scriptconverter.ScriptConverter;
import com.ur.polyscope.scriptwriter.ScriptWriter;

import gui.program.ProgramRootNode;
import gui.program.position.WaypointNode;

import java.util.HashSet;
import java.util.Set;

/**
 * Declares each taught (fixed) waypoint of the program as globals the script can use by name:
 * {@code <name>_p} its pose and, when known, {@code <name>_q} its joint angles. Linked waypoints
 * share a name and are declared once.
 */
public class WaypointNodePreambleScriptGenerator implements ProgramNodePreambleScriptGenerator {

    @Override
    public void generatePreambleScript(ScriptWriter writer, ProgramRootNode program) {
        Set<String> declared = new HashSet<>();
        for (WaypointNode node : ProgramPreamble.nodesOf(program, WaypointNode.class)) {
            if (node.getPositionNodeType() != PositionNodeType.FIXED || node.isUndefined()) {
                continue;
            }
            String name = ScriptConverter.toScriptCode(node.getName(), false);
            if (declared.add(name)) {
                writer.globalVariable(name + "_p", node.generatePoseScriptCode());
                JointPositionVector joints = node.getActualJointPositionVector();
                if (joints != null) {
                    writer.globalVariable(name + "_q", ScriptWriter.list(joints.toArray()));
                }
            }
        }
    }
}
