package gui.program.switchnode;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.nodes.ProgramNodeTypeImpl;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.view.variables.core.Variable;

import javax.swing.tree.TreeNode;

/**
 * One case of a Switch: runs its children when the switch value equals the case value; the
 * default case runs when no other case matched. The cases of a switch write one if/elif/else
 * chain on the variable the switch assigns before them.
 */
public class CaseNode extends AbstractProgramNode {
    private final boolean defaultNode;
    private final int caseValue;
    private transient Variable variable;

    public CaseNode(int caseValue) {
        this(caseValue, false);
    }

    private CaseNode(int caseValue, boolean defaultNode) {
        super(new ProgramNodeTypeImpl(true, true));
        this.caseValue = caseValue;
        this.defaultNode = defaultNode;
    }

    /** Its value sorts it after every case the switch places by value, and no added case takes it. */
    public static CaseNode createDefaultCase() {
        return new CaseNode(Integer.MAX_VALUE, true);
    }

    public int getCaseValue() {
        return caseValue;
    }

    public boolean isDefaultNode() {
        return defaultNode;
    }

    /** The variable holding the switch value, set by the switch while its script is written. */
    public void setVariable(Variable variable) {
        this.variable = variable;
    }

    /** Cases are ordered by value; the default case comes last. */
    public boolean shouldComeBefore(CaseNode other) {
        return !defaultNode && (other.defaultNode || caseValue < other.caseValue);
    }

    @Override
    public boolean isSuppressible() {
        return false;
    }

    @Override
    public ScriptWriter generateScriptCode(ScriptWriter writer) {
        scriptBegin(writer);
        boolean first = neighbourCase(false) == null;
        String condition = variable.getScriptName() + " == " + caseValue;
        if (first) {
            writer.ifCondition(defaultNode ? "True" : condition);
        } else if (defaultNode) {
            writer.elseCondition();
        } else {
            writer.elseIfCondition(condition);
        }
        writer.writeProgramLabel(this);
        writer.writeChildren(children);
        if (neighbourCase(true) == null) {
            writer.end();
        }
        scriptEnd(writer);
        return writer;
    }

    private CaseNode neighbourCase(boolean next) {
        for (TreeNode n = next ? getNextSibling() : getPreviousSibling(); n != null;
                n = next ? ((AbstractProgramNode) n).getNextSibling() : ((AbstractProgramNode) n).getPreviousSibling()) {
            if (n instanceof CaseNode) {
                return (CaseNode) n;
            }
        }
        return null;
    }

    @Override
    public CaseNode clone() {
        return (CaseNode) super.clone();
    }

    @Override
    public String toString() {
        return defaultNode ? "Default Case" : "Case " + caseValue;
    }
}
