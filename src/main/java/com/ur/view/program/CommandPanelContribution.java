package com.ur.view.program;

import com.ur.swing.CardPanel;

/** A command card added to the program screen's cards from outside the core. */
public interface CommandPanelContribution {
    CardPanel getCardPanel();

    Class<? extends CardPanel> getCardPanelClass();
}
