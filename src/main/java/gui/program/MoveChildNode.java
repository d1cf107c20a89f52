package gui.program;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.nodes.ProgramNodeTypeImpl;
import com.ur.view.program.CommandPanelProvider;

/** A node whose motion is given by the Move node it sits in. */
public abstract class MoveChildNode extends AbstractProgramNode implements CommandPanelProvider {
    private static final long serialVersionUID = 1L;

    protected MoveChildNode(ProgramNodeTypeImpl nodeType) {
        super(nodeType);
    }

    /** The nearest enclosing move; null when the node is not inside one. */
    public MotionDefiningNode getMotionDefiningNode() {
        return (MotionDefiningNode) getNodeOfType(MotionDefiningNode.class);
    }
}
