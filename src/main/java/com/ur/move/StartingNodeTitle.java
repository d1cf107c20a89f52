package com.ur.move;

/** The title of the node the next play starts from; bound by the binders, asked by no screen here. */
public interface StartingNodeTitle {
}
