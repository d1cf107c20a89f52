package com.ur.util;

import java.util.concurrent.TimeUnit;

/** Polling waits with a time limit. */
public final class Waiting {

    private static final long DEFAULT_POLL_MS = 50;

    public interface ItHappens {
        boolean itHappened();
    }

    private Waiting() {
    }

    /** Waits until the condition holds or the timeout passes; returns whether it held. */
    public static boolean until(ItHappens condition, long timeout, TimeUnit unit) {
        return until(condition, unit.toMillis(timeout), DEFAULT_POLL_MS, TimeUnit.MILLISECONDS);
    }

    /** As until(condition, timeout, unit), checking every pollInterval. */
    public static boolean until(ItHappens condition, long timeout, long pollInterval, TimeUnit unit) {
        long deadline = System.currentTimeMillis() + unit.toMillis(timeout);
        while (!condition.itHappened()) {
            if (System.currentTimeMillis() >= deadline) {
                return false;
            }
            if (!sleep(Math.max(1, unit.toMillis(pollInterval)))) {
                return condition.itHappened();
            }
        }
        return true;
    }

    /** Runs the action until it completes without throwing, retrying until the timeout; then rethrows. */
    public static void until(Runnable action, long timeout, TimeUnit unit) {
        long deadline = System.currentTimeMillis() + unit.toMillis(timeout);
        while (true) {
            try {
                action.run();
                return;
            } catch (RuntimeException e) {
                if (System.currentTimeMillis() >= deadline || !sleep(DEFAULT_POLL_MS)) {
                    throw e;
                }
            }
        }
    }

    public static void pause(long time, TimeUnit unit) {
        sleep(unit.toMillis(time));
    }

    private static boolean sleep(long millis) {
        try {
            Thread.sleep(millis);
            return true;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }
}
