package gui.program.until.contribution;

import com.ur.i18n.TextResource;
import com.ur.polyscope.program.nodes.until.contribution.UntilNodeContribution;
import com.ur.polyscope.program.nodes.until.types.UntilTypeNode;

import gui.program.until.types.UntilDistanceNode;

import javax.inject.Inject;

/** Until the distance the robot moves. */
public class UntilDistanceNodeContribution implements UntilNodeContribution {
    private final TextResource text;

    @Inject
    public UntilDistanceNodeContribution(TextResource text) {
        this.text = text;
    }

    @Override
    public UntilTypeNode.Type getType() {
        return UntilTypeNode.Type.DISTANCE;
    }

    @Override
    public String getDisplayName() {
        return text.UntilDistance();
    }

    @Override
    public UntilTypeNode createUntilTypeNode() {
        return new UntilDistanceNode();
    }
}
