/*
 * Offers the distance kind of until condition: the type DISTANCE, a translated name, and a new
 * unset UntilDistanceNode.
 */
package gui.program.until.contribution;

import com.ur.i18n.TextResource;
import com.ur.polyscope.program.nodes.until.types.UntilTypeNode;

import gui.program.until.types.UntilDistanceNode;

import javax.inject.Inject;

/** Until the distance the robot moves. */
public class UntilDistanceNodeContribution extends UntilNodeContributionBase {
    @Inject
    public UntilDistanceNodeContribution(TextResource text) {
        super(UntilTypeNode.Type.DISTANCE, text::UntilDistance);
    }

    @Override
    public UntilTypeNode createUntilTypeNode() {
        // The no-argument node has no distance yet, stops at the point and has a zero blend
        // radius.
        return new UntilDistanceNode();
    }
}
