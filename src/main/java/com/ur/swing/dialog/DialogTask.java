package com.ur.swing.dialog;

import java.awt.SecondaryLoop;
import java.awt.Toolkit;
import java.util.concurrent.CountDownLatch;

import javax.swing.SwingUtilities;

/**
 * A dialog waiting in, or shown by, a DialogExecutor. getReturnValue blocks until the dialog has
 * closed; on the event thread it keeps dispatching events meanwhile.
 */
public class DialogTask<V> {
    private final DialogRunnable<V> runnable;
    private final DialogExecutor executor;
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile SecondaryLoop loop;

    DialogTask(DialogRunnable<V> runnable, DialogExecutor executor) {
        this.runnable = runnable;
        this.executor = executor;
        runnable.setTask(this);
    }

    DialogPriority getPriority() {
        DialogMessage message = runnable.getDialogMessage();
        return message == null ? DialogPriority.NORMAL : message.getPriority();
    }

    void run() {
        runnable.run(runnable);
    }

    void reject() {
        finish();
        runnable.reject();
    }

    synchronized void finish() {
        if (done.getCount() == 0) {
            return;
        }
        done.countDown();
        executor.finished(this);
        // Posted, so a loop entered on the event thread is always exited after it was entered.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                if (loop != null) {
                    loop.exit();
                }
            }
        });
    }

    public boolean isDone() {
        return done.getCount() == 0;
    }

    public V getReturnValue() {
        if (SwingUtilities.isEventDispatchThread()) {
            SecondaryLoop secondaryLoop = Toolkit.getDefaultToolkit().getSystemEventQueue().createSecondaryLoop();
            loop = secondaryLoop;
            while (!isDone()) {
                secondaryLoop.enter();
            }
        } else {
            try {
                done.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return runnable.getReturnValue();
    }

    @Override
    public String toString() {
        return "DialogTask[" + runnable + "]";
    }
}
