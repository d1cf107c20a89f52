package com.ur.reversible;

/** One recorded change of a target that can be taken back and made again. */
public interface Reversible<T> {

    T getTarget();

    void undo();

    void redo();
}
