package com.ur.view.setup;

/** Makes the menu actions of the Installation screens. */
public interface SetupActionFactory {
}
