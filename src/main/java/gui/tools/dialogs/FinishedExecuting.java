package gui.tools.dialogs;

import com.ur.swing.dialog.DialogExecutor;
import com.ur.util.Waiting;

/** Met when the executor has no dialog left waiting to be started. */
public class FinishedExecuting implements Waiting.ItHappens {
    private final DialogExecutor dialogExecutor;

    public FinishedExecuting(DialogExecutor dialogExecutor) {
        this.dialogExecutor = dialogExecutor;
    }

    @Override
    public boolean itHappened() {
        return dialogExecutor.isEmpty();
    }
}
