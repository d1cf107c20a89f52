/*
 * Fills a DialogExecutor whose queue holds one task and whose condition always answers false, then
 * checks the overflow path and the clear path. Each runnable throws if run, so the test fails if
 * any dialog is shown.
 */
package com.ur.swing.dialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class DialogExecutorTest {

    @Test
    public void fullQueueRejectsTaskAndClearingReleasesWaitingCallersWithDefault() {
        final List<DialogTask<?>> rejected = new ArrayList<>();
        // Records every task the executor turns away.
        DialogExecutor executor = new DialogExecutor(() -> false, 1) {
            @Override
            public <T> void onNotAccepted(DialogTask<T> dialogTask) {
                rejected.add(dialogTask);
            }
        };
        // A one-element array lets the anonymous listener set a flag that the test reads.
        final boolean[] rejectedCalled = {false};
        YesNoCancelDialogListener listener = new YesNoCancelDialogListener() {
            public void onYesClicked() { }
            public void onNoClicked() { }
            @Override
            public void onRejected() {
                rejectedCalled[0] = true;
            }
        };

        DialogTask<DialogReturnValue> waiting = executor.execute(runnable(DialogReturnValue.CANCEL, null));
        // The second task finds the queue full. It is expected to reach onNotAccepted, call its
        // listener's onRejected, and finish with its default CLOSE.
        DialogTask<DialogReturnValue> refused = executor.execute(runnable(DialogReturnValue.CLOSE, listener));

        assertSame(refused, rejected.get(0));
        assertTrue(rejectedCalled[0]);
        assertEquals(DialogReturnValue.CLOSE, refused.getReturnValue());
        assertEquals(1, executor.itemsEnqueued());

        // Clearing is expected to complete the queued task with its own default, CANCEL.
        executor.clearQueue();
        assertTrue(waiting.isDone());
        assertEquals(DialogReturnValue.CANCEL, waiting.getReturnValue());
    }

    private static DialogRunnable<DialogReturnValue> runnable(DialogReturnValue value, DialogButtonListener listener) {
        // The third argument is the value the task ends with when it is never shown.
        return new DialogRunnable<DialogReturnValue>(new DialogMessage("t", "m"), null, value, listener) {
            @Override
            public void run(DialogRunnable dialogRunnable) {
                throw new AssertionError("must not be shown");
            }
        };
    }
}
