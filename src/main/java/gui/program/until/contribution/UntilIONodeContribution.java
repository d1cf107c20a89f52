/*
 * Offers the IO kind of until condition: it pairs the type IO with a translated name and builds a
 * new UntilIONode when asked.
 */
package gui.program.until.contribution;

import com.ur.i18n.TextResource;
import com.ur.polyscope.program.nodes.until.types.UntilTypeNode;

import gui.program.until.types.UntilIONode;

import javax.inject.Inject;

/** Until the an input has a value. */
public class UntilIONodeContribution extends UntilNodeContributionBase {
    @Inject
    public UntilIONodeContribution(TextResource text) {
        super(UntilTypeNode.Type.IO, text::untilIO);
    }

    @Override
    public UntilTypeNode createUntilTypeNode() {
        // Each call returns a new node that no other until shares.
        return new UntilIONode();
    }
}
