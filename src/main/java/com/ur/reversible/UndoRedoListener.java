package com.ur.reversible;

/** Told after each undo or redo, with the change that was reversed or repeated. */
public interface UndoRedoListener<T> {

    void perform(ReversibleAction action, Reversible<T> reversible);
}
