/*
 * Generates a counted loop that walks a stack of items along the line between the direction
 * child's start and end poses. On each pass it writes the current item's pose, interpolated from
 * the counter, into a pose variable, then emits the item sequence child so that the sequence runs
 * at that pose. The pose variable is the chosen found-pose variable when one is set, otherwise a
 * name derived from the node id. A chosen variable is also reported as a program entity and is
 * swapped when references are substituted.
 */
package gui.program;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.nodes.ProgramNodeTypeImpl;
import com.ur.polyscope.program.undoredo.ProgramNodeChange;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.view.variables.core.Variable;

import gui.tools.LanguagePack;

import java.util.Collection;

/**
 * The Seek node: a stack of items of one thickness along its direction (child 0). Stacking fills it
 * from the first item outwards, destacking empties it from the last item back. Each item's pose is
 * kept in the found-pose variable while the item sequence (child 1) runs there.
 */
public class StackNode extends AbstractProgramNode implements ItemSequenceNode.Anchor {
    private static final long serialVersionUID = 1L;

    /**
     * True walks the items from index 0 upwards; false walks from itemCount - 1 down (see the item
     * expression in generateScriptCode).
     */
    private boolean stacking = true;
    /**
     * Distance between consecutive item poses, in the units point_dist returns. It must be above
     * zero for the node to be defined.
     */
    private double itemThickness = 0.01;
    private int itemCount = 1;
    /**
     * Optional. While it is null, the script uses a generated variable named after counterName.
     */
    private Variable foundPoseVariable;

    public StackNode() {
        super(new ProgramNodeTypeImpl(true, false));
        setNodeTypeName(LanguagePack.getCommandNamesResource().Seek());
    }

    public DirectionNode getDirection() {
        return (DirectionNode) PalletNode.childOfType(this, DirectionNode.class);
    }

    public ItemSequenceNode getSequence() {
        return (ItemSequenceNode) PalletNode.childOfType(this, ItemSequenceNode.class);
    }

    public boolean isStacking() {
        return stacking;
    }

    @ProgramNodeChange
    public void setStacking(boolean stacking) {
        this.stacking = stacking;
        textHasChanged();
    }

    public double getItemThickness() {
        return itemThickness;
    }

    @ProgramNodeChange
    public void setItemThickness(double itemThickness) {
        this.itemThickness = itemThickness;
    }

    public int getItemCount() {
        return itemCount;
    }

    @ProgramNodeChange
    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public Variable getFoundPoseVariable() {
        return foundPoseVariable;
    }

    public void setFoundPoseVariable(Variable foundPoseVariable) {
        this.foundPoseVariable = foundPoseVariable;
    }

    /**
     * Counter name derived from the node id: id 7 gives Seek_7, and any negative id folds to
     * Seek_0.
     */
    private String counterName() {
        return "Seek_" + Math.max(0, getId());
    }

    @Override
    public String getItemPoseVariable() {
        // Without a chosen variable, id 7 yields Seek_7_item.
        return foundPoseVariable != null ? foundPoseVariable.getScriptName() : counterName() + "_item";
    }

    @Override
    public String getTaughtAnchorPoseScript() {
        return DirectionNode.pose(getDirection().getStart());
    }

    @Override
    public boolean isUndefined() {
        // The direction child's existence is tested before its isUndefined is called, so a missing
        // child short-circuits the check instead of throwing.
        return getDirection() == null || getDirection().isUndefined() || getSequence() == null
                || itemThickness <= 0 || itemCount < 1 || super.isUndefined();
    }

    @Override
    protected void getInternalProgramEntities(Collection<Object> programEntities) {
        super.getInternalProgramEntities(programEntities);
        if (foundPoseVariable != null) {
            programEntities.add(foundPoseVariable);
        }
    }

    @Override
    protected boolean doSubstituteReference(Object original, Object substitute) {
        // Matches by identity, not by equals. A substitute that is not a Variable falls through to
        // the superclass.
        if (original != null && original == foundPoseVariable && substitute instanceof Variable) {
            foundPoseVariable = (Variable) substitute;
            return true;
        }
        return super.doSubstituteReference(original, substitute);
    }

    @Override
    public ScriptWriter generateScriptCode(ScriptWriter writer) {
        scriptBegin(writer);
        writer.writeProgramLabel(this);
        String count = counterName();
        // Both children are dereferenced without null checks, so generation needs the direction
        // and sequence children to be present, which isUndefined also requires.
        String start = DirectionNode.pose(getDirection().getStart());
        String end = DirectionNode.pose(getDirection().getEnd());
        // Item index on each pass. For itemCount 3, stacking gives 0, 1, 2, and destacking gives
        // (2 - count), that is 2, 1, 0.
        String item = stacking ? count : "(" + (itemCount - 1) + " - " + count + ")";
        writer.assign(count, "0");
        writer.whileCondition(count + " < " + itemCount);
        // Fraction along start to end = index * thickness / distance. For example, thickness 0.01,
        // distance 0.2 and index 4 give 0.2, a fifth of the way.
        writer.assign(getItemPoseVariable(), "interpolate_pose(" + start + ", " + end + ", " + item + " * "
                + itemThickness + " / point_dist(" + start + ", " + end + "))");
        getSequence().generateScriptCode(writer);
        // The counter is incremented after the sequence, so the sequence sees the current item's
        // pose. The loop ends once count reaches itemCount.
        writer.assign(count, count + " + 1");
        writer.end();
        scriptEnd(writer);
        return writer;
    }
}
