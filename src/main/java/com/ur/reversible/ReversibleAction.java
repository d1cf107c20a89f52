/*
 * Names the two directions an UndoRedoListener is told about, undo or redo.
 */
package com.ur.reversible;

public enum ReversibleAction {
    UNDO, REDO
}
