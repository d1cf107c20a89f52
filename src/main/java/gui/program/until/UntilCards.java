/*
 * Maps an until condition type to the class of the card that edits it, leaving creation of the
 * card to the caller. Only the distance condition depends on the robot generation, and any type
 * not listed falls back to the type chooser.
 */
package gui.program.until;

import com.ur.polyscope.platform.api.GenerationService;
import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.nodes.until.types.UntilTypeNode;
import com.ur.view.program.CommandPanel;

import gui.main.Activator;
import gui.program.until.types.G3UntilDistanceCard;
import gui.program.until.types.G5UntilDistanceCard;
import gui.program.until.types.UntilContactDetectionCard;
import gui.program.until.types.UntilExpressionCard;
import gui.program.until.types.UntilIOCard;
import gui.program.until.types.UntilReachedWaypointCard;
import gui.program.until.types.UntilTypeSelectionCard;

/** The card that edits an until node with the given condition type. */
final class UntilCards {
    /**
     * No instances; the class only holds getCardClass.
     */
    private UntilCards() {
    }

    /**
     * A null type throws a NullPointerException at the switch instead of reaching the default
     * branch.
     */
    static Class<? extends CommandPanel<? extends AbstractProgramNode>> getCardClass(UntilTypeNode.Type type) {
        switch (type) {
            case DISTANCE:
                // A G3 robot gets the G3 distance card, and every other generation gets the G5
                // one.
                return Activator.getGeneration() == GenerationService.Generation.G3
                        ? G3UntilDistanceCard.class : G5UntilDistanceCard.class;
            case TOOL_CONTACT_DETECTION:
                return UntilContactDetectionCard.class;
            case IO:
                return UntilIOCard.class;
            case EXPRESSION:
                return UntilExpressionCard.class;
            case REACHED_WAYPOINT:
                return UntilReachedWaypointCard.class;
            default:
                // Conditions without a card of their own show the type chooser.
                return UntilTypeSelectionCard.class;
        }
    }
}
