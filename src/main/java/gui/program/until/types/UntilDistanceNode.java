package gui.program.until.types;

import com.ur.polyscope.program.nodes.until.MoveThreadScriptParams;
import com.ur.polyscope.valueobjects.Length;
import com.ur.util.Optional;

/**
 * Stops the Direction move after a distance: the move thread moves that far (stopping, or blending with the
 * radius) and the condition holds once the thread has finished.
 */
public class UntilDistanceNode extends AbstractUntilTypeNode {
    /** No distance set yet; compared by identity. */
    public static final Length EMPTY_DISTANCE = Length.from(0, Length.Unit.SI);

    private final Length distance;
    private final boolean useSharedBlendParameter;
    private final Length blendRadius;

    public UntilDistanceNode() {
        this(EMPTY_DISTANCE, true, Length.ZERO);
    }

    /** useSharedBlendParameter: stop at the point; else blend with blendRadius. */
    public UntilDistanceNode(Length distance, boolean useSharedBlendParameter, Length blendRadius) {
        this.distance = distance == null ? EMPTY_DISTANCE : distance;
        this.useSharedBlendParameter = useSharedBlendParameter;
        this.blendRadius = blendRadius == null ? Length.ZERO : blendRadius;
    }

    @Override
    public Type getType() {
        return Type.DISTANCE;
    }

    public Length getDistance() {
        return distance;
    }

    public boolean isUseSharedBlendParameter() {
        return useSharedBlendParameter;
    }

    public Length getBlendRadiusValue() {
        return blendRadius;
    }

    /** A zero distance needs no move, so no move thread. */
    public boolean isValidForMoveThread() {
        return distance.asDouble() > 0;
    }

    @Override
    public boolean isUndefined() {
        return distance == EMPTY_DISTANCE || distance.asDouble() <= 0
                || !useSharedBlendParameter && blendRadius.asDouble() > distance.asDouble();
    }

    @Override
    public String generateScriptCode(Optional<MoveThreadScriptParams> moveThread) {
        return generateConditionScript(moveThread.isPresent() ? moveThread.get().flagCondition : "True", moveThread, null);
    }
}
