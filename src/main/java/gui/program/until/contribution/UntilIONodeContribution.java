package gui.program.until.contribution;

import com.ur.i18n.TextResource;
import com.ur.polyscope.program.nodes.until.contribution.UntilNodeContribution;
import com.ur.polyscope.program.nodes.until.types.UntilTypeNode;

import gui.program.until.types.UntilIONode;

import javax.inject.Inject;

/** Until the an input has a value. */
public class UntilIONodeContribution implements UntilNodeContribution {
    private final TextResource text;

    @Inject
    public UntilIONodeContribution(TextResource text) {
        this.text = text;
    }

    @Override
    public UntilTypeNode.Type getType() {
        return UntilTypeNode.Type.IO;
    }

    @Override
    public String getDisplayName() {
        return text.untilIO();
    }

    @Override
    public UntilTypeNode createUntilTypeNode() {
        return new UntilIONode();
    }
}
