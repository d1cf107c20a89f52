package gui.tools;

import com.ur.swing.taskprogress.TaskMonitor;
import com.ur.util.concurrent.Task;

/** How a long operation runs: with progress shown to the user, or plainly. */
public interface InputStrategy {
    void runWithProgress(TaskMonitor taskMonitor, Task task);
}
