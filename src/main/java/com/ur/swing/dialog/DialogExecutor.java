/*
 * Keeps dialog tasks in priority order and runs at most one at a time on the event thread. execute
 * queues a task under the queue lock and schedules runNext. runNext starts the head only when no
 * task is current and ExecuteWhen agrees; otherwise a one-shot timer retries later. A finishing
 * task calls finished, which frees the slot and schedules the next task. The queue's monitor
 * guards both the queue and current, because execute may be called from any thread.
 */
package com.ur.swing.dialog;

import com.ur.util.logging.Log;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Shows queued dialogs one at a time on the event thread. A task starts only when ExecuteWhen
 * allows it (rechecked every RETRY_MS while it does not) and after the previous dialog has closed.
 * At most maxQueueSize tasks wait; a further one is handed to onNotAccepted.
 */
public abstract class DialogExecutor {
    private static final int RETRY_MS = 100;

    public interface ExecuteWhen {
        boolean canExecute();
    }

    private final ExecuteWhen executeWhen;
    private final int maxQueueSize;
    private final LinkedList<DialogTask<?>> queue = new LinkedList<>();
    private DialogTask<?> current;
    private final Timer retry;

    public DialogExecutor(ExecuteWhen executeWhen, int maxQueueSize) {
        this.executeWhen = executeWhen;
        this.maxQueueSize = maxQueueSize;
        retry = new Timer(RETRY_MS, e -> runNext());
        retry.setRepeats(false);
    }

    public abstract <T> void onNotAccepted(DialogTask<T> dialogTask);

    public <V> DialogTask<V> execute(DialogRunnable<V> dialogRunnable) {
        final DialogTask<V> task = new DialogTask<>(dialogRunnable, this);
        final boolean accepted;
        synchronized (queue) {
            // The limit counts only waiting tasks, not the running one; with a limit of 0, every
            // task is refused.
            accepted = queue.size() < maxQueueSize;
            if (accepted) {
                enqueue(task);
            }
        }
        if (accepted) {
            SwingUtilities.invokeLater(this::runNext);
        } else {
            onNotAccepted(task);
            task.reject();
        }
        return task;
    }

    private void enqueue(DialogTask<?> task) {
        ListIterator<DialogTask<?>> it = queue.listIterator();
        while (it.hasNext()) {
            // The task goes in before the first task of strictly lower priority, so equal
            // priorities keep arrival order, e.g. with priorities 3 and 2 queued, a new 2 lands
            // after the existing 2.
            if (it.next().getPriority().compareTo(task.getPriority()) < 0) {
                // Steps back so add inserts in front of the lower-priority task; when no task is
                // lower, the iterator stays at the end and the task is appended.
                it.previous();
                break;
            }
        }
        it.add(task);
    }

    private void runNext() {
        final DialogTask<?> task;
        synchronized (queue) {
            // A running task or an empty queue ends this attempt, and finished schedules the next
            // one.
            if (current != null || queue.isEmpty()) {
                return;
            }
            if (!executeWhen.canExecute()) {
                // restart resets the single-shot timer, so repeated refusals poll every RETRY_MS
                // without piling up timers.
                retry.restart();
                return;
            }
            // The task becomes current inside the lock, so a concurrent runNext cannot start a
            // second dialog.
            task = queue.removeFirst();
            current = task;
        }
        try {
            // The task runs outside the lock, so other threads calling execute are not blocked
            // while it runs.
            task.run();
        } catch (RuntimeException e) {
            Log.error("Dialog failed: " + task, e);
            // finish ends a task that threw, in the same way clearQueue ends dropped tasks.
            task.finish();
        }
    }

    void finished(DialogTask<?> task) {
        synchronized (queue) {
            // Only the current task frees the slot, so finishing a dropped task leaves the running
            // one in place.
            if (current == task) {
                current = null;
            }
        }
        SwingUtilities.invokeLater(this::runNext);
    }

    public int itemsEnqueued() {
        synchronized (queue) {
            return queue.size();
        }
    }

    public boolean isEmpty() {
        return itemsEnqueued() == 0;
    }

    /** Drops the waiting tasks; their blocked callers get the default value. */
    public void clearQueue() {
        final List<DialogTask<?>> dropped;
        synchronized (queue) {
            // The waiting tasks are copied inside the lock and finished outside it, so finish runs
            // without holding the queue monitor; the running task is not affected.
            dropped = new ArrayList<>(queue);
            queue.clear();
        }
        for (DialogTask<?> each : dropped) {
            each.finish();
        }
    }
}
