/*
 * Stores added listeners in a copy-on-write list, so adding one needs no lock and any iteration
 * sees a fixed snapshot.
 */
package com.ur.reversible;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Singleton;

@Singleton
public class UndoRedoServiceImpl<T> implements UndoRedoService<T> {

    /**
     * A listener added twice is kept twice.
     */
    private final List<UndoRedoListener<T>> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void addListener(UndoRedoListener<T> listener) {
        listeners.add(listener);
    }
}
