/*
 * Offers the tool-contact kind of until condition to the injector: the base class keeps its type
 * and a display name that is read from the text resource on each call. createUntilTypeNode gives a
 * new condition that has retraction off and no deceleration.
 */
package gui.program.until.contribution;

import com.ur.i18n.TextResource;
import com.ur.polyscope.program.nodes.until.types.UntilTypeNode;

import gui.program.until.deceleration.UntilDeceleration;
import gui.program.until.types.UntilContactDetection;

import javax.inject.Inject;

/** Until the contact of the tool (G5). */
public class UntilContactDetectionNodeContribution extends UntilNodeContributionBase {
    @Inject
    public UntilContactDetectionNodeContribution(TextResource text) {
        super(UntilTypeNode.Type.TOOL_CONTACT_DETECTION, text::untilToolContact);
    }

    @Override
    public UntilTypeNode createUntilTypeNode() {
        return new UntilContactDetection(UntilContactDetection.NO_RETRACTION, (UntilDeceleration) null);
    }
}
