/*
 * Node that loops over the items of a pallet. A counter named from the node id runs from 0 up to
 * the pattern's item count. On each round the pattern writes the current item's pose into a
 * variable, and then the item sequence runs. As the sequence's Anchor, the node supplies the
 * first-item pose the sequence was taught at and the name of the item pose variable.
 */
package gui.program;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.nodes.ProgramNodeTypeImpl;
import com.ur.polyscope.scriptwriter.ScriptWriter;

import gui.tools.LanguagePack;

/**
 * Handles every item of a pallet in turn: its pattern (child 0) says where the items are, its item
 * sequence (child 1), taught at the first item, runs at each.
 */
public class PalletNode extends AbstractProgramNode implements ItemSequenceNode.Anchor {
    private static final long serialVersionUID = 1L;

    public PalletNode() {
        super(new ProgramNodeTypeImpl(true, false));
        setNodeTypeName(LanguagePack.getCommandNamesResource().Pallet());
    }

    public PalletPatternNode getPattern() {
        return (PalletPatternNode) childOfType(this, PalletPatternNode.class);
    }

    public ItemSequenceNode getSequence() {
        return (ItemSequenceNode) childOfType(this, ItemSequenceNode.class);
    }

    /**
     * Returns the first child that is an instance of the type, or null when no child is.
     */
    static AbstractProgramNode childOfType(AbstractProgramNode parent, Class<?> type) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (type.isInstance(parent.getChildAt(i))) {
                return (AbstractProgramNode) parent.getChildAt(i);
            }
        }
        return null;
    }

    private String counterName() {
        // Id 4 gives counter "Pallet_4" and item variable "Pallet_4_item"; a negative id gives
        // "Pallet_0".
        return "Pallet_" + Math.max(0, getId());
    }

    @Override
    public String getItemPoseVariable() {
        return counterName() + "_item";
    }

    @Override
    public String getTaughtAnchorPoseScript() {
        return getPattern().getFirstItemPoseScript();
    }

    @Override
    public boolean isUndefined() {
        // The null checks come first, so a missing pattern or sequence makes the node undefined
        // rather than throwing on getPattern().isUndefined().
        return getPattern() == null || getSequence() == null || getPattern().isUndefined() || super.isUndefined();
    }

    @Override
    public ScriptWriter generateScriptCode(ScriptWriter writer) {
        scriptBegin(writer);
        writer.writeProgramLabel(this);
        PalletPatternNode pattern = getPattern();
        writer.assign(counterName(), "0");
        // With 6 items the counter takes the values 0 to 5, and before each run of the sequence
        // the pattern writes that item's pose into the item variable.
        writer.whileCondition(counterName() + " < " + pattern.getItemCount());
        pattern.writeItemPose(writer, counterName(), getItemPoseVariable());
        getSequence().generateScriptCode(writer);
        writer.assign(counterName(), counterName() + " + 1");
        writer.end();
        scriptEnd(writer);
        return writer;
    }
}
