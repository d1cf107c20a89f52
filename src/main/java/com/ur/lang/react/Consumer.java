/*
 * Takes one value per call; Broadcaster and Recipe deliver stream values through it.
 */
package com.ur.lang.react;

public interface Consumer<T> {
    void accept(T value);
}
