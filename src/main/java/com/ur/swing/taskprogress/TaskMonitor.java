/*
 * Shows a progress dialog, owned by the application frame, while a Task runs. run returns at once;
 * runAndWait blocks, and on the event thread it shows the dialog modally so events keep being
 * dispatched until the worker closes it. One progress bar is shared by every dialog this singleton
 * builds. A RuntimeException from the task is logged and does not stop the dialog closing or
 * onAfter running.
 */
package com.ur.swing.taskprogress;

import com.ur.swing.ApplicationFrameProvider;
import com.ur.swing.SwingUtil;
import com.ur.util.concurrent.Task;
import com.ur.util.logging.Log;

import java.awt.BorderLayout;
import java.awt.GraphicsEnvironment;

import javax.inject.Singleton;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

/**
 * Runs tasks off the event thread behind a progress dialog (title, bar, Cancel for cancellable
 * tasks). onAfter runs on the event thread once the task has finished.
 */
@Singleton
public class TaskMonitor {

    private final JProgressBar bar = new JProgressBar();

    /** Starts the task and returns at once. */
    public void run(final Task task) {
        final JDialog dialog = createDialog(task, false);
        Thread worker = new Thread(() -> {
            execute(task);
            SwingUtil.invokeLater(() -> {
                close(dialog);
                task.onAfter();
            });
        }, "TaskMonitor: " + task.getTitle());
        // A daemon worker does not keep the JVM alive if the program exits while the task runs.
        worker.setDaemon(true);
        if (dialog != null) {
            SwingUtil.invokeLater(() -> dialog.setVisible(true));
        }
        worker.start();
    }

    /** Runs the task and returns when it and its onAfter are done. */
    public void runAndWait(final Task task) {
        if (!SwingUtil.isUiOrEventThread()) {
            final JDialog dialog = createDialog(task, false);
            if (dialog != null) {
                SwingUtil.invokeLater(() -> dialog.setVisible(true));
            }
            // Off the event thread the task runs on the caller's own thread; only showing and
            // closing the dialog are handed to SwingUtil.
            execute(task);
            // Waits so onAfter has finished before runAndWait returns.
            SwingUtil.invokeAndWait(() -> {
                close(dialog);
                task.onAfter();
            });
            return;
        }
        // On the event thread a modal dialog keeps events flowing while a worker runs the task.
        final JDialog dialog = createDialog(task, true);
        Thread worker = new Thread(() -> {
            execute(task);
            SwingUtil.invokeLater(() -> close(dialog));
        }, "TaskMonitor: " + task.getTitle());
        // Started before setVisible, because a modal setVisible blocks until the worker's close
        // hides the dialog.
        worker.start();
        if (dialog != null) {
            dialog.setVisible(true);
        }
        try {
            // Without a dialog (headless) the join alone does the waiting; with one, the worker
            // has already run the task by the time the dialog closes.
            worker.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        task.onAfter();
    }

    public void increaseProgress() {
        // Posted rather than set directly, so worker threads may call it; each call adds one step.
        SwingUtil.invokeLater(() -> bar.setValue(bar.getValue() + 1));
    }

    public void addMaxProgress(final int steps) {
        SwingUtil.invokeLater(() -> bar.setMaximum(bar.getMaximum() + steps));
    }

    private static void execute(Task task) {
        try {
            task.run();
        } catch (RuntimeException e) {
            // Catching here lets a failed task still close the dialog and reach onAfter.
            Log.error("Task failed: " + task.getTitle(), e);
        }
    }

    private JDialog createDialog(final Task task, boolean modal) {
        if (GraphicsEnvironment.isHeadless()) {
            return null;
        }
        // Resets the shared bar for each new task; a max progress of 0 or less gives an
        // indeterminate bar with maximum 0.
        bar.setValue(0);
        bar.setMaximum(Math.max(task.getMaxProgress(), 0));
        bar.setIndeterminate(task.getMaxProgress() <= 0);
        JDialog dialog = new JDialog(new ApplicationFrameProvider().get(), task.getTitle(), modal);
        dialog.setName("TaskMonitor");
        JPanel panel = new JPanel(new BorderLayout(0, 10));
        panel.setBorder(BorderFactory.createEmptyBorder(15, 15, 15, 15));
        panel.add(new JLabel(task.getTitle()), BorderLayout.NORTH);
        panel.add(bar, BorderLayout.CENTER);
        if (task.isCancellable()) {
            JButton cancel = new JButton("Cancel");
            cancel.addActionListener(e -> task.cancel());
            panel.add(cancel, BorderLayout.SOUTH);
        }
        dialog.setContentPane(panel);
        // The window close button does nothing, so only close() takes the dialog down; Cancel only
        // calls task.cancel.
        dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        dialog.pack();
        dialog.setLocationRelativeTo(dialog.getOwner());
        return dialog;
    }

    private static void close(JDialog dialog) {
        if (dialog != null) {
            dialog.setVisible(false);
            dialog.dispose();
        }
    }
}
