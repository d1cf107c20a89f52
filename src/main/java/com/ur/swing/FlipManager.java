package com.ur.swing;

/**
 * Switches the visible card. A stacked card is returned to when the card switched to is done.
 */
public interface FlipManager {

    void switchTo(Class<?> cardClass, Object data);

    void stackCurrentCardAndSwitchTo(Class<?> cardClass, Object data);

    void returnToStackedCard(Object data);
}
