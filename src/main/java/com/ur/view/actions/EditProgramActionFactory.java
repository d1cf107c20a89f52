package com.ur.view.actions;

/** Bound by the binders for the edit menu actions; nothing asks it for one yet. */
public interface EditProgramActionFactory {
}
