package com.ur.swing;

import com.ur.swing.card.EnterExitCard;

import java.awt.BorderLayout;
import java.awt.Font;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * A card of a flippable screen. The FlipManager showing it is handed in with setFlipManager.
 */
public class CardPanel extends JPanel implements EnterExitCard {

    protected FlipManager flipManager;

    public CardPanel() {
        super(new BorderLayout());
    }

    public void setFlipManager(FlipManager flipManager) {
        this.flipManager = flipManager;
    }

    public FlipManager getFlipManager() {
        return flipManager;
    }

    @Override
    public void enter(Object data) {
    }

    @Override
    public Object exit() {
        return null;
    }

    protected void stackCurrentCardAndSwitchTo(Class<?> cardClass, Object data) {
        if (flipManager == null) {
            throw new IllegalStateException(getClass().getSimpleName() + " has no FlipManager");
        }
        flipManager.stackCurrentCardAndSwitchTo(cardClass, data);
    }

    /** Gives the first label of the title panel the title font (bold), centred at its own size. */
    protected void configureTitle(Font font, JPanel titlePanel) {
        List<JLabel> labels = GuiUtilities.getComponentsOfType(JLabel.class, titlePanel);
        if (!labels.isEmpty()) {
            JLabel title = labels.get(0);
            title.setFont(font.deriveFont(Font.BOLD));
            title.setHorizontalAlignment(SwingConstants.CENTER);
            title.setPreferredSize(null);
        }
    }
}
