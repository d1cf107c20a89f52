package gui.tools.dialogs;

import com.ur.util.Waiting;

import gui.tools.URDialogCreator;

/**
 * Met only when the queue is empty and no dialog is showing either.
 */
public class NoDialogsQueuedForShowing implements Waiting.ItHappens {
    @Override
    public boolean itHappened() {
        if(URDialogCreator.dialogQueue.isEmpty() == false) {
            return false;
        }

        // we're wise to wait until they close the one that's showing
        if(URDialogCreator.isShowingADialog()) {
            return false;
        }

        return true;
    }
}
