package gui.tools;

import com.ur.swing.dialog.URDialogType;

/** Hears, through EventNotificationService, of queued dialogs appearing and closing. */
public interface URDialogShownListener {
    void dialogShown(URDialogType urDialogType);

    void dialogClosed(URDialogType urDialogType);
}
