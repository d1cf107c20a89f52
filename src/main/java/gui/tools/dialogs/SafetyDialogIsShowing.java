/*
 * Wait condition met only while URDialogCreator's safety mode dialog exists and is currently
 * showing; a null dialog counts as not showing.
 */
package gui.tools.dialogs;

import com.ur.util.Waiting;

import gui.tools.URDialogCreator;

/**
 * Looks for the Safety Dialog being shown.
 */
public class SafetyDialogIsShowing implements Waiting.ItHappens {
    @Override
    public boolean itHappened() {
        if(
                URDialogCreator.safetyModeDialog != null &&
                URDialogCreator.safetyModeDialog.isShowing()
        ) {
            return true;
        } else {
            return false;
        }
    }
}
