/*
 * Exercises URDialogCreator's static dialog queue. A blocking confirmation requested on another
 * thread while a message dialog is showing waits in the queue, appears once the message closes,
 * and returns OK when confirmed. requestCancel closes the showing error dialog and reports CLOSE
 * to its listener. A protective-stop safety popup is refused while a fault popup is showing and
 * leaves that dialog in place. Buttons are pressed by component name, and tearDown clears all
 * dialogs since the state is static.
 */
package gui.tools;

import com.ur.i18n.TextResource;
import com.ur.log.logentry.robotmessage.RobotMessage;
import com.ur.swing.dialog.ConfirmationMessage;
import com.ur.swing.dialog.DialogReturnValue;
import com.ur.swing.dialog.ErrorMessage;
import com.ur.swing.dialog.OkDialogListener;
import com.ur.swing.dialog.URDialogType;
import com.ur.util.Waiting;
import com.ur.view.constants.comm.RobotMessageType;
import com.ur.view.constants.dev.SafetyMode;
import com.ur.view.constants.errorcodes.MessageSource;

import gui.tools.dialogs.NoDialogShowing;
import gui.tools.dialogs.SafetyDialogIsShowing;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class URDialogCreatorTest {

    @After
    public void tearDown() {
        URDialogCreator.forTestingClearAll();
    }

    @Test
    public void blockingDialogQueuedBehindAnotherShowsAfterItClosesAndReturnsPressedButton() throws Exception {
        // The test goes on at once after this call, while the message dialog is showing.
        URDialogCreator.showMessageDialog("first");
        assertTrue(Waiting.until(URDialogCreator::isShowingADialog, 5, TimeUnit.SECONDS));
        // The confirmation blocks its caller until a button is pressed, so it runs on its own
        // thread in a FutureTask whose result is the pressed button.
        FutureTask<DialogReturnValue> blocking = new FutureTask<>(() ->
                URDialogCreator.confirmMessageDialog(new ConfirmationMessage("Title", "second", "Yes", "No")));
        new Thread(blocking).start();

        // A waiting count of 1 shows that the confirmation is queued behind the message and not
        // yet shown.
        assertTrue(Waiting.until(() -> URDialogCreator.isShowingADialog()
                && URDialogCreator.countOfWaitingToBeShown() == 1, 5, TimeUnit.SECONDS));
        assertEquals(URDialogType.MESSAGE.getDialogName(), URDialogCreator.activeDialogNameShowing());
        // Pressing the message dialog's button closes it, which lets the queued confirmation show.
        assertTrue(URDialogCreator.pressButtonNamed("rightArrowKey.MessageDialogPanel"));

        assertTrue(Waiting.until(() -> URDialogCreator.isShowingADialog()
                && URDialogType.CONFIRM.getDialogName().equals(URDialogCreator.activeDialogNameShowing()), 5, TimeUnit.SECONDS));
        // The confirmation is showing, but its caller is still blocked until a button is pressed.
        assertFalse(blocking.isDone());
        assertTrue(URDialogCreator.pressButtonNamed("confirm.confirmMessageDialog"));
        assertEquals(DialogReturnValue.OK, blocking.get(5, TimeUnit.SECONDS));
    }

    @Test
    public void requestCancelClosesTheShowingDialogAndTellsItsListener() {
        final AtomicReference<Object> clicked = new AtomicReference<>();
        // This creator instance uses JDialog::new to make its dialogs; the listener records the
        // value it receives.
        new URDialogCreator(JDialog::new).showErrorDialog(new ErrorMessage("Title", "message"), new OkDialogListener() {
            @Override
            public void onClick(Object returnValue) {
                clicked.set(returnValue);
            }
        });
        assertTrue(Waiting.until(URDialogCreator::isShowingADialog, 5, TimeUnit.SECONDS));

        URDialogCreator.requestCancel();

        assertTrue(Waiting.until(new NoDialogShowing(), 5, TimeUnit.SECONDS));
        // The listener may run after the dialog is gone, so its CLOSE value gets its own wait.
        assertTrue(Waiting.until(() -> clicked.get() == DialogReturnValue.CLOSE, 5, TimeUnit.SECONDS));
    }

    @Test
    public void lowerRankedSafetyPopupDoesNotReplaceHigherOne() throws Exception {
        final TextResource tr = LanguagePack.getTextResource();
        final RobotMessage fault = new RobotMessage(RobotMessageType.SAFETY_MODE, MessageSource.CONTROLLER, SafetyMode.FAULT, "fault");
        // The safety popup blocks while it shows, so it runs on another thread; its Boolean result
        // is read later.
        FutureTask<Boolean> faultShown = new FutureTask<>(() -> URDialogCreator.popupSafetyModeDialog(fault, () -> { }, tr));
        new Thread(faultShown).start();
        assertTrue(Waiting.until(new SafetyDialogIsShowing(), 5, TimeUnit.SECONDS));
        // The static safetyModeDialog field is read directly so the same dialog can be compared
        // after the second request.
        JDialog faultDialog = URDialogCreator.safetyModeDialog;

        RobotMessage stop = new RobotMessage(RobotMessageType.SAFETY_MODE, MessageSource.CONTROLLER, SafetyMode.PROTECTIVE_STOP, "stop");
        // The protective stop returns false at once while the fault dialog is showing, and the
        // field still holds the fault dialog.
        assertFalse(URDialogCreator.popupSafetyModeDialog(stop, () -> { }, tr));
        assertSame(faultDialog, URDialogCreator.safetyModeDialog);

        assertTrue(URDialogCreator.pressButtonNamed("SafetyModeDialog.CANCEL_BUTTON"));
        // Cancelling the fault dialog ends the blocked call, which returns true.
        assertTrue(faultShown.get(5, TimeUnit.SECONDS));
        assertTrue(Waiting.until(() -> !faultDialog.isShowing(), 5, TimeUnit.SECONDS));
    }
}
