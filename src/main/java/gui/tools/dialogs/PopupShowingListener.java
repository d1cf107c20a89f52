/*
 * Announces a dialog's lifecycle to every registered URDialogShownListener: the shown notification
 * fires as soon as this listener is constructed, and the closed notification fires after the
 * window has closed. On close it first detaches itself, then closes the dialog's runnable and
 * hands the dialog back to URDialogCreator before notifying. Both notifications carry the dialog
 * type given at construction.
 */
package gui.tools.dialogs;

import com.ur.swing.dialog.DialogRunnable;
import com.ur.swing.dialog.URDialogType;
import com.ur.util.event.EventNotificationService;
import com.ur.util.event.NotificationStrategy;

import gui.tools.URDialogCreator;
import gui.tools.URDialogShownListener;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;

public class PopupShowingListener extends WindowAdapter {

    private final JDialog dialog;
    private final URDialogType dialogType;
    private final DialogRunnable dialogRunnable;

    public PopupShowingListener(JDialog dialog,
                                DialogRunnable dialogRunnable,
                                URDialogType dialogType)
    {
        this.dialog = dialog;
        this.dialogType = dialogType;
        this.dialogRunnable = dialogRunnable;

        // Construction itself sends the shown notification, so this listener should be created
        // only when the dialog is really about to be displayed.
        EventNotificationService.notify(
            URDialogShownListener.class,
            new NotificationStrategy<URDialogShownListener>() {
                @Override
                public void notify(URDialogShownListener t) {
                    t.dialogShown(dialogType);
                }
            }
        );
    }

    @Override
    public void windowClosed(WindowEvent e) {
        // Detaching here means later events from this window no longer reach this listener.
        dialog.removeWindowListener(this);

        dialogRunnable.close();

        URDialogCreator.closeDialog(dialog);

        EventNotificationService.notify(
            URDialogShownListener.class,
            new NotificationStrategy<URDialogShownListener>() {
                @Override
                public void notify(URDialogShownListener t) {
                    t.dialogClosed(dialogType);
                }
            }
        );
    }
}
