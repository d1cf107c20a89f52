package gui.program.until.contribution;

import com.ur.i18n.TextResource;
import com.ur.polyscope.program.nodes.until.contribution.UntilNodeContribution;
import com.ur.polyscope.program.nodes.until.types.UntilTypeNode;

import gui.program.until.deceleration.UntilDeceleration;
import gui.program.until.types.UntilContactDetection;

import javax.inject.Inject;

/** Until the contact of the tool (G5). */
public class UntilContactDetectionNodeContribution implements UntilNodeContribution {
    private final TextResource text;

    @Inject
    public UntilContactDetectionNodeContribution(TextResource text) {
        this.text = text;
    }

    @Override
    public UntilTypeNode.Type getType() {
        return UntilTypeNode.Type.TOOL_CONTACT_DETECTION;
    }

    @Override
    public String getDisplayName() {
        return text.untilToolContact();
    }

    @Override
    public UntilTypeNode createUntilTypeNode() {
        return new UntilContactDetection(UntilContactDetection.NO_RETRACTION, (UntilDeceleration) null);
    }
}
