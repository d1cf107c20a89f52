package com.ur.swing.card;

import java.awt.CardLayout;
import java.awt.Container;
import java.awt.LayoutManager;

public final class CardLayoutUtil {

    private CardLayoutUtil() {
    }

    /**
     * Shows the card of the given name; the container must use a CardLayout.
     */
    public static void flipToCard(Container container, String cardName) {
        LayoutManager layout = container.getLayout();
        if (!(layout instanceof CardLayout)) {
            throw new IllegalArgumentException("Container does not use a CardLayout: " + container);
        }
        ((CardLayout) layout).show(container, cardName);
    }
}
