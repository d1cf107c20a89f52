package com.ur.reversible;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Singleton;

@Singleton
public class UndoRedoServiceImpl<T> implements UndoRedoService<T> {

    private final Deque<Reversible<T>> undoStack = new ArrayDeque<>();
    private final Deque<Reversible<T>> redoStack = new ArrayDeque<>();
    private final List<UndoRedoListener<T>> listeners = new CopyOnWriteArrayList<>();

    @Override
    public synchronized void record(Reversible<T> reversible) {
        undoStack.push(reversible);
        redoStack.clear();
    }

    @Override
    public synchronized boolean canUndo() {
        return !undoStack.isEmpty();
    }

    @Override
    public synchronized boolean canRedo() {
        return !redoStack.isEmpty();
    }

    @Override
    public void undo() {
        Reversible<T> reversible;
        synchronized (this) {
            if (undoStack.isEmpty()) {
                return;
            }
            reversible = undoStack.pop();
            reversible.undo();
            redoStack.push(reversible);
        }
        notifyListeners(ReversibleAction.UNDO, reversible);
    }

    @Override
    public void redo() {
        Reversible<T> reversible;
        synchronized (this) {
            if (redoStack.isEmpty()) {
                return;
            }
            reversible = redoStack.pop();
            reversible.redo();
            undoStack.push(reversible);
        }
        notifyListeners(ReversibleAction.REDO, reversible);
    }

    @Override
    public synchronized void clear() {
        undoStack.clear();
        redoStack.clear();
    }

    @Override
    public void addListener(UndoRedoListener<T> listener) {
        listeners.add(listener);
    }

    private void notifyListeners(ReversibleAction action, Reversible<T> reversible) {
        for (UndoRedoListener<T> listener : listeners) {
            listener.perform(action, reversible);
        }
    }
}
