package gui.tools;

import com.ur.swing.dialog.DialogButtonListener;
import com.ur.swing.dialog.DialogMessage;
import com.ur.swing.dialog.URDialogPanel;

/** Queues a dialog with any panel and returns at once. */
public interface NonBlockingDialogCreator {
    void showNonBlockingDialog(DialogMessage dialogMessage, URDialogPanel panel, DialogButtonListener listener);

    void showNonBlockingDialog(DialogMessage dialogMessage, URDialogPanel panel);
}
