package com.ur.swing.card;

/**
 * A card told when it is shown (enter, with the data it is shown for) and left (exit).
 */
public interface EnterExitCard {

    void enter(Object data);

    Object exit();
}
