package gui.tools.dialogs;

import com.ur.swing.taskprogress.TaskMonitor;
import com.ur.util.concurrent.Task;

import gui.tools.InputStrategy;

/** Runs the task behind the monitor's progress dialog and returns once it has finished. */
public class DialogInputStrategy implements InputStrategy {

    @Override
    public void runWithProgress(TaskMonitor taskMonitor, Task task) {
        taskMonitor.runAndWait(task);
    }
}
