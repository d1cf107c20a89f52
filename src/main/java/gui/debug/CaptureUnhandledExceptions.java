package gui.debug;

import com.ur.util.logging.Log;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Once created, logs every exception no thread catches, with the thread it ended. */
@Singleton
public class CaptureUnhandledExceptions implements Thread.UncaughtExceptionHandler {

    @Inject
    CaptureUnhandledExceptions() {
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        Log.error("Unhandled exception in thread " + thread.getName(), e);
    }
}
