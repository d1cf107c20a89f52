/*
 * A CardLayout container that shows one registered CardPanel and keeps a stack of cards to go back
 * to. switchTo exits the visible card, shows the target and enters it with the data;
 * stackCurrentCardAndSwitchTo pushes the visible card first, and returnToStackedCard pops it and
 * switches back. An empty stack is passed up the same way as an unknown class, and with no parent
 * FlipManager either case throws IllegalStateException.
 */
package com.ur.swing.flippable;

import com.ur.swing.CardPanel;
import com.ur.swing.FlipManager;

import java.awt.CardLayout;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JPanel;

/**
 * Holds CardPanels, one visible at a time, keyed by their class. A class it does not hold is
 * passed on to the FlipManager of the card this panel sits in (setCardParent).
 */
public class FlippablePanel extends JPanel implements FlipManager {

    private final CardLayout layout = new CardLayout();
    private final Map<Class<?>, CardPanel> cards = new LinkedHashMap<>();
    private final Deque<CardPanel> stack = new ArrayDeque<>();
    private CardPanel current;
    private CardPanel cardParent;

    public FlippablePanel() {
        setLayout(layout);
    }

    public void setCardParent(CardPanel cardParent) {
        this.cardParent = cardParent;
    }

    public void addCardPanel(CardPanel card) {
        // The class name is also the layout name that show() uses in switchTo.
        cards.put(card.getClass(), card);
        card.setFlipManager(this);
        add(card, card.getClass().getName());
        // The first card added becomes current without being entered; CardLayout shows the first
        // added component by default.
        if (current == null) {
            current = card;
        }
    }

    public CardPanel getCurrentCard() {
        return current;
    }

    /** Exits the visible card and returns what its exit returned. */
    public Object exitActiveChild() {
        return current == null ? null : current.exit();
    }

    @Override
    public void switchTo(Class<?> cardClass, Object data) {
        CardPanel card = find(cardClass);
        if (card == null) {
            parentFlipManager().switchTo(cardClass, data);
            return;
        }
        // Switching to the card already visible skips exit but still enters it again with the new
        // data.
        if (current != null && current != card) {
            current.exit();
        }
        current = card;
        layout.show(this, card.getClass().getName());
        card.enter(data);
    }

    @Override
    public void stackCurrentCardAndSwitchTo(Class<?> cardClass, Object data) {
        if (find(cardClass) == null) {
            parentFlipManager().stackCurrentCardAndSwitchTo(cardClass, data);
            return;
        }
        // With no visible card nothing is pushed, so a later return with an empty stack goes to
        // the parent instead.
        if (current != null) {
            stack.push(current);
        }
        switchTo(cardClass, data);
    }

    @Override
    public void returnToStackedCard(Object data) {
        if (stack.isEmpty()) {
            parentFlipManager().returnToStackedCard(data);
            return;
        }
        // The popped card is found again by its class and is not pushed again.
        switchTo(stack.pop().getClass(), data);
    }

    private CardPanel find(Class<?> cardClass) {
        CardPanel card = cards.get(cardClass);
        if (card == null) {
            for (CardPanel each : cards.values()) {
                // Falls back to the first card, in addition order, that is an instance of the
                // class, so asking for a superclass or interface matches a subclass card.
                if (cardClass.isInstance(each)) {
                    return each;
                }
            }
        }
        return card;
    }

    private FlipManager parentFlipManager() {
        FlipManager parent = cardParent == null ? null : cardParent.getFlipManager();
        if (parent == null) {
            throw new IllegalStateException("No card for this request and no parent FlipManager");
        }
        return parent;
    }
}
