package gui.tools.dialogs;

import com.ur.util.Waiting;

import gui.tools.URDialogCreator;

/**
 * Met as soon as nothing is on screen, even if more dialogs are still queued.
 */
public class NoDialogShowing implements Waiting.ItHappens {
    @Override
    public boolean itHappened() {
        if(URDialogCreator.isShowingADialog()) {
            // we want to wait until the user responds to it before moving
            // on to the next dialog
            return false;
        } else {
            return true;
        }
    }
}
