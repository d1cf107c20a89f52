package com.ur.swing;

import com.ur.swing.card.EnterExitCard;

import gui.tools.LanguagePack;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.util.List;

import javax.swing.JButton;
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

    /** Along the bottom, right-aligned: Cancel (back to the stacked card), then the button. */
    protected void addCancelAnd(JButton button) {
        JButton cancel = new JButton(LanguagePack.getTextResource().CANCEL());
        cancel.addActionListener(e -> flipManager.returnToStackedCard(null));
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(cancel);
        buttons.add(button);
        add(buttons, BorderLayout.SOUTH);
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
