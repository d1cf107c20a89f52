package gui.program.until;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.nodes.ProgramNodeTypeImpl;
import com.ur.polyscope.program.nodes.until.MoveThreadScriptParams;
import com.ur.polyscope.program.nodes.until.types.UntilTypeNode;
import com.ur.polyscope.program.undoredo.ProgramNodeChange;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.util.Optional;
import com.ur.view.program.CommandPanel;
import com.ur.view.program.CommandPanelProvider;

import gui.program.AccelerationValueNode;
import gui.program.PlaceholderNode;
import gui.program.until.types.UntilNoneNode;
import gui.tools.LanguagePack;

/**
 * A stop condition of the move it stands below (a Direction node runs it in its until loop). Its
 * children are the until actions, run once the condition holds.
 */
public class UntilNode extends AbstractProgramNode implements com.ur.polyscope.program.nodes.until.UntilNode, CommandPanelProvider {
    private UntilTypeNode selectedTypeNode;

    public UntilNode() {
        super(new ProgramNodeTypeImpl(true, true));
        setNodeTypeName(LanguagePack.getTextResource().Until());
        selectedTypeNode = new UntilNoneNode();
        selectedTypeNode.setParent(this);
    }

    @Override
    public UntilTypeNode getSelectedTypeNode() {
        return selectedTypeNode;
    }

    @Override
    @ProgramNodeChange
    public void setSelectedTypeNode(UntilTypeNode typeNode) {
        this.selectedTypeNode = typeNode;
        typeNode.setParent(this);
        textHasChanged();
    }

    /** Joint moves stop and retract in joint space; linear and process moves (and a lone until) in tool space. */
    public boolean isCartesianMovement() {
        AccelerationValueNode move = getMove();
        return move == null || move.isCartesianMotion();
    }

    /** The move this until stops, or null when it stands below none. */
    public AccelerationValueNode getMove() {
        return (AccelerationValueNode) getNodeOfType(AccelerationValueNode.class);
    }

    @Override
    public Class<? extends CommandPanel<? extends AbstractProgramNode>> getCardClass() {
        return UntilCards.getCardClass(selectedTypeNode.getType());
    }

    @Override
    public boolean isUndefined() {
        // Actions are optional: the placeholder that stands for none leaves the until defined.
        boolean noActions = getChildCount() == 1 && getChildAt(0) instanceof PlaceholderNode;
        return selectedTypeNode.isUndefined() || !noActions && super.isUndefined();
    }

    @Override
    public ScriptWriter generateScriptCode(ScriptWriter writer) {
        return generateScript(writer, Optional.<MoveThreadScriptParams>empty());
    }

    public ScriptWriter generateScriptCode(ScriptWriter writer, MoveThreadScriptParams moveThread) {
        return generateScript(writer, Optional.of(moveThread));
    }

    private ScriptWriter generateScript(ScriptWriter writer, Optional<MoveThreadScriptParams> moveThread) {
        scriptBegin(writer);
        writer.writeProgramLabel(this);
        for (String line : selectedTypeNode.generateScriptCode(moveThread).split("\n")) {
            if (!line.isEmpty()) {
                writer.appendLine(line);
            }
        }
        scriptEnd(writer);
        return writer;
    }

    /** The actions below this node, then the exit from the until loop. */
    public void generateUntilActionsScript(ScriptWriter writer) {
        writer.writeChildren(children);
        writer.appendLine("break");
    }

    @Override
    public UntilNode clone() {
        UntilNode copy = (UntilNode) super.clone();
        copy.setSelectedTypeNode(selectedTypeNode.clone());
        return copy;
    }
}
