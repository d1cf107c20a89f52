package com.ur.reversible;

/** A history of changes: the last recorded change is undone first; a new change clears the redo list. */
public interface UndoRedoService<T> {

    void record(Reversible<T> reversible);

    boolean canUndo();

    boolean canRedo();

    void undo();

    void redo();

    void clear();

    void addListener(UndoRedoListener<T> listener);
}
