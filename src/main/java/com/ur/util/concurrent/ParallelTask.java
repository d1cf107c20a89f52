/*
 * Base Task whose title, progress maximum and cancellable flag are fixed at construction. The
 * shorter constructors default to 0 steps and not cancellable. Cancelling only raises a flag, so
 * stopping is left to the subclass's run().
 */
package com.ur.util.concurrent;

/** A Task whose subclass supplies run(); onAfter() does nothing unless overridden. */
public abstract class ParallelTask implements Task {

    private final String title;
    private final int maxProgress;
    private final boolean cancellable;
    /**
     * Volatile so that a cancel() made on another thread is seen by the thread running run().
     */
    private volatile boolean cancelled;

    public ParallelTask(String title) {
        this(title, 0);
    }

    public ParallelTask(String title, int maxProgress) {
        this(title, maxProgress, false);
    }

    public ParallelTask(String title, int maxProgress, boolean cancellable) {
        this.title = title;
        this.maxProgress = maxProgress;
        this.cancellable = cancellable;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int getMaxProgress() {
        return maxProgress;
    }

    @Override
    public boolean isCancellable() {
        return cancellable;
    }

    /** Asks a cancellable task to stop; run() checks isCancelled(). */
    @Override
    public void cancel() {
        // Tasks that are not cancellable ignore cancel(), so isCancelled() stays false for them.
        if (cancellable) {
            cancelled = true;
        }
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void onAfter() {
    }
}
