package gui.program;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.scriptwriter.ScriptWriter;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.swing.tree.TreeNode;

/**
 * The main program started at a node: that node and what follows it in each enclosing sequence, once, then the
 * main program again when it loops forever. An else-if/else branch is run by its body; the other branches of
 * a chain whose IF is not written here are left out.
 */
final class StartFromNodeScript {
    private StartFromNodeScript() {
    }

    static void write(ScriptWriter writer, AbstractProgramNode start, MainProgram main) {
        if (start == main) {
            main.generateScriptCode(writer);
            return;
        }
        Set<TreeNode> written = new HashSet<>();
        if (start instanceof IfNode && ((IfNode) start).getType() != IfNode.Type.IF) {
            writer.writeChildren(Collections.list(start.children()));
        } else {
            start.generateScriptCode(writer);
            written.add(start);
        }
        for (TreeNode n = start; n != main; n = n.getParent()) {
            for (TreeNode s = ((AbstractProgramNode) n).getNextSibling(); s != null; s = ((AbstractProgramNode) s).getNextSibling()) {
                if (!(s instanceof IfNode) || ((IfNode) s).getType() == IfNode.Type.IF || written.contains(((IfNode) s).getMasterIfNode())) {
                    ((AbstractProgramNode) s).generateScriptCode(writer);
                    written.add(s);
                }
            }
        }
        if (main.isLoopForever()) {
            main.generateScriptCode(writer);
        }
    }
}
