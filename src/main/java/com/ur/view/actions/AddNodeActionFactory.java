package com.ur.view.actions;

/** Bound by the binders for the add-node menu actions; the actions are bound as MenuExtensions. */
public interface AddNodeActionFactory {
}
