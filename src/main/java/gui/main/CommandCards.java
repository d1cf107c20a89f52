/*
 * Picks and shows the Command card for a program node. cardFor first asks the node itself through
 * CommandPanelProvider; it builds that card once per class and caches it. Otherwise it falls back
 * to the contributions in set iteration order. show adds a card to this panel the first time it
 * appears, then switches to it by class with the node as data.
 */
package gui.main;

import com.ur.injection.Builder;
import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.swing.CardPanel;
import com.ur.swing.flippable.FlippablePanel;
import com.ur.view.program.CommandPanelProvider;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The Command tab: the card of the selected node. A node names its card (CommandPanelProvider);
 * a node without one gets the card of the first contribution that has one for it.
 */
@SuppressWarnings("serial")
@Singleton
public class CommandCards extends FlippablePanel {
    private final Builder builder;
    private final Set<MainPanel.CardPanelContribution> contributions;
    /**
     * Cards built from a node-named class, keyed by that class, so the builder makes each class
     * once and every node naming it reuses the same card.
     */
    private final Map<Class<?>, CardPanel> made = new HashMap<>();

    @Inject
    CommandCards(Builder builder, Set<MainPanel.CardPanelContribution> contributions) {
        this.builder = builder;
        this.contributions = contributions;
    }

    public void show(AbstractProgramNode node) {
        CardPanel card = cardFor(node);
        if (card != null) {
            // A card that is not yet a child here is added before switching, so each card is added
            // at most once however often it is shown.
            if (card.getParent() != this) {
                addCardPanel(card);
            }
            switchTo(card.getClass(), node);
        }
    }

    private CardPanel cardFor(AbstractProgramNode node) {
        if (node instanceof CommandPanelProvider) {
            Class<? extends CardPanel> cardClass = ((CommandPanelProvider) node).getCardClass();
            // A provider that names no class falls through to the contributions.
            if (cardClass != null) {
                return made.computeIfAbsent(cardClass, k -> builder.get(cardClass));
            }
        }
        // The first contribution returning a non-null card wins, in the set's iteration order.
        for (MainPanel.CardPanelContribution each : contributions) {
            CardPanel card = each.getCardPanelFor(node);
            if (card != null) {
                return card;
            }
        }
        // No card at all: show then leaves the current card in place.
        return null;
    }
}
