package gui.program;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.nodes.ProgramNodeTypeImpl;
import com.ur.polyscope.scriptwriter.ScriptWriter;

import gui.tools.LanguagePack;

import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.TreeNode;

/**
 * One branch of an if-chain: an IF, followed by sibling ELSE_IFs and at most one ELSE. Siblings
 * that write no script (suppressed branches) do not break the chain.
 */
public class IfNode extends ExpressionHoldingNode {

    public enum Type {
        IF, ELSE_IF, ELSE
    }

    private final Type type;

    public IfNode() {
        this(Type.IF);
    }

    public IfNode(Type type) {
        super(new ProgramNodeTypeImpl(true, true));
        this.type = type;
        setNodeTypeName(LanguagePack.getCommandNamesResource().ifElse());
    }

    public Type getType() {
        return type;
    }

    /** The IF that opens this branch's chain; the node itself when no IF opens it. */
    public IfNode getMasterIfNode() {
        for (TreeNode n = this; n instanceof AbstractProgramNode; n = ((AbstractProgramNode) n).getPreviousSibling()) {
            if (n instanceof IfNode && ((IfNode) n).type == Type.IF) {
                return (IfNode) n;
            }
            if (n != this && !(n instanceof IfNode) && writesScript((AbstractProgramNode) n)) {
                break;
            }
        }
        return this;
    }

    /** The branches after this one in its chain, with the silent siblings between them. */
    public List<AbstractProgramNode> calculateElseIfsAndElse() {
        List<AbstractProgramNode> result = new ArrayList<>();
        IfNode branch = this;
        while (branch.type != Type.ELSE && branch.getNextSibling() != null) {
            List<AbstractProgramNode> between = new ArrayList<>();
            IfNode next = branch.nextBranch(between);
            if (next == null) {
                break;
            }
            result.addAll(between);
            result.add(next);
            branch = next;
        }
        return result;
    }

    /** The next branch of the chain; collects the silent siblings passed on the way. */
    private IfNode nextBranch(List<AbstractProgramNode> passed) {
        for (AbstractProgramNode n = (AbstractProgramNode) getNextSibling(); n != null; n = (AbstractProgramNode) n.getNextSibling()) {
            if (n instanceof IfNode) {
                return ((IfNode) n).type == Type.IF ? null : (IfNode) n;
            }
            if (writesScript(n)) {
                return null;
            }
            passed.add(n);
        }
        return null;
    }

    /** Undefined nodes are not written out on trial: they count as statements. */
    private static boolean writesScript(AbstractProgramNode node) {
        return node.isUndefined() || !node.generateScriptCode(new ScriptWriter()).generateScript().isEmpty();
    }

    @Override
    public boolean isUndefined() {
        return type != Type.ELSE && isExpressionUndefined() || super.isUndefined();
    }

    @Override
    public ScriptWriter generateScriptCode(ScriptWriter writer) {
        scriptBegin(writer);
        boolean opensChain = type == Type.IF || getMasterIfNode() == this;
        if (opensChain) {
            writer.ifCondition(type == Type.ELSE ? "True" : getExpressionScript());
        } else if (type == Type.ELSE_IF) {
            writer.elseIfCondition(getExpressionScript());
        } else {
            writer.elseCondition();
        }
        writer.writeProgramLabel(this);
        writer.writeChildren(children);
        if (type == Type.ELSE || nextBranch(new ArrayList<>()) == null) {
            writer.end();
        }
        scriptEnd(writer);
        return writer;
    }

    @Override
    public String toString() {
        switch (type) {
            case ELSE_IF:
                return "ElseIf " + getExpressionText();
            case ELSE:
                return "Else";
            default:
                return getNodeTypeName() + " " + getExpressionText();
        }
    }
}
