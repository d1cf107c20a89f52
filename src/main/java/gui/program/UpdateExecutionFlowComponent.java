package gui.program;

import com.ur.polyscope.program.ProgramComponent;
import com.ur.polyscope.program.ProgramRootNode;
import com.ur.polyscope.program.nodes.AbstractProgramNode;

import java.util.Collections;
import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Keeps each node's link to the node executed just before it: its previous node in program order
 * (the parent for a first child, else the last node below the previous sibling).
 */
public class UpdateExecutionFlowComponent implements ProgramComponent {
    @Override
    public void setProgram(ProgramRootNode program) {
    }

    /** Recomputes the flow of the whole program the node is in (or of its detached tree). */
    public static void updateExecutionFlow(AbstractProgramNode node) {
        AbstractProgramNode root = node.getProgramRoot();
        DefaultMutableTreeNode top = root != null ? root : (DefaultMutableTreeNode) node.getRoot();
        for (Enumeration<?> e = top.preorderEnumeration(); e.hasMoreElements();) {
            AbstractProgramNode each = (AbstractProgramNode) e.nextElement();
            Object previous = each.getPreviousNode();
            each.setPrevExecutionProgramNodes(previous instanceof AbstractProgramNode
                    ? Collections.singletonList((AbstractProgramNode) previous)
                    : Collections.<AbstractProgramNode>emptyList());
        }
    }
}
