package com.ur.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;

public class SwingUtilTest {

    @Test
    public void invokeAndWaitRunsInlineOnTheEventThreadAndAnswersAreReturned() {
        final AtomicBoolean nestedRan = new AtomicBoolean();
        String answer = SwingUtil.invokeAndWaitForAnswer(() -> {
            // A nested wait on the event thread must not deadlock or throw.
            SwingUtil.invokeAndWait(() -> nestedRan.set(SwingUtil.isUiOrEventThread()));
            return "done";
        });
        assertEquals("done", answer);
        assertTrue(nestedRan.get());
    }

    @Test
    public void anExceptionOfTheTaskReachesTheCaller() {
        try {
            SwingUtil.invokeAndWaitForAnswer(() -> {
                throw new IllegalStateException("boom");
            });
            fail();
        } catch (IllegalStateException e) {
            assertEquals("boom", e.getMessage());
        }
    }
}
