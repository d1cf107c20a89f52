package gui.program.preamble;

import com.ur.polyscope.scriptwriter.ScriptWriter;

import gui.program.ProgramRootNode;
import gui.program.direction.MoveDirectionNode;

/**
 * Defines calculate_point_to_move_towards(feature, direction, distance), which Direction nodes
 * call: the current TCP pose moved by distance along the direction (its x, y, z) taken in the
 * feature's frame; the TCP pose itself for a zero direction.
 */
public class MoveDirectionNodePreambleScriptGenerator implements ProgramNodePreambleScriptGenerator {
    static final String[] FUNCTION = {
        "def calculate_point_to_move_towards(feature, direction, distance):",
        "  local tcp = get_actual_tcp_pose()",
        "  local dir = [direction[0], direction[1], direction[2]]",
        "  if (norm(dir) < 1e-6):",
        "    return tcp",
        "  end",
        "  dir = normalize(dir)",
        "  local step = pose_trans(p[0, 0, 0, feature[3], feature[4], feature[5]], p[dir[0] * distance, dir[1] * distance, dir[2] * distance, 0, 0, 0])",
        "  return p[tcp[0] + step[0], tcp[1] + step[1], tcp[2] + step[2], tcp[3], tcp[4], tcp[5]]",
        "end",
    };

    @Override
    public void generatePreambleScript(ScriptWriter writer, ProgramRootNode program) {
        if (!ProgramPreamble.nodesOf(program, MoveDirectionNode.class).isEmpty()) {
            for (String line : FUNCTION) {
                writer.appendLine(line);
            }
        }
    }
}
