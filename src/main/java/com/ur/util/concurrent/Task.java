package com.ur.util.concurrent;

/** Work a task monitor runs away from the UI thread while it shows the title and progress. */
public interface Task extends Runnable {

    String getTitle();

    /** Progress steps expected; 0 when unknown. */
    int getMaxProgress();

    boolean isCancellable();

    void cancel();

    boolean isCancelled();

    /** Called by the monitor after run() has finished. */
    void onAfter();
}
