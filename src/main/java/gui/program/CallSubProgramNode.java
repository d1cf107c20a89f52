/*
 * Calls a sub program by writing its script name followed by "()". The link to the SubProgramNode
 * is transient, so Java serialization keeps only the name. getSubProgram resolves the name lazily
 * and caches the link. setSubProgram keeps the link and the name in step and refreshes the node
 * text. setSubProgramName clears the link, so the next lookup searches again.
 */
package gui.program;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.nodes.ProgramNodeTypeImpl;
import com.ur.polyscope.program.undoredo.ProgramNodeChange;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.view.program.CommandPanel;
import com.ur.view.program.CommandPanelProvider;

import gui.commandpanels.CallSubProgramCard;

/**
 * Calls a sub program of the same program. A loaded call knows only the sub program's name and
 * finds it among the program's top-level nodes when first needed.
 */
public class CallSubProgramNode extends AbstractProgramNode implements CommandPanelProvider {
    private transient SubProgramNode subProgram;
    private String subProgramName;

    public CallSubProgramNode() {
        super(new ProgramNodeTypeImpl(false, false));
        setNodeTypeName("Call");
    }

    @Override
    public Class<? extends CommandPanel<? extends AbstractProgramNode>> getCardClass() {
        return CallSubProgramCard.class;
    }

    public SubProgramNode getSubProgram() {
        // Searches only while unresolved and with a known name. It scans the root's direct
        // children and does not stop at the first match, so with two same-named sub programs the
        // later one wins. With no root or no match it returns null and searches again on the next
        // call.
        if (subProgram == null && subProgramName != null) {
            ProgramRootNode root = ProgramRootNode.get(this);
            for (int i = 0; root != null && i < root.getChildCount(); i++) {
                if (root.getChildAt(i) instanceof SubProgramNode
                        && subProgramName.equals(((SubProgramNode) root.getChildAt(i)).getName())) {
                    subProgram = (SubProgramNode) root.getChildAt(i);
                }
            }
        }
        return subProgram;
    }

    @ProgramNodeChange
    public void setSubProgram(SubProgramNode subProgram) {
        this.subProgram = subProgram;
        this.subProgramName = subProgram == null ? null : subProgram.getName();
        textHasChanged();
    }

    /** The called sub program's name, also while it is not resolved. */
    public String getSubProgramName() {
        // Prefers the linked node's current name, so a rename of the sub program shows here.
        // Otherwise it falls back to the stored name.
        return subProgram != null ? subProgram.getName() : subProgramName;
    }

    /** For loading: the sub program is found by this name later. */
    public void setSubProgramName(String name) {
        this.subProgram = null;
        this.subProgramName = name;
    }

    @Override
    public boolean isUndefined() {
        return getSubProgram() == null;
    }

    @Override
    public ScriptWriter generateScriptCode(ScriptWriter writer) {
        scriptBegin(writer);
        writer.writeProgramLabel(this);
        writer.writeScript(getSubProgram().getScriptName() + "()");
        scriptEnd(writer);
        return writer;
    }

    @Override
    protected boolean doSubstituteReference(Object original, Object substitute) {
        // Goes through getSubProgram, so an unresolved call is resolved before the comparison.
        // setSubProgram then stores the substitute's name as well.
        if (original == getSubProgram() && substitute instanceof SubProgramNode) {
            setSubProgram((SubProgramNode) substitute);
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        String name = getSubProgramName();
        return name == null ? getNodeTypeName() : getNodeTypeName() + " " + name;
    }
}
