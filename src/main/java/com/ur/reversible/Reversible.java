package com.ur.reversible;

/** One change of a target that an undo or redo reversed or repeated. */
public interface Reversible<T> {
}
