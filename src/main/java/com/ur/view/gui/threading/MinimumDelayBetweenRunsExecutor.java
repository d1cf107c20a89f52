package com.ur.view.gui.threading;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs a task at most once per delay. A request within the delay is dropped, or, when asked for,
 * run once when the delay is over (later requests join that pending run).
 */
public class MinimumDelayBetweenRunsExecutor {
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "MinimumDelayBetweenRuns");
        thread.setDaemon(true);
        return thread;
    });
    private final Runnable task;
    private long lastRun = Long.MIN_VALUE / 2;
    private boolean pending;

    public MinimumDelayBetweenRunsExecutor(Runnable task) {
        this.task = task;
    }

    public void run(long minimumDelayMs, boolean runDelayedRequest) {
        long wait;
        synchronized (this) {
            if (pending) {
                return;
            }
            wait = lastRun + minimumDelayMs - System.currentTimeMillis();
            if (wait > 0 && !runDelayedRequest) {
                return;
            }
            pending = wait > 0;
            if (!pending) {
                lastRun = System.currentTimeMillis();
            }
        }
        if (wait <= 0) {
            task.run();
        } else {
            TIMER.schedule(this::runPending, wait, TimeUnit.MILLISECONDS);
        }
    }

    private void runPending() {
        synchronized (this) {
            pending = false;
            lastRun = System.currentTimeMillis();
        }
        task.run();
    }
}
