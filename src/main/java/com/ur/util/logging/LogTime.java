package com.ur.util.logging;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Measures named steps: startLog starts the clock, stopLog logs the time taken. */
public final class LogTime {

    private static final Map<String, Long> STARTS = new ConcurrentHashMap<String, Long>();

    private LogTime() {
    }

    public static void startLog(String name) {
        STARTS.put(name, System.nanoTime());
    }

    public static void stopLog(String name) {
        stopLog(name, 0);
    }

    /** Logs the time since startLog(name) when it took at least thresholdMillis. */
    public static void stopLog(String name, long thresholdMillis) {
        Long start = STARTS.remove(name);
        if (start == null) {
            Log.warning("LogTime.stopLog without startLog: " + name);
            return;
        }
        long millis = (System.nanoTime() - start) / 1000000L;
        if (millis >= thresholdMillis) {
            Log.info(name + ": " + millis + " ms");
        }
    }
}
