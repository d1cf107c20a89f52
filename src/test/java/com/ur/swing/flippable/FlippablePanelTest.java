/*
 * Cards log their enter and exit calls to a shared list while a FlippablePanel stacks First,
 * switches to Second, returns, and then receives a request for a card class it does not hold. That
 * last request is expected to go to the stackCurrentCardAndSwitchTo of the parent card's
 * FlipManager, leaving the panel on First.
 */
package com.ur.swing.flippable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.ur.swing.CardPanel;
import com.ur.swing.FlipManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class FlippablePanelTest {

    /**
     * The list is static so the static nested card classes can append to it, and it is not cleared
     * between tests.
     */
    static final List<String> log = new ArrayList<>();

    static class First extends CardPanel {
        @Override
        public void enter(Object data) {
            log.add("enter First " + data);
        }

        @Override
        public Object exit() {
            log.add("exit First");
            return null;
        }
    }

    static class Second extends CardPanel {
        @Override
        public void enter(Object data) {
            log.add("enter Second " + data);
        }
    }

    /**
     * Never added to the panel, so a switch to it must leave the panel.
     */
    static class Elsewhere extends CardPanel {
    }

    @Test
    public void aStackedCardIsReturnedToAndUnknownCardsGoToTheParent() {
        final List<String> parentRequests = new ArrayList<>();
        CardPanel parentCard = new CardPanel();
        parentCard.setFlipManager(new FlipManager() {
            public void switchTo(Class<?> cardClass, Object data) {
            }

            public void stackCurrentCardAndSwitchTo(Class<?> cardClass, Object data) {
                // Each forwarded request is recorded as the class's simple name followed by the
                // data.
                parentRequests.add(cardClass.getSimpleName() + " " + data);
            }

            public void returnToStackedCard(Object data) {
            }
        });
        FlippablePanel panel = new FlippablePanel();
        panel.setCardParent(parentCard);
        First first = new First();
        panel.addCardPanel(first);
        panel.addCardPanel(new Second());

        panel.stackCurrentCardAndSwitchTo(Second.class, "x");
        panel.returnToStackedCard("y");
        panel.stackCurrentCardAndSwitchTo(Elsewhere.class, "z");

        assertSame(first, panel.getCurrentCard());
        // There is no entry for adding First, so adding cards is expected to call no enter; Second
        // logs no exit because it does not override exit.
        assertEquals(List.of("exit First", "enter Second x", "enter First y"), log);
        assertEquals(List.of("Elsewhere z"), parentRequests);
    }
}
