/*
 * When the safety mode dialog window closes, this listener detaches itself and passes the dialog
 * to URDialogCreator.closeSafetyModeDialog, sending no shown or closed notifications.
 */
package gui.tools.dialogs;

import gui.tools.URDialogCreator;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;

public class SafetyRelatedPopupShowingListener extends WindowAdapter {
    private final JDialog dialog;
    public SafetyRelatedPopupShowingListener(JDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void windowClosed(WindowEvent e) {
        dialog.removeWindowListener(this);
        URDialogCreator.closeSafetyModeDialog(dialog);
    }
}
