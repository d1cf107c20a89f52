/*
 * Routes every dialog request through one set of static state. Ordinary dialogs are wrapped in
 * DialogRunnable tasks and handed to a shared DialogExecutor, whose readiness hook reports false
 * while any dialog is showing. When a task runs it builds a modal JDialog, which urDialog holds
 * until setVisible returns. Safety-mode dialogs for robot messages skip that queue: they are built
 * on the UI thread and held in safetyModeDialog, and a new message replaces the shown one only
 * when its safety mode id is not lower than the visible mode's. Blocking calls return the
 * DialogReturnValue of the executed task, and non-blocking calls report through a
 * DialogButtonListener. Static test switches (ignorePopups, settings2) can answer in place of
 * showing.
 */
package gui.tools;

import com.ur.i18n.TextResource;
import com.ur.lang.EqualsUtil;
import com.ur.log.GoToLog;
import com.ur.log.GoToLogConsumer;
import com.ur.log.logentry.robotmessage.RobotMessage;
import com.ur.log.logentry.robotmessage.SafetyModes;
import com.ur.polyscope.initializerobot.RobotInitializationService;
import com.ur.polyscope.security.ClosePopup;
import com.ur.resources.ImageResource;
import com.ur.swing.ApplicationFrameProvider;
import com.ur.swing.GuiUtilities;
import com.ur.swing.JFrameUtils;
import com.ur.swing.SwingUtil;
import com.ur.swing.dialog.CloseDialogListener;
import com.ur.swing.dialog.ConfirmationDialogListener;
import com.ur.swing.dialog.ConfirmationMessage;
import com.ur.swing.dialog.DialogButtonListener;
import com.ur.swing.dialog.DialogExecutor;
import com.ur.swing.dialog.DialogMessage;
import com.ur.swing.dialog.DialogPriority;
import com.ur.swing.dialog.DialogProvider;
import com.ur.swing.dialog.DialogReturnValue;
import com.ur.swing.dialog.DialogRunnable;
import com.ur.swing.dialog.DialogTask;
import com.ur.swing.dialog.ErrorMessage;
import com.ur.swing.dialog.InformationMessage;
import com.ur.swing.dialog.MessageDialogType;
import com.ur.swing.dialog.MultiPaneMessagePanelFactory;
import com.ur.swing.dialog.OkCancelDialogListener;
import com.ur.swing.dialog.OkDialogListener;
import com.ur.swing.dialog.OptionDialogListener;
import com.ur.swing.dialog.OptionMessage;
import com.ur.swing.dialog.URDialogPanel;
import com.ur.swing.dialog.WarningMessage;
import com.ur.swing.dialog.YesNoCancelDialogListener;
import com.ur.util.Waiting;
import com.ur.util.logging.Log;
import com.ur.util.swing.HTML;
import com.ur.view.constants.dev.SafetyMode;
import com.ur.view.constants.errorcodes.MessageSource;
import com.ur.view.hmc.ControllerSocketSender;

import gui.installation.VariableNameConflictAction;
import gui.tools.dialogs.AlwaysFalseGoToLog;
import gui.tools.dialogs.ConfirmMessageDialogPanel;
import gui.tools.dialogs.ExceptionDialogPanel;
import gui.tools.dialogs.FinishedExecuting;
import gui.tools.dialogs.MessageDialogPanel;
import gui.tools.dialogs.NoDialogsQueuedForShowing;
import gui.tools.dialogs.OptionMessageDialogPanel;
import gui.tools.dialogs.PopupShowingListener;
import gui.tools.dialogs.SafetyModeDialog.SafetyDialogAction;
import gui.tools.dialogs.SafetyModeDialog.SafetyDialogActionFactory;
import gui.tools.dialogs.SafetyModeDialog.SafetyModeDialogPanel;
import gui.tools.dialogs.SafetyRelatedPopupShowingListener;
import gui.tools.dialogs.SaveProgramChangesDialog;

import java.awt.Component;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

/**
 * Creation class for a large choice of dialogs, please use this when attempting to create dialogs,
 * that way all calls will go through this class and get to the queue.
 */
@Singleton
public class URDialogCreator implements
    DialogCreator,
    NonBlockingDialogCreator,
    GoToLogConsumer,
    ClosePopup {
    /**
     * Margin passed to JFrameUtils.adjustHeightToFitInApplication for both normal and safety
     * dialogs; it is used nowhere else.
     */
    private static final int DIALOG_WINDOW_MARGIN = 40;

    /**
     * Test-only map from a message's suppress key to the answer returned instead of showing the
     * dialog. It is filled by forTestingSuppressDialogs, emptied by forTestingSuppressDialogsClear
     * and read by getSuppressValue. A key mapped to null counts as not suppressed, because
     * getSuppressValue then returns null and the dialog is shown.
     */
    private static Map<String, DialogReturnValue> settings2            = new HashMap<>();
    /**
     * Size limit handed to dialogQueue's constructor; createMessage reuses the same number to cap
     * how many names it lists.
     */
    private static final int                      MAX_QUEUE_SIZE       = 10;
    /**
     * Guards the reads and swaps of safetyModeDialog in the close methods and the button search in
     * pressButtonNamed; the assignment in createSafetyDialog and the show paths do not take it.
     */
    private static final Object                   dialogLock           = new Object();
    /**
     * Source of every JDialog built here, normal and safety alike. Because it is static, the last
     * constructor call or setJDialogProvider call decides it for all callers.
     */
    private static Provider<JDialog>              jDialogProvider      = new DialogProvider(
        new ApplicationFrameProvider()
    );

    /** safety dialog, special rules need to be applied */
    public static                      JDialog      safetyModeDialog     = null;
    /** safety mode of the safety dialog last shown */
    private static                     SafetyMode   previousSafetyMode   = null;
    /**
     * Most recent robot message passed to either popupSafetyModeDialog overload or to
     * showSimulatedProtectiveStop. It is recorded whether or not a dialog resulted, and
     * canShowSimulatedSafety compares against it.
     */
    private static                     RobotMessage lastMessageSeen      = null;

    /**
     * The normal (queued) dialog currently built or showing. performThreadSafeShowDialog sets it
     * just before setVisible, and closeDialog clears it when that same dialog is closed.
     */
    private static AtomicReference<JDialog>
                   urDialog          = new AtomicReference<>();

    /**
     * Shared executor for all normal dialogs. Its canExecute hook reports false while either
     * urDialog or safetyModeDialog is showing. The onNotAccepted override only logs the refused
     * task, together with whether a dialog was showing at that moment.
     */
    public static final DialogExecutor dialogQueue = new DialogExecutor(
        new DialogExecutor.ExecuteWhen() {
            @Override
            public boolean canExecute() {
                // A safety dialog on screen holds back queued normal dialogs just as a normal one
                // does.
                return !URDialogCreator.isShowingADialog();
            }
        },
        MAX_QUEUE_SIZE
    ) {
        @Override
        public <T> void onNotAccepted(DialogTask<T> dialogTask) {
            Log.error("Dialog not accepted : " +
                  dialogTask.toString() + (URDialogCreator.isShowingADialog() ? " showing a dialog!" : " not showing any dialogs"));
        }
    };

    /**
     * Test switch. Any non-null value makes isIgnorePopups true, so the show paths return at once
     * and blocking calls answer with this value.
     */
    private static DialogReturnValue ignorePopups = null;

    /**
     * Log service given to safety and exception dialogs for their save-log action. It starts as
     * AlwaysFalseGoToLog until setGoToLog replaces it for every caller.
     */
    private static GoToLog goToLog = new AlwaysFalseGoToLog();

    /**
     * Injection overwrites the static provider, so after construction the static helpers also
     * build their dialogs from the injected provider.
     */
    @Inject
    public URDialogCreator(Provider<JDialog> jDialogProvider) {
        setJDialogProvider(jDialogProvider);
    }

    /**
     * Sets the provider that dialogs are created from.
     *
     * @param jDialogProvider Get dialogs from here
     */
    public static void setJDialogProvider(Provider<JDialog> jDialogProvider) {
        URDialogCreator.jDialogProvider = jDialogProvider;
    }

    /**
     * Closes whatever normal dialog is current. With none, closeDialog(null) leaves the state
     * alone and queues a dispose task that does nothing.
     */
    public static void closeDialog() {
        closeDialog(urDialog.get());
    }

    /**
     * Clears urDialog only when it refers to this very dialog, so closing a stale dialog cannot
     * drop the current one. Disposal is queued to the UI thread either way.
     */
    public static void closeDialog(final JDialog dialog) {
        if (urDialog.get() != null && urDialog.get().equals(dialog)) {
            urDialog.set(null);
        }

        disposeDialog(dialog);
    }

    /**
     * Clicks a dialog button chosen by component name. The normal dialog is searched when present,
     * otherwise the safety dialog. The first JButton whose name matches is clicked later on the UI
     * thread, so true means a match was found and its click queued, not that the click has already
     * run.
     */
    public static boolean pressButtonNamed(final String nameOfButton) {
        // Quick exit before taking the lock when neither dialog exists.
        if (urDialog.get() == null && safetyModeDialog == null) {
            return false;
        }
        synchronized (dialogLock) {
            List<JButton> comList;
            comList = GuiUtilities.getComponentsOfType(
                JButton.class,
                (urDialog.get() == null) ? safetyModeDialog : urDialog.get());
            // An empty button list and a list without a matching name both give false.
            if (!comList.isEmpty()) {
                for (final JButton button : comList) {
                    if (EqualsUtil.equals(button.getName(), nameOfButton)) {
                        SwingUtil.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                                button.doClick();
                            }
                        });
                        return true;
                    }
                }

                return false;
            }
            return false;
        }
    }

    /**
     * Closes with FAULT, which isCloseSafetyModeDialogValid accepts whatever mode is shown, so
     * this call always clears and disposes the current safety dialog.
     */
    public static void closeSafetyModeDialog() {
        closeSafetyModeDialog(SafetyMode.FAULT);
    }

    /**
     * Closes the safety dialog only when safetyMode is not older than the one shown. The field is
     * swapped to null under the lock and disposal happens outside it. When the check fails,
     * pdialog stays null and the queued dispose does nothing.
     */
    public static void closeSafetyModeDialog(final SafetyMode safetyMode) {
        JDialog pdialog = null;
        synchronized (dialogLock) {
            if (isCloseSafetyModeDialogValid(safetyMode)) {
                pdialog = safetyModeDialog;
                safetyModeDialog = null;
            }
        }
        disposeDialog(pdialog);
    }

    /**
     * Verifies if current invocation of closeSafetyModeDialog is valid.
     * We don't want to close the dialog if current close dialog message
     * is received out of order.
     *
     * @param safetyMode - previous safety dialog mode
     * @return true if received message is valid
     */
    private static boolean isCloseSafetyModeDialogValid(final SafetyMode safetyMode) {
        // With no visible safety dialog the shown mode counts as NORMAL, so any mode whose id is
        // at least NORMAL's id passes.
        final int currentSafetyModeShownId = currentSafetyModeBeingShown().getId();

        // Example: if the shown mode has id 5, a close request with id 5 or 6 passes and one with
        // id 3 fails, unless that request is FAULT.
        if (safetyMode.getId() >= currentSafetyModeShownId) {
            return true;
        } else if (safetyMode == SafetyMode.FAULT && currentSafetyModeShownId > SafetyMode.FAULT.getId()) {
            return true;
        }
        return false;
    }

    /**
     * Clears the field only when it still holds this dialog, so a newer safety dialog survives;
     * the given dialog is disposed regardless.
     */
    public static void closeSafetyModeDialog(final JDialog dialog) {
        synchronized (dialogLock) {
            if (dialog == safetyModeDialog) {
                safetyModeDialog = null;
            }
        }
        disposeDialog(dialog);
    }

    /**
     * Disposes on the UI thread through invokeLater, so callers on any thread return before the
     * window is gone. A null dialog makes the queued task a no-op.
     */
    private static void disposeDialog(final JDialog dialog) {
        SwingUtil.invokeLater(new Runnable() {
            @Override
            public void run() {
                if (dialog != null) {
                    Log.trace("Closing dialog: " + dialog.toString());
                    dialog.dispose();
                }
            }
        });
    }

    /**
     * True while the normal or the safety dialog is showing on screen; a dialog that exists but is
     * hidden or disposed does not count. dialogQueue's canExecute depends on this answer.
     */
    public static boolean isShowingADialog() {
        final boolean isShowingNormalDialog = urDialog.get() == null ? false : urDialog.get().isShowing();
        final boolean isShowingSafetyDialog = safetyModeDialog == null ? false : safetyModeDialog.isShowing();

        if (isShowingNormalDialog || isShowingSafetyDialog) {
            return true;
        }
        return false;
    }

    public static int countOfWaitingToBeShown() {
        return dialogQueue.itemsEnqueued();
    }

    /**
     * Shows an information dialog. <p/>
     * <b>No need to do "Thread.sleep(massagetime)" since this is a blocking dialog</b>
     *
     * @param informationMessage info
     * @return value
     */
    @Deprecated
    public static DialogReturnValue informMessageDialog(
        final InformationMessage informationMessage) {
        // Goes through the queue and waits for the user's answer, with CANCEL as the default value
        // handed to the runnable.
        return showBlockingDialog(
            informationMessage,
            new ConfirmMessageDialogPanel(informationMessage.getMessage(), informationMessage.getAction()),
            DialogReturnValue.CANCEL
        );
    }
    /**
     * Shows a confirmation dialog with (YES/NO) options. <p/>
     * <b>No need to do "Thread.sleep(messagetime)" since this is a blocking dialog</b>
     *
     * @param message info
     * @return value of user adview
     */
    @Deprecated
    public static DialogReturnValue confirmMessageDialog(final ConfirmationMessage message) {
        // The panel takes the message's text, both action labels and its icon; the call then waits
        // with CANCEL as the default answer.
        final ConfirmMessageDialogPanel confirmMessageDialog = new ConfirmMessageDialogPanel(
                message.getMessage(),
                message.getAction(),
                message.getCancelAction(),
                message.getIcon());
        return showBlockingDialog(message, confirmMessageDialog, DialogReturnValue.CANCEL);
    }

    /**
     * Builds the modal normal dialog. DO_NOTHING_ON_CLOSE makes the window's close control inert,
     * so a panel button or closeDialog has to end it. The listener is stored as the content
     * panel's client property "buttonDialogListener", which getDialogButtonListener reads back for
     * requestCancel.
     */
    private static JDialog createDialog(
        String title,
        URDialogPanel urDialogPanel,
        DialogButtonListener listener) {
        final JDialog dialog = jDialogProvider.get();
        dialog.setModal(true);
        dialog.setTitle(title);
        // The name comes from the panel's dialog type, and activeDialogNameShowing reports it.
        dialog.setName(urDialogPanel.getDialogType().getDialogName());
        dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

        JPanel contentPanel = JFrameUtils.createDialogContent(title, urDialogPanel.getPanel());
        contentPanel.putClientProperty("buttonDialogListener", listener);

        // Packing, the height fit and a second pack all happen before the default button, focus
        // and centering steps, so centering works from the final size.
        addPanelToDialog(contentPanel, dialog);
        JFrameUtils.adjustHeightToFitInApplication(dialog, DIALOG_WINDOW_MARGIN);
        dialog.setAlwaysOnTop(true);
        dialog.pack();

        setDefaultButton(dialog);
        setFocusIfHasTextField(dialog);
        JFrameUtils.moveToCenter(dialog, 0, false);
        dialog.setResizable(false);

        return dialog;
    }

    @Deprecated
    public static DialogReturnValue confirmMultiPaneDialog(MultiPaneMessagePanelFactory dialogFactory,
                    final ConfirmationMessage message, final Iterable<MultiPaneMessagePanelFactory.Pane> panes) {
        // The factory builds the panel from the message and panes; the call then waits with CANCEL
        // as the default answer.
        final URDialogPanel dialog = dialogFactory.createConfirmationDialog(message, panes);
        return showBlockingDialog(message, dialog, DialogReturnValue.CANCEL);
    }

    @Deprecated
    public static DialogReturnValue optionMessageDialog(final OptionMessage optionMessage) {
        OptionMessageDialogPanel optionMessageDialog = new OptionMessageDialogPanel(optionMessage);
        return showBlockingDialog(optionMessage, optionMessageDialog, DialogReturnValue.CANCEL);
    }

    @Deprecated
    public static DialogReturnValue informMultiPaneDialog(MultiPaneMessagePanelFactory dialogFactory,
          final ConfirmationMessage message,
          final Iterable<MultiPaneMessagePanelFactory.Pane> panes) {
        final URDialogPanel dialog = dialogFactory.createInformationDialog(message, panes);
        return showBlockingDialog(message, dialog, DialogReturnValue.CANCEL);
    }

    @Deprecated
    public static void showErrorDialog(final ErrorMessage errorMessage) {
        showErrorDialog(errorMessage.getTitle(), errorMessage.getMessage(), errorMessage.getSuggestion());
    }

    @Deprecated
    public static void showErrorDialog(
        final String title,
        final String explanation,
        final String suggestion) {
        // The ErrorMessage serves as the queued task's message, and through it the title reaches
        // the dialog. The panel is built from explanation and suggestion only. The task is queued
        // at LOW priority with a no-op listener, and the call returns at once.
        ErrorMessage errorMessage = new ErrorMessage(title, explanation, suggestion);
        errorMessage.setPriority(DialogPriority.LOW);
        MessageDialogPanel panel = new MessageDialogPanel(explanation, suggestion, MessageDialogType.ERROR);
        internal_showNonBlockingDialog(
            errorMessage,
            panel,
            createOnClickListener()
        );
    }

    /**
     * No-op listener used wherever the caller supplies none, so the code further down never
     * receives a null listener.
     */
    private static DialogButtonListener createOnClickListener() {
        return new DialogButtonListener() {
            @Override
            public void onClick(Object returnValue) {
                // doing nothing
            }
        };
    }

    @Deprecated
    public static void showBlockingErrorDialog(
        final String title,
        final String explanation,
        final String suggestion) {
        // Same panel as showErrorDialog, but the call waits for it to close. The answer is
        // discarded, and the message keeps whatever priority ErrorMessage starts with.
        final ErrorMessage errorMessage = new ErrorMessage(title, explanation, suggestion);
        MessageDialogPanel panel = new MessageDialogPanel(explanation, suggestion, MessageDialogType.ERROR);
        showBlockingDialog(
            errorMessage,
            panel,
            DialogReturnValue.CANCEL);
    }

    @Deprecated
    public static DialogReturnValue popupYesNoCancelDialog(final String title, final String message) {
        // Uses the localized Yes and No labels and passes null as the cancel text.
        return popupYesNoCancelDialog(
            title,
            message,
            LanguagePack.getTextResource().Yes(),
            LanguagePack.getTextResource().No(),
            null);
    }

    @Deprecated
    public static DialogReturnValue popupYesNoCancelDialog(
        final String title,
        final String message,
        final String yesText,
        final String noText,
        final String cancelText) {
        OptionMessage optionMessage = new OptionMessage(
            title,
            message,
            ImageResource.metalQuestion(),
            yesText,
            noText,
            cancelText);
        // optionReturnValue = option 1,2,3,4... or CANCEL if cancelled
        DialogReturnValue optionReturnValue = optionMessageDialog(optionMessage);

        DialogReturnValue returnValue = DialogReturnValue.CANCEL; // Default
        // OPTION_1 (the yes label) maps to YES and OPTION_2 to NO. Any other answer stays at the
        // CANCEL default.
        if (optionReturnValue == DialogReturnValue.OPTION_1) {
            returnValue = DialogReturnValue.YES;
        } else if (optionReturnValue == DialogReturnValue.OPTION_2) {
            returnValue = DialogReturnValue.NO;
        }
        return returnValue;
    }

    /**
     * Logs the throwable, then queues a LOW-priority error dialog showing it without a robot
     * message; the caller does not wait.
     */
    @Deprecated
    public static void popupExceptionDialog(
        final Thread thread,
        final Throwable exception) {
        final ErrorMessage errorMessage =
            new ErrorMessage(LanguagePack.getTextResource().caugtUnhandledException(), exception.toString());
        errorMessage.setPriority(DialogPriority.LOW);
        final ExceptionDialogPanel panel = new ExceptionDialogPanel(thread, exception, null);
        Log.error("Caught an unhandled exception", exception);
        internal_showNonBlockingDialog(errorMessage, panel, createOnClickListener());
    }

    /**
     * Shows the dialog for a robot safety message when its mode id is not below the shown mode's
     * id, and returns true only when a dialog was requested for a category other than NORMAL. The
     * message is remembered in lastMessageSeen even when skipped. This overload builds panels
     * without log buttons. Its e-stop and violation panels have one action with no runnable
     * attached.
     */
    public static boolean popupSafetyModeDialog(final RobotMessage rm) {
        // Example: with a shown mode of id 4, an incoming id 3 is only recorded, while 4 or higher
        // builds a new panel and replaces the dialog.
        if (rm.safetyMode.getId() < currentSafetyModeBeingShown().getId()) {
            lastMessageSeen = rm;
            return false;
        }

        lastMessageSeen = rm;
        final SafetyMode safetyMode = rm.safetyMode;
        // Recorded before the switch so that currentSafetyModeBeingShown reports this mode once
        // the new dialog is visible.
        previousSafetyMode = safetyMode;

        final TextResource tr = LanguagePack.getTextResource();
        // VIOLATION and FAULT share the violation panel. NORMAL and any unlisted category show
        // nothing and return false.
        switch (SafetyModes.getSafetyModeCategory(safetyMode)) {
            case PROTECTIVE_STOP:
                internal_showSafetyModeDialog(tr.SafetyMessage(), getProtectiveStopDialog(rm, tr));
                break;
            case RECOVERY:
                internal_showSafetyModeDialog(tr.recoveryMode(), getRecoveryDialog(rm, tr));
                break;
            case EMERGENCY_STOP:
                internal_showSafetyModeDialog(tr.emergencyStopped(), getEStopDialog(rm, tr));
                break;
            case VIOLATION: //intentional fall through
            case FAULT:
                internal_showSafetyModeDialog(tr.SafetyMessage(), getViolationDialog(rm, tr));
                break;
            case NORMAL:
            default:
                return false;
        }

        return true;
    }

    /**
     * Same gating as the two-argument overload. Here the panels also get a save-log action bound
     * to goToLog. The e-stop and violation panels get a go-to-initialization action that calls
     * initializationService, plus a not-now action.
     */
    public static boolean popupSafetyModeDialog(
        final RobotMessage rm,
        final RobotInitializationService initializationService,
        final TextResource textResource) {
        final SafetyMode safetyMode = rm.safetyMode;

        if (rm.safetyMode.getId() < currentSafetyModeBeingShown().getId()) {
            lastMessageSeen = rm;
            return false;
        }

        lastMessageSeen = rm;
        previousSafetyMode = safetyMode;

        switch (SafetyModes.getSafetyModeCategory(safetyMode)) {
            case PROTECTIVE_STOP:
                internal_showSafetyModeDialog(
                    textResource.SafetyMessage(),
                    getProtectiveStopDialog(rm, goToLog, textResource));
                break;
            case RECOVERY:
                internal_showSafetyModeDialog(
                    textResource.recoveryMode(),
                    getRecoveryDialog(rm, textResource));
                break;
            case EMERGENCY_STOP:
                internal_showSafetyModeDialog(
                    textResource.emergencyStopped(),
                    getEStopDialog(rm, initializationService, goToLog, textResource));
                break;
            case VIOLATION: //intentional fall through
            case FAULT:
                internal_showSafetyModeDialog(textResource.SafetyMessage(), getViolationDialog(rm, initializationService, goToLog, textResource));
                break;
            case NORMAL: //intentional fall through
            default:
                return false;
        }

        return true;
    }

    /**
     * Decides whether a simulated protective stop may take the screen. With no earlier message it
     * may. A simulated message may not replace one from a real source unless its mode id is
     * strictly higher. Like real messages, it may not go below the mode currently shown.
     */
    private static boolean canShowSimulatedSafety(final RobotMessage rm) {
        // if the simulated is triggered we check if we last saw the robot's dialog, we don't want to replace
        // that panel with a simulated safety
        if (lastMessageSeen == null) {
            return true;
        }

        // Example: if the last real message had id 4, a simulated id 4 is refused here, while a
        // simulated id 5 goes on to the shown-mode check below.
        if (isSimulatedSource(rm.source)) {
            if (isRealSource(lastMessageSeen.source)) {
                if (rm.safetyMode.getId() <= lastMessageSeen.safetyMode.getId()) {
                    return false;
                }
            }
        }

        if (rm.safetyMode.getId() < currentSafetyModeBeingShown().getId()) {
            return false;
        }

        return true;
    }

    private static boolean isSimulatedSource(final MessageSource source) {
        if (source == MessageSource.SIMULATED_ROBOT) {
            return true;
        }
        return false;
    }

    /**
     * Any source other than SIMULATED_ROBOT counts as real, null included.
     */
    private static boolean isRealSource(final MessageSource source) {
        if (source != MessageSource.SIMULATED_ROBOT) {
            return true;
        }
        return false;
    }

    /**
     * One enable-robot button, whose runnable sends the unlock-protective-stop command through
     * ControllerSocketSender when the action runs.
     */
    private static SafetyModeDialogPanel getProtectiveStopDialog(
        final RobotMessage rm,
        final TextResource tr) {
        final Runnable performOnCloseAction = new Runnable() {
            @Override
            public void run() {
                ControllerSocketSender.sendUnlockProtectiveStop();
            }
        };
        final SafetyDialogAction unlockButton = SafetyDialogActionFactory.getDefaultRunnableAction(tr.enableRobot(), performOnCloseAction);
        return new SafetyModeDialogPanel(rm, new SafetyDialogAction[] { unlockButton });
    }

    /**
     * Same button label, but built with getDefaultAction and no runnable, so no unlock command is
     * sent for a simulated stop.
     */
    private static SafetyModeDialogPanel getSimulatedProtectiveStopDialog(
        final RobotMessage rm,
        final TextResource tr) {
        final SafetyDialogAction unlockButton = SafetyDialogActionFactory.getDefaultAction(tr.enableRobot());
        return new SafetyModeDialogPanel(rm, new SafetyDialogAction[] { unlockButton });
    }


    /**
     * Adds a save-log action bound to this message and logService after the unlock button; the
     * buttons follow the array order.
     */
    private static SafetyModeDialogPanel getProtectiveStopDialog(
        final RobotMessage rm,
        final GoToLog logService,
        final TextResource tr) {
        final Runnable performOnCloseAction = new Runnable() {
            @Override
            public void run() {
                ControllerSocketSender.sendUnlockProtectiveStop();
            }
        };
        final SafetyDialogAction unlockButton = SafetyDialogActionFactory.getDefaultRunnableAction(tr.enableRobot(), performOnCloseAction);
        final SafetyDialogAction logButton = SafetyDialogActionFactory.getGoToLogServiceAction(tr.saveLog(), rm, logService);
        return new SafetyModeDialogPanel(rm, new SafetyDialogAction[] { unlockButton, logButton });
    }

    /**
     * Action order is initialize, save log, not now. The not-now action gets the string
     * "SafetyModeDialog.CANCEL_BUTTON" alongside its label.
     */
    private static SafetyModeDialogPanel getViolationDialog(
        final RobotMessage rm,
        final RobotInitializationService initializationService,
        final GoToLog logService,
        final TextResource tr) {
        final SafetyDialogAction initializeViolation = SafetyDialogActionFactory.getDefaultRunnableAction(
            tr.goToInitializationScreen(), getInitalizeRobotRunnable(initializationService));
        final SafetyDialogAction cancelViolation = SafetyDialogActionFactory.getAction(tr.NotNow(), "SafetyModeDialog.CANCEL_BUTTON");
        final SafetyDialogAction logViolation = SafetyDialogActionFactory.getGoToLogServiceAction(tr.saveLog(), rm, logService);

        return new SafetyModeDialogPanel(rm, new SafetyDialogAction[] { initializeViolation, logViolation, cancelViolation });
    }

    /**
     * A single default action labelled for the initialization screen, with no runnable attached.
     */
    private static SafetyModeDialogPanel getViolationDialog(
        final RobotMessage rm,
        final TextResource tr) {
        final SafetyDialogAction cancelViolation = SafetyDialogActionFactory.getDefaultAction(tr.goToInitializationScreen());

        return new SafetyModeDialogPanel(rm, new SafetyDialogAction[] { cancelViolation });
    }

    /**
     * Mirrors the four-argument violation dialog: initialize, save log, not now.
     */
    private static SafetyModeDialogPanel getEStopDialog(
        final RobotMessage rm,
        final RobotInitializationService initializationService,
        final GoToLog goToLogService,
        final TextResource tr) {
        final SafetyDialogAction initializeEstop = SafetyDialogActionFactory.getDefaultRunnableAction(
            tr.goToInitializationScreen(),
            getInitalizeRobotRunnable(initializationService));
        final SafetyDialogAction cancelEstop = SafetyDialogActionFactory.getAction(tr.NotNow(), "SafetyModeDialog.CANCEL_BUTTON");
        final SafetyDialogAction logEstop = SafetyDialogActionFactory.getGoToLogServiceAction(tr.saveLog(), rm, goToLogService);
        return new SafetyModeDialogPanel(rm, new SafetyDialogAction[] { initializeEstop, logEstop, cancelEstop });
    }

    private static SafetyModeDialogPanel getEStopDialog(
        final RobotMessage rm,
        final TextResource tr) {
        final SafetyDialogAction cancelEstop = SafetyDialogActionFactory.getDefaultAction(tr.goToInitializationScreen());
        return new SafetyModeDialogPanel(rm, new SafetyDialogAction[] { cancelEstop });
    }

    /**
     * A single OK action and nothing else.
     */
    private static SafetyModeDialogPanel getRecoveryDialog(
        final RobotMessage rm,
        final TextResource tr) {
        final SafetyDialogAction recoveryOk = SafetyDialogActionFactory.getDefaultAction(tr.OK());
        return new SafetyModeDialogPanel(rm, new SafetyDialogAction[] { recoveryOk });
    }

    /**
     * Uses isVisible rather than isShowing. With no safety dialog, or a hidden one, it reports
     * NORMAL; otherwise it reports the mode recorded by the last accepted message.
     */
    private static SafetyMode currentSafetyModeBeingShown() {
        return (safetyModeDialog == null || !safetyModeDialog.isVisible())
               ? SafetyMode.NORMAL : previousSafetyMode;
    }

    /**
     * Defers the forceInitializeRobotNow call until the button's action runs.
     */
    private static Runnable getInitalizeRobotRunnable(
        final RobotInitializationService initializationService) {
        return new Runnable() {
            @Override
            public void run() {
                initializationService.forceInitializeRobotNow();
            }
        };
    }

    /**
     * Does nothing when the current safety dialog already contains this exact panel instance.
     * Otherwise it runs createSafetyDialog through SwingUtil.invokeAndWait. Every shown caller
     * builds a fresh panel, so the skip only catches a repeated instance.
     */
    private static void internal_showSafetyModeDialog(final String title, final URDialogPanel safetyModePanel) {
        // Copied to a local so that the null check and the contains test see the same dialog even
        // if the field changes meanwhile.
        final JDialog finalSafetyDialog = safetyModeDialog;

        if (finalSafetyDialog != null) {
            if (JFrameUtils.contains(finalSafetyDialog.getContentPane(), safetyModePanel.getPanel())) {
                return;
            }
        }

        // createSafetyDialog ends in setVisible(true) on a modal dialog, which in Swing returns
        // only after the dialog is hidden, so this task finishes only then.
        SwingUtil.invokeAndWait(new Runnable() {
            @Override
            public void run() {
                createSafetyDialog(title, safetyModePanel);
            }
        });
    }

    @Deprecated
    public static void showTitledMessageDialog(final String title, final String message) {
        // Queues a LOW-priority plain message dialog with a no-op listener and returns at once.
        final DialogMessage dialogMessage = new DialogMessage(title, message);
        dialogMessage.setPriority(DialogPriority.LOW);
        internal_showNonBlockingDialog(
            dialogMessage,
            new MessageDialogPanel(message, MessageDialogType.MESSAGE),
            createOnClickListener()
        );
    }

    @Deprecated
    public static void showTitledMessageDialog(
        final String title,
        final String message,
        final MessageDialogType messageType) {
        // Same as the two-argument form, with the caller's panel type in place of MESSAGE.
        final DialogMessage dialogMessage = new DialogMessage(title, message);
        dialogMessage.setPriority(DialogPriority.LOW);
        internal_showNonBlockingDialog(dialogMessage, new MessageDialogPanel(message, messageType), createOnClickListener());
    }

    /**
     * Show a modal dialog.
     *
     * @param title                     the titel of the dialog.
     * @param message                   message to be showed to the dialog.
     * @param messageType               panel type.
     * @param showContinueProgramButton show continue program button in the dialog.
     * @param showStopProgramButton     show stop program button in the dialog.
     * @return the value of the pressed button, CLOSE by default.
     */
    @Deprecated
    public static DialogReturnValue showTitledMessageDialog(
        final String title,
        final String message,
        final MessageDialogType messageType,
        final boolean showContinueProgramButton,
        final boolean showStopProgramButton) {

        final MessageDialogPanel messageDialog =
            new MessageDialogPanel(message, messageType, showContinueProgramButton, showStopProgramButton);
        // The OK button is relabelled with the localized continue text before the dialog is
        // queued, so its first display already carries that label.
        messageDialog.setOKButtonText(LanguagePack.getTextResource().continueButton());

        final DialogMessage dialogMessage = new DialogMessage(title, message);
        dialogMessage.setPriority(DialogPriority.LOW);

        return showBlockingDialog(dialogMessage, messageDialog, DialogReturnValue.CLOSE);
    }

    @Deprecated
    public static void showWarningDialog(final WarningMessage message) {
        // Delegates with the message's title and text, so the warning is also logged.
        showTitledWarningDialog(message.getTitle(), message.getMessage());
    }

    @Deprecated
    public static void showTitledWarningDialog(
        final String title,
        final String message) {
        // Logs the message as a warning before queuing, so it is logged even when popups are
        // ignored.
        final MessageDialogPanel panel = new MessageDialogPanel(message, MessageDialogType.WARNING);
        Log.warning(message);
        final DialogMessage dialogMessage = new DialogMessage(title, message);
        dialogMessage.setPriority(DialogPriority.LOW);
        internal_showNonBlockingDialog(dialogMessage, panel, createOnClickListener());
    }

    @Deprecated
    public static void showMessageDialog(
        final String title,
        final String message,
        final String suggestion) {
        final DialogMessage dialogMessage = new DialogMessage(title, message);
        dialogMessage.setPriority(DialogPriority.LOW);
        internal_showNonBlockingDialog(
            dialogMessage,
            new MessageDialogPanel(message, suggestion, MessageDialogType.MESSAGE),
            createOnClickListener()
            );
    }

    @Deprecated
    public static void showMessageDialog(final String message) {
        // Uses the localized generic Message text as the title.
        final DialogMessage dialogMessage = new DialogMessage(LanguagePack.getTextResource().Message(), message);
        dialogMessage.setPriority(DialogPriority.LOW);
        internal_showNonBlockingDialog(dialogMessage,
            new MessageDialogPanel(message, MessageDialogType.MESSAGE),
            createOnClickListener()
        );
    }

    @Deprecated
    public static void showUndefinedInstallationContributionDialog(
        final Set<String> undefinedInstallationContributionNames) {
        // Singular or plural texts are chosen by whether exactly one name is given; an empty set
        // gets the plural texts and an empty list.
        final boolean isSizeOfOne = (undefinedInstallationContributionNames.size() == 1);

        final String title = getMissingURCapInInstallationTitle(isSizeOfOne);
        final String message = htmlFormatMessage(createMessage(undefinedInstallationContributionNames), isSizeOfOne);

        showTitledMessageDialog(title, message, MessageDialogType.MESSAGE);
    }

    /**
     * Maps a two-button warning to a conflict action and waits for the answer. LEFT_BUTTON means
     * rename the program variables and RIGHT_BUTTON means use the installation variables. Any
     * other answer, including the CANCEL default, gives REQUEST_USER_INPUT.
     */
    @Deprecated
    public static VariableNameConflictAction popupInstallationVariablesNameClashUserActionDialog(
        final TextResource textResource) {
        // Returns before anything is built, so the stored ignorePopups value is never mapped to an
        // action.
        if (isIgnorePopups()) {
            return VariableNameConflictAction.REQUEST_USER_INPUT; // TEST ONLY
        }
        final WarningMessage warningMessage = new WarningMessage(
            textResource.duplicateVariableFound(),
            textResource.oneOrMoreOfTheProgramVariablesHaveTheSameNameAsTheInstallationVariables()
            + " " + textResource.pleaseChooseAnOptionToResolveTheIssue());
        final MessageDialogPanel messageDialog = new MessageDialogPanel(
            MessageDialogType.WARNING,
            warningMessage.getMessage(),
            textResource.renameProgramVariables(),
            textResource.useInstallationVariables());

        final DialogReturnValue pressedButton =
            showBlockingDialog(warningMessage, messageDialog, DialogReturnValue.CANCEL);

        if (pressedButton == DialogReturnValue.LEFT_BUTTON) {
            return VariableNameConflictAction.RENAME_PROGRAM_VARIABLES;
        }
        if (pressedButton == DialogReturnValue.RIGHT_BUTTON) {
            return VariableNameConflictAction.USE_INSTALLATION_VARIABLES;
        }
        return VariableNameConflictAction.REQUEST_USER_INPUT;
    }

    /**
     * Lays out a bold header, a blank line, the list indented by 20, the statement, a blank line
     * and the suggestion, joined with HTML line breaks.
     */
    private static String htmlFormatMessage(final String message, final boolean isSizeOfOne) {
        return
            HTML.fontBold(getMissingUrcapsHeader(isSizeOfOne))
            + HTML.br()
            + HTML.br()
            + HTML.indentLeft(20, message)
            + HTML.br()
            + getMissingInstallationStatementString(isSizeOfOne)
            + HTML.br()
            + HTML.br()
            + getMissingInstallationSuggestionString()
            + HTML.br();
    }

    /**
     * Builds an unordered list of the names, capped by MAX_QUEUE_SIZE. The counter is raised
     * before the check, so the eleventh name is still appended, then "..." follows and the loop
     * stops: 15 names list the first 11 in iteration order, then "...". An empty set yields an
     * empty list.
     */
    private static String createMessage(final Set<String> undefinedInstallationContributionNames) {
        StringBuilder sb = new StringBuilder();
        int counter = 0;
        if (!undefinedInstallationContributionNames.isEmpty()) {
            for (String name : undefinedInstallationContributionNames) {
                ++counter;
                sb.append(HTML.li(name));
                if (counter > MAX_QUEUE_SIZE) {
                    sb.append("...");
                    break;
                }
            }
        }
        return HTML.unorderedList(sb.toString());
    }


    /**
     * This and the next two helpers choose between singular and plural text resources by
     * isSizeOfOne.
     */
    private static String getMissingURCapInInstallationTitle(final boolean isSizeOfOne) {
        return isSizeOfOne
               ? LanguagePack.getTextResource().missingUrcap()
               : LanguagePack.getTextResource().missingUrcaps();
    }

    private static String getMissingUrcapsHeader(final boolean isSizeOfOne) {
        return isSizeOfOne
               ? LanguagePack.getTextResource().urcapNotInstalledColon()
               : LanguagePack.getTextResource().urcapsNotInstalledColon();
    }

    private static String getMissingInstallationStatementString(final boolean isSizeOfOne) {
        return isSizeOfOne
               ? LanguagePack.getTextResource().urcapMissingInstallationStatement()
               : LanguagePack.getTextResource().urcapsMissingInstallationStatement();
    }

    private static String getMissingInstallationSuggestionString() {
        return LanguagePack.getTextResource().urcapsMissingPopupSuggestion();
    }

    /**
     * Shared path of the blocking helpers. With popups ignored it returns the stored value without
     * building anything. Otherwise it wraps the panel, a no-op listener and defaultReturnValue in
     * a DialogRunnable. It returns the value reported by the task that dialogQueue.execute hands
     * back.
     */
    @Deprecated
    private static DialogReturnValue showBlockingDialog(
        final DialogMessage dialogMessage,
        final URDialogPanel panel,
        final DialogReturnValue defaultReturnValue) {
        if (isIgnorePopups()) {
            return ignorePopups; // TEST ONLY
        }

        final DialogRunnable<DialogReturnValue> dialogRunnable = createDialogRunnable(
            dialogMessage, panel, createOnClickListener(), defaultReturnValue
        );

        return dialogQueue.execute(dialogRunnable).getReturnValue();
    }

    /**
     * Shared path of every non-blocking method. A null listener is swapped for a no-op one. With
     * popups ignored the call returns without queuing, and the listener is never called. The
     * task's default answer is CANCEL, and the result of execute is not used.
     */
    private static void internal_showNonBlockingDialog(
        final DialogMessage dialogMessage,
        final URDialogPanel panel,
        DialogButtonListener dialogButtonListener) {
        if (dialogButtonListener == null) {
            dialogButtonListener = createOnClickListener();
        }

        if (isIgnorePopups()) {
            return; // TEST ONLY
        }

        final DialogRunnable<DialogReturnValue> dialogRunnable =
            createDialogRunnable(dialogMessage, panel, dialogButtonListener, DialogReturnValue.CANCEL);
        dialogQueue.execute(dialogRunnable);
    }

    /**
     * Wraps the message, panel, default answer and listener into the task the queue runs. When
     * run, the panel first receives the runnable it is shown for, then the dialog is shown under
     * the message's title.
     */
    private static DialogRunnable<DialogReturnValue> createDialogRunnable(
        final DialogMessage dialogMessage,
        final URDialogPanel panel,
        final DialogButtonListener dialogButtonListener,
        final DialogReturnValue defaultReturnValue) {
        return new DialogRunnable<DialogReturnValue>(
            dialogMessage,
            panel,
            defaultReturnValue,
            dialogButtonListener
        ) {
            @Override
            public void run(DialogRunnable dialogRunnable) {
                // Set before showing so the panel already holds the runnable while the modal
                // dialog is up.
                panel.setDialogRunnable(dialogRunnable);
                threadSafeShowDialog(dialogMessage.getTitle(), panel, dialogRunnable);
            }
        };
    }

    /**
     * While the active frame is named "SPLASH_SCREEN_NAME", the call re-posts itself with
     * invokeLater and returns, and repeats on each pass until another frame, or none, is active.
     * With no active frame the name stays empty and showing proceeds.
     */
    private static <V> void threadSafeShowDialog(final String title,
                                                 final URDialogPanel panel,
                                                 final DialogRunnable<V> dialogRunnable) {

        final JFrame activeFrame = JFrameUtils.getActiveOrNullFrame();
        String activeFrameName = "";
        if (activeFrame != null) {
            activeFrameName = activeFrame.getName();
        }

        if ("SPLASH_SCREEN_NAME".equals(activeFrameName)) {    // The splash screen is in use, so invokeLater
            SwingUtil.invokeLater(new Runnable() {
                @Override
                public void run() {
                    threadSafeShowDialog(title, panel, dialogRunnable);
                }
            });
            return;
        }

        // performThreadSafeShowDialog returns only after the modal dialog has been hidden, so this
        // trace marks the end of the dialog; a skipped dialog logs nothing here.
        if (performThreadSafeShowDialog(title, panel, dialogRunnable)) {
            Log.trace("Exiting dialog:" + "\r\ttitle" + '\t' + ":" + '\'' + title);
        }
    }

    /**
     * Shows one modal dialog and returns true once it is closed. It returns false without showing
     * when another normal dialog is already on screen. Running off the UI thread is only logged. A
     * leftover dialog that is no longer showing is disposed first. urDialog holds the new dialog
     * for the whole time it is visible, and closeDialog clears and disposes it afterwards.
     */
    private static <V> boolean performThreadSafeShowDialog(
        final String title,
        final URDialogPanel panel,
        final DialogRunnable<V> dialogRunnable) throws SecurityException {
        if (!SwingUtil.isUiOrEventThread()) {
            Log.error("Showing dialog with title = \"" + title + "\" on non UI Thread!");
        }
        Log.trace("Showing dialog:" + "\r\ttitle" + ':' + String.valueOf('\t') + '\'' + String.valueOf(title));
        if (urDialog.get() != null) {
            if (urDialog.get().isShowing()) {
                Log.error("A dialog is already showing, dialog with title = \"" + title + "\" skipped!");
                return false;
            }
            disposeDialog(urDialog.get());
        }
        urDialog.set(createDialog(title, panel, dialogRunnable.getDialogButtonListener()));
        // The PopupShowingListener is attached before setVisible so it receives the window events
        // from the first opening on.
        urDialog.get().addWindowListener(
            new PopupShowingListener(
                urDialog.get(),
                dialogRunnable,
                panel.getDialogType()
            )
        );

        // Does not return until the modal dialog is hidden, as Swing does for modal dialogs.
        urDialog.get().setVisible(true);
        // Runs after the dialog closes, and clears urDialog only if the field still refers to this
        // dialog.
        closeDialog(urDialog.get());
        return true;
    }

    /**
     * Replaces any safety dialog with a new modal one. The FAULT close inside
     * closeSafetyModeDialog accepts any shown mode, so the old dialog is always cleared first.
     * safetyModeDialog is assigned before the content is built, so isShowingADialog and
     * pressButtonNamed find it as soon as it shows. No listener property is stored, and
     * requestCancel acts only on urDialog.
     */
    private static void createSafetyDialog(final String title, final URDialogPanel panel) {
        closeSafetyModeDialog();

        final JDialog dialog = jDialogProvider.get();
        dialog.setModal(true);
        dialog.setTitle(title);
        safetyModeDialog = dialog;
        dialog.setName(panel.getDialogType().getDialogName());
        dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

        final JPanel contentPanel = JFrameUtils.createDialogContent(title, panel.getPanel());

        addPanelToDialog(contentPanel, dialog);
        JFrameUtils.adjustHeightToFitInApplication(dialog, DIALOG_WINDOW_MARGIN);
        dialog.setAlwaysOnTop(true);
        dialog.pack();
        // SafetyRelatedPopupShowingListener is added before setVisible, which for this modal
        // dialog does not return until it is hidden.
        dialog.addWindowListener(new SafetyRelatedPopupShowingListener(dialog));
        setDefaultButton(dialog);
        JFrameUtils.moveToCenter(dialog, 0, false);

        dialog.setVisible(true);
    }

    /**
     * Requests focus on the first text field, in the order GuiUtilities returns them; a dialog
     * without one keeps its default focus.
     */
    private static void setFocusIfHasTextField(final JDialog dialog) {
        final List<JTextField> textFields = GuiUtilities.getComponentsOfType(JTextField.class, dialog);
        if (textFields.size() > 0) {
            textFields.get(0).requestFocus();
        }
    }

    /**
     * Validates and packs right after adding, so the later height fit works from the packed size.
     */
    private static void addPanelToDialog(final JPanel panel, final JDialog dialog) {
        dialog.getContentPane().add(panel);
        dialog.validate();
        dialog.pack();
    }

    /**
     * Makes the first button found the root pane's default button, so Enter in the dialog triggers
     * it under the usual look and feel.
     */
    private static void setDefaultButton(final JDialog dialog) {
        final List<JButton> comList = GuiUtilities.getComponentsOfType(JButton.class, dialog);
        if (!comList.isEmpty()) {
            final JButton button = comList.get(0);
            dialog.getRootPane().setDefaultButton(button);
        }
    }

    public static boolean isIgnorePopups() {
        if (ignorePopups != null) {
            return true;
        }
        return false;
    }

    /**
     * true stores CANCEL as the canned answer, and false turns ignoring off again.
     */
    public static void forTestingIgnorePopups(final boolean ignorePopups) {
        URDialogCreator.ignorePopups = ignorePopups ? DialogReturnValue.CANCEL : null;

    }

    /**
     * Blocking calls return this value while it is set; null turns ignoring off.
     */
    public static void forTestingIgnorePopups(final DialogReturnValue ignorePopups) {
        URDialogCreator.ignorePopups = ignorePopups;
    }

    /**
     * Empties the queue, then waits up to 5 seconds for FinishedExecuting to report the executor
     * done. If it has not, this throws IllegalStateException with the number of items still
     * queued.
     */
    private static void clearQueueAndWait(final DialogExecutor dialogExecutor) {
        // Busy wait for all popups to go away
        // Clear the queue so that nothing is found in here
        dialogExecutor.clearQueue();
        final Waiting.ItHappens finishedExecuting = new FinishedExecuting(dialogExecutor);
        Waiting.until(finishedExecuting, 5, TimeUnit.SECONDS);
        if (!finishedExecuting.itHappened()) {
            throw new IllegalStateException(
                 "Could not clear the dialog queue. Items in queue: " + dialogExecutor.itemsEnqueued());
        }
    }

    /**
     * Clears the queue first, so nothing queued can start once the dialogs below close and
     * canExecute turns true. It then closes the safety and normal dialogs and waits up to 3
     * seconds for NoDialogsQueuedForShowing, without checking whether that wait succeeded.
     */
    public static void forTestingClearAll() {
        clearQueueAndWait(dialogQueue);
        closeSafetyModeDialog();
        closeDialog(urDialog.get());
        Waiting.until(new NoDialogsQueuedForShowing(), 3, TimeUnit.SECONDS);
    }

    /**
     * Stores a canned answer under each of four fixed suppress keys; a null argument leaves that
     * dialog being shown.
     */
    public static void forTestingSuppressDialogs(
        DialogReturnValue confirmNewInstallationReturnValue, DialogReturnValue saveProgramChangesReturnValue,
        DialogReturnValue updateProgramInstallationReturnValue, DialogReturnValue confirmSafetyReturnValue) {

        settings2.put("suppressDialogConfirmNewInstallation", confirmNewInstallationReturnValue);
        settings2.put("suppressDialogSaveProgramChanges", saveProgramChangesReturnValue);
        settings2.put("suppressDialogUpdateProgramInstallation", updateProgramInstallationReturnValue);
        settings2.put("suppressDialogConfirmSafety", confirmSafetyReturnValue);
    }

    public static void forTestingSuppressDialogsClear() {
        settings2.clear();
    }

    /**
     * Name of the current normal dialog, taken from its panel's type, or an empty string when
     * there is none; whether it is showing is not checked.
     */
    public static String activeDialogNameShowing() {
        return urDialog.get() == null ? "" : urDialog.get().getName();
    }

    /**
     * Cancels the current normal dialog. Its stored listener is told CLOSE later on the UI thread,
     * and the dialog is closed right away. With no current dialog nothing happens; with no stored
     * listener the dialog is only closed.
     */
    public static void requestCancel() {
        if (urDialog.get() == null) {
            return;
        }

        final DialogButtonListener dialogButtonListener = getDialogButtonListener();
        if (dialogButtonListener != null) {
            SwingUtil.invokeLater(new Runnable() {
                @Override
                public void run() {
                    // Because there's a possibility that we call dialogButtonListener.onClick asynchronously
                    // the dialog may have been closed or even disposed already.
                    try {
                        // Exceptions are logged as warnings, because by the time this runs the
                        // dialog may be closed or disposed.
                        dialogButtonListener.onClick(DialogReturnValue.CLOSE);
                    } catch (Exception ex) {
                        Log.warning("Either closed already or has been disposed", ex);
                    }
                }
            });
        }
        closeDialog();
    }

    /**
     * Looks only at the direct children of the content pane, where addPanelToDialog puts the panel
     * carrying the client property; a dialog without it gives null. Callers must check that
     * urDialog is non-null first.
     */
    private static DialogButtonListener getDialogButtonListener() {
        for (Component each : urDialog.get().getContentPane().getComponents()) {
            if (each instanceof JPanel) {
                if (((JPanel) each).getClientProperty("buttonDialogListener") != null) {
                    return (DialogButtonListener) ((JPanel) each).getClientProperty("buttonDialogListener");
                }
            }
        }
        return null;
    }


    /**
     * The listener is cast to DialogButtonListener, so the object passed must implement that
     * interface or a ClassCastException is thrown; the same cast appears in the listener-taking
     * methods below.
     */
    @Override
    public void showInformationMessageDialog(
        InformationMessage informationMessage,
        OkCancelDialogListener okCancelDialogListener) {
        internal_showNonBlockingDialog(
            informationMessage,
            new ConfirmMessageDialogPanel(informationMessage.getMessage(), informationMessage.getAction()),
            (DialogButtonListener) okCancelDialogListener
        );
    }

    /**
     * A null key, a key missing from settings2 and a key mapped to null all give null, which
     * callers treat as not suppressed.
     */
    private DialogReturnValue getSuppressValue(final String suppressKey) {
        if (suppressKey != null && settings2.containsKey(suppressKey)) {
            return settings2.get(suppressKey);
        }
        return null;
    }

    private DialogReturnValue getSuppressValue(final DialogMessage message) {
        return getSuppressValue(message.getSuppressKey());
    }

    /**
     * A suppressed message returns its canned answer without any dialog; any other message waits
     * in confirmMessageDialog.
     */
    @Override
    @Deprecated
    public DialogReturnValue showConfirmationDialog(
        final ConfirmationMessage message) {
        final DialogReturnValue suppressValue = getSuppressValue(message);
        if (suppressValue != null) {
            Log.info("Suppressing dialog with key " + message.getSuppressKey() + " and value " + suppressValue);
            return suppressValue;
        } else {
            return confirmMessageDialog(message);
        }
    }

    /**
     * No suppression check here, unlike showConfirmationDialog; the custom panel takes the place
     * of the message text.
     */
    @Override
    public void showConfirmationDialogWithCustomMessagePanel(
        ConfirmationMessage confirmationMessage,
        JPanel customMessagePanel,
        ConfirmationDialogListener confirmationDialogListener) {
        final ConfirmMessageDialogPanel confirmMessageDialog = new ConfirmMessageDialogPanel(
            customMessagePanel,
            confirmationMessage.getAction(),
            confirmationMessage.getCancelAction()
        );
        internal_showNonBlockingDialog(
            confirmationMessage,
            confirmMessageDialog,
            (DialogButtonListener) confirmationDialogListener
        );
    }

    /**
     * When suppressed, the listener gets the canned answer at once on the calling thread and no
     * panel is built.
     */
    @Override
    public void showMultiPaneConfirmationDialog(MultiPaneMessagePanelFactory dialogFactory,
                                              final ConfirmationMessage message,
                                              final Iterable<MultiPaneMessagePanelFactory.Pane> panes,
                                              final OkCancelDialogListener listener) {
        final DialogReturnValue suppressValue = getSuppressValue(message.getSuppressKey());
        if (suppressValue != null) {
            Log.info("Suppressing dialog with key " + message.getSuppressKey() + " and value " + suppressValue);
            listener.onClick(suppressValue);
        } else {
            final URDialogPanel dialog = dialogFactory.createConfirmationDialog(message, panes);
            internal_showNonBlockingDialog(message, dialog, (DialogButtonListener) listener);
        }
    }

    /**
     * Non-blocking counterpart of optionMessageDialog; the listener receives the answer.
     */
    public void showOptionMessageDialog(OptionMessage optionMessage,
                                        OptionDialogListener optionDialogListener) {
        final OptionMessageDialogPanel optionMessageDialog = new OptionMessageDialogPanel(optionMessage);
        internal_showNonBlockingDialog(optionMessage, optionMessageDialog, (DialogButtonListener) optionDialogListener);
    }

    @Override
    public void showMultiPaneInformationDialog(MultiPaneMessagePanelFactory dialogFactory,
                                              final ConfirmationMessage message,
                                              final Iterable<MultiPaneMessagePanelFactory.Pane> panes,
                                              final OkCancelDialogListener listener) {
        final DialogReturnValue suppressValue = getSuppressValue(message.getSuppressKey());
        if (suppressValue != null) {
            Log.info("Suppressing dialog with key " + message.getSuppressKey() + " and value " + suppressValue);
            listener.onClick(suppressValue);
        } else {
            final URDialogPanel dialog = dialogFactory.createInformationDialog(message, panes);
            internal_showNonBlockingDialog(message, dialog, (DialogButtonListener) listener);
        }
    }

    @Override
    public void showErrorDialog(ErrorMessage errorMessage, OkDialogListener okDialogListener) {
        MessageDialogPanel panel = new MessageDialogPanel(
            errorMessage.getMessage(),
            errorMessage.getSuggestion(),
            MessageDialogType.ERROR);
        internal_showNonBlockingDialog(errorMessage, panel, (DialogButtonListener) okDialogListener);
    }

    /**
     * Adapts yes/no/cancel callbacks onto an option listener. Option 1 means yes and option 2
     * means no, the same mapping popupYesNoCancelDialog uses. The YesNoMessage is passed where an
     * OptionMessage is expected.
     */
    @Override
    public void showYesNoCancelDialog(YesNoMessage yesNoMessage, final YesNoCancelDialogListener yesNoCancelDialogListener) {
        OptionDialogListener optionDialogListener = new OptionDialogListener() {
            @Override
            public void onRejected() {
                yesNoCancelDialogListener.onRejected();
            }

            @Override
            public void onOption1Clicked() {
                yesNoCancelDialogListener.onYesClicked();
            }

            @Override
            public void onOption2Clicked() {
                yesNoCancelDialogListener.onNoClicked();
            }

            @Override
            public void onCancelClicked() {
                yesNoCancelDialogListener.onCancelClicked();
            }
        };
        showOptionMessageDialog(yesNoMessage, optionDialogListener);
    }

    /**
     * Unlike popupExceptionDialog, this panel also gets the robot message and goToLog. The
     * exception is logged before queuing, so it is logged even with popups ignored.
     */
    @Override
    public void showExceptionDialog(RobotMessage robotMessage, Thread originalThread, Throwable originalException, CloseDialogListener closeDialogListener) {
        final ErrorMessage
            errorMessage = new ErrorMessage(LanguagePack.getTextResource().caugtUnhandledException(), originalException.toString());
        errorMessage.setPriority(DialogPriority.LOW);
        final ExceptionDialogPanel panel =
            new ExceptionDialogPanel(originalThread, originalException, robotMessage, goToLog);
        Log.error("Caught an unhandled exception", originalException);
        internal_showNonBlockingDialog(errorMessage, panel, (DialogButtonListener) closeDialogListener);
    }

    /**
     * Uses the fixed key "suppressDialogSaveProgramChanges" instead of a message's key; a
     * suppressed call sends the canned answer straight to the listener.
     */
    @Override
    public void showSaveProgramChangesDialog(final String programName, YesNoCancelDialogListener listener) {
        final DialogReturnValue suppressValue = getSuppressValue("suppressDialogSaveProgramChanges");
        if (suppressValue != null) {
            Log.info("Suppressing dialog with key " + "suppressDialogSaveProgramChanges" + " and value " + suppressValue);
            listener.onClick(suppressValue);
        } else {
            final TextResource textResource = LanguagePack.getTextResource();
            // The message is titled with the save question and carries the program name. The panel
            // shown is SaveProgramChangesDialog, built from the same name.
            final ConfirmationMessage confirmationMessage =
                new ConfirmationMessage(
                    textResource.saveProgramQuestion(),
                    programName,
                    "yes.saveProgramChangesDialog",
                    textResource.Cancel()
                );
            internal_showNonBlockingDialog(
                confirmationMessage,
                new SaveProgramChangesDialog(programName),
                (DialogButtonListener) listener
            );
        }
    }


    /**
     * The panel comes from the factory method for the initialization-screen prompt; there is no
     * suppression check.
     */
    @Override
    public void showBadRobotStateConfirmationDialog(
        ConfirmationMessage confirmationMessage,
        OkCancelDialogListener okCancelDialogListener) {
        ConfirmMessageDialogPanel panel = ConfirmMessageDialogPanel.createShowInitializationScreenDialog(confirmationMessage);
        internal_showNonBlockingDialog(confirmationMessage, panel, (DialogButtonListener) okCancelDialogListener);
    }

    /**
     * Shows a simulated protective-stop dialog when canShowSimulatedSafety allows it. The message
     * is stored as lastMessageSeen either way, so even a refused simulated message becomes the
     * reference for the next comparison. Its single button sends no unlock command.
     */
    @Override
    public boolean showSimulatedProtectiveStop(final RobotMessage rm, final TextResource tr) {
        if (!canShowSimulatedSafety(rm)) {
            lastMessageSeen = rm;
            return false;
        }

        lastMessageSeen = rm;
        previousSafetyMode = rm.safetyMode;

        internal_showSafetyModeDialog(tr.simSecurityStop(), getSimulatedProtectiveStopDialog(rm, tr));

        return true;
    }

    @Override
    public void showErrorMessageWithCustomPanel(
        DialogMessage errorMessage,
        URDialogPanel panel,
        DialogButtonListener listener) {
        internal_showNonBlockingDialog(
            errorMessage, panel, listener
        );
    }

    /**
     * By the constructor's parameter order, true and false show the continue-program button and
     * hide the stop-program button.
     */
    @Override
    public void showMessageDialog(
        DialogMessage dialogMessage,
        MessageDialogType messageType,
        OkDialogListener okDialogListener) {

        final MessageDialogPanel messageDialog =
            new MessageDialogPanel(dialogMessage.getMessage(), messageType, true, false);

        internal_showNonBlockingDialog(dialogMessage, messageDialog, (DialogButtonListener) okDialogListener);
    }

    @Override
    public void showWarningMessageDialog(
        WarningMessage message,
        OkDialogListener okDialogListener) {
        // Logged before queuing, as in showTitledWarningDialog, so it is logged even when popups
        // are ignored.
        Log.warning(message.getMessage());
        internal_showNonBlockingDialog(
            message,
            new MessageDialogPanel(message.getMessage(), MessageDialogType.WARNING),
            (DialogButtonListener) okDialogListener
        );
    }

    /**
     * Queues a non-blocking dialog.
     *
     * @param dialogMessage the dialog message generated by the caller program
     * @param panel         the panel shown in the dialog
     * @param listener      notified when a button is clicked
     */
    @Override
    public void showNonBlockingDialog(
        final DialogMessage dialogMessage,
        final URDialogPanel panel,
        final DialogButtonListener listener) {
        internal_showNonBlockingDialog(dialogMessage, panel, listener);
    }

    /**
     * Queues with a no-op listener, so the caller learns nothing of the answer.
     */
    @Override
    public void showNonBlockingDialog(final DialogMessage dialogMessage, final URDialogPanel panel) {
        internal_showNonBlockingDialog(dialogMessage, panel, createOnClickListener());
    }

    /**
     * Non-blocking form of showConfirmationDialog. A suppressed message goes straight to the
     * listener; otherwise the same panel as confirmMessageDialog is queued.
     */
    public void showConfirmationDialog(
        final ConfirmationMessage message,
        ConfirmationDialogListener confirmationDialogListener) {
        final DialogReturnValue suppressValue = getSuppressValue(message);
        if (suppressValue != null) {
            Log.info("Suppressing dialog with key " + message.getSuppressKey() + " and value " + suppressValue);
            confirmationDialogListener.onClick(suppressValue);
        } else {
            final ConfirmMessageDialogPanel confirmMessageDialog = new ConfirmMessageDialogPanel(
                message.getMessage(),
                message.getAction(),
                message.getCancelAction(),
                message.getIcon());
            internal_showNonBlockingDialog(message, confirmMessageDialog, (DialogButtonListener) confirmationDialogListener);
        }
    }

    /**
     * An instance method writing a static field, so the new service is used by every later safety
     * and exception dialog, whichever instance set it.
     */
    public void setGoToLog(GoToLog goToLog) {
        URDialogCreator.goToLog = goToLog;
    }

    /**
     * Closes the current normal dialog only if it is showing; unlike requestCancel, it notifies no
     * listener.
     */
    public void requestToClose() {
        final JDialog jDialog = urDialog.get();
        if (jDialog != null && jDialog.isShowing()) {
            closeDialog(jDialog);
        }
    }
}
