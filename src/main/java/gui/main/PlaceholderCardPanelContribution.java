package gui.main;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.swing.CardPanel;

import gui.tools.LanguagePack;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * The card of the nodes that have no card of their own (an empty placeholder among them): it
 * names the node and points to the Structure tab, where commands are inserted.
 */
public class PlaceholderCardPanelContribution implements MainPanel.CardPanelContribution {
    private final PlaceholderCard card = new PlaceholderCard();

    @Override
    public CardPanel getCardPanelFor(AbstractProgramNode node) {
        return card;
    }

    @SuppressWarnings("serial")
    static class PlaceholderCard extends CardPanel {
        private final JLabel title = new JLabel("", SwingConstants.CENTER);

        PlaceholderCard() {
            add(title, java.awt.BorderLayout.NORTH);
            add(new JLabel("<html>" + LanguagePack.getTextResource().programNodesFromFarLeftColumn() + "</html>",
                SwingConstants.CENTER));
        }

        @Override
        public void enter(Object data) {
            title.setText(data == null ? LanguagePack.getTextResource().emptyNodeTitle() : data.toString());
        }
    }
}
