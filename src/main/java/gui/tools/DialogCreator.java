/*
 * Declares the dialogs the GUI can show, extending AggregateDialogCreator with information,
 * confirmation, yes/no/cancel, error, exception and custom-panel variants. Most methods report the
 * user's answer through a listener argument. The deprecated showConfirmationDialog returns a
 * DialogReturnValue instead, and showSimulatedProtectiveStop returns a boolean. The string
 * constants name suppress keys that message builders share.
 */
package gui.tools;

import com.ur.i18n.TextResource;
import com.ur.log.logentry.robotmessage.RobotMessage;
import com.ur.swing.dialog.AggregateDialogCreator;
import com.ur.swing.dialog.CloseDialogListener;
import com.ur.swing.dialog.ConfirmationDialogListener;
import com.ur.swing.dialog.ConfirmationMessage;
import com.ur.swing.dialog.DialogButtonListener;
import com.ur.swing.dialog.DialogMessage;
import com.ur.swing.dialog.DialogReturnValue;
import com.ur.swing.dialog.ErrorMessage;
import com.ur.swing.dialog.InformationMessage;
import com.ur.swing.dialog.MessageDialogType;
import com.ur.swing.dialog.MultiPaneMessagePanelFactory;
import com.ur.swing.dialog.OkCancelDialogListener;
import com.ur.swing.dialog.OkDialogListener;
import com.ur.swing.dialog.URDialogPanel;
import com.ur.swing.dialog.YesNoCancelDialogListener;

import javax.swing.JPanel;

public interface DialogCreator extends AggregateDialogCreator {

    public static final String SUPPRESS_DIALOG_SAVE_PROGRAM_CHANGES = "suppressDialogSaveProgramChanges";
    public static final String SUPPRESS_DIALOG_CONFIRM_NEW_INSTALLATION = "suppressDialogConfirmNewInstallation";
    /**
     * Equal to the literal ConfirmationMessageProvider sets on the update-installation message, so
     * renaming one requires renaming the other.
     */
    public static final String SUPPRESS_DIALOG_UPDATE_PROGRAM_INSTALLATION = "suppressDialogUpdateProgramInstallation";
    public static final String SUPPRESS_DIALOG_CONFIRM_SAFETY = "suppressDialogConfirmSafety";

    void showInformationMessageDialog(InformationMessage message, OkCancelDialogListener listener);

    public void showMultiPaneConfirmationDialog(MultiPaneMessagePanelFactory panelFactory, ConfirmationMessage message, Iterable<MultiPaneMessagePanelFactory.Pane> panes, OkCancelDialogListener listener);

    public void showMultiPaneInformationDialog(MultiPaneMessagePanelFactory panelFactory, ConfirmationMessage message, Iterable<MultiPaneMessagePanelFactory.Pane> panes, OkCancelDialogListener listener);

    /**
     * The override annotation means AggregateDialogCreator declares this same signature, so one
     * implementation satisfies both.
     */
    @Override
    void showErrorDialog(ErrorMessage message, OkDialogListener listener);

    void showYesNoCancelDialog(YesNoMessage message, YesNoCancelDialogListener listener);

    void showExceptionDialog(RobotMessage robotMessage, Thread thread, Throwable throwable, CloseDialogListener listener);

    /**
     * Only the program name is passed; the prompt wording is up to the implementation.
     */
    void showSaveProgramChangesDialog(String programName, YesNoCancelDialogListener listener);

    void showBadRobotStateConfirmationDialog(ConfirmationMessage message, OkCancelDialogListener listener);

    void showMessageDialog(DialogMessage message, MessageDialogType dialogType, OkDialogListener listener);

    void showErrorMessageWithCustomPanel(DialogMessage message, URDialogPanel urDialogPanel, DialogButtonListener listener);

    boolean showSimulatedProtectiveStop(RobotMessage robotMessage, TextResource textBundle);

    /**
     * Gives the answer back as a DialogReturnValue from the call itself rather than through a
     * listener.
     */
    @Deprecated
    DialogReturnValue showConfirmationDialog(ConfirmationMessage message);

    void showConfirmationDialogWithCustomMessagePanel(ConfirmationMessage confirmationMessage, JPanel messagePanel, ConfirmationDialogListener confirmationDialogListener);
    
}
