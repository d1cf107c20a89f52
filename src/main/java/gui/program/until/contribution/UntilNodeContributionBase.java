/*
 * Holds the type and the display name shared by every until contribution, so a subclass only
 * passes both to this constructor and implements createUntilTypeNode.
 */
package gui.program.until.contribution;

import com.ur.polyscope.program.nodes.until.contribution.UntilNodeContribution;
import com.ur.polyscope.program.nodes.until.types.UntilTypeNode;

import java.util.function.Supplier;

/** A kind of until condition with its type and (translated) name. */
abstract class UntilNodeContributionBase implements UntilNodeContribution {
    private final UntilTypeNode.Type type;
    /**
     * Kept as a supplier and not a string, so the name is read anew on each getDisplayName call
     * rather than once at construction.
     */
    private final Supplier<String> displayName;

    UntilNodeContributionBase(UntilTypeNode.Type type, Supplier<String> displayName) {
        this.type = type;
        this.displayName = displayName;
    }

    @Override
    public UntilTypeNode.Type getType() {
        return type;
    }

    @Override
    public String getDisplayName() {
        return displayName.get();
    }
}
