package com.ur.reversible;

/** A history of changes, whose listeners hear of each undo and redo. */
public interface UndoRedoService<T> {

    void addListener(UndoRedoListener<T> listener);
}
