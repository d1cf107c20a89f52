/*
 * Gives each until condition a link back to its UntilNode and builds the if-block that the
 * conditions emit: the condition, an optional thread kill, an optional stop command, then the
 * node's actions and the exit from the loop. The parent has to be set before any script is
 * generated, because the stop command and the actions both go through it. A clone drops the link
 * so that setSelectedTypeNode can attach the copy to another node.
 */
package gui.program.until.types;

import com.ur.polyscope.program.nodes.until.MoveThreadScriptParams;
import com.ur.polyscope.program.nodes.until.types.UntilTypeNode;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.util.Optional;

import gui.program.until.UntilNode;
import gui.program.until.deceleration.UntilDeceleration;

/** The parent link, copying and condition script shared by the until conditions. */
public abstract class AbstractUntilTypeNode implements UntilTypeNode {
    private UntilNode parent;

    @Override
    public UntilNode getParent() {
        return parent;
    }

    @Override
    public void setParent(com.ur.polyscope.program.nodes.until.UntilNode untilNode) {
        // The cast means only the gui UntilNode is accepted; any other implementation of the
        // interface throws ClassCastException.
        this.parent = (UntilNode) untilNode;
    }

    /**
     * if condition: kill the move thread, brake (when a deceleration is given), run the actions and leave the
     * until loop.
     */
    protected String generateConditionScript(String condition, Optional<MoveThreadScriptParams> moveThread,
            UntilDeceleration deceleration) {
        ScriptWriter writer = new ScriptWriter();
        writer.ifCondition(condition);
        if (moveThread.isPresent()) {
            // The thread kill is written first inside the if-block, before the stop command and
            // the actions.
            writer.killThread(moveThread.get().threadHandle);
        }
        if (deceleration != null) {
            deceleration.generateStopScript(writer, parent);
        }
        // Writes the children and the break that leaves the until loop, and end then closes the
        // if.
        parent.generateUntilActionsScript(writer);
        writer.end();
        return writer.generateScript();
    }

    @Override
    public UntilTypeNode clone() {
        try {
            AbstractUntilTypeNode copy = (AbstractUntilTypeNode) super.clone();
            // Without this the copy would still point at the original's node; UntilNode.clone sets
            // the new parent straight after.
            copy.parent = null;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
