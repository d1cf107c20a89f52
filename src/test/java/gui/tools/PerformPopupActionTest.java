package gui.tools;

import com.ur.util.Waiting;

import gui.tools.dialogs.NoDialogShowing;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PerformPopupActionTest {

    @After
    public void tearDown() {
        URDialogCreator.forTestingClearAll();
    }

    @Test
    public void popupShowsTheTextAndClosePopupClosesIt() {
        PerformPopupAction action = new PerformPopupAction();
        assertFalse(action.canHandleMessage("popupHello"));

        assertEquals("showing popup", action.execute("popup Hello robot"));
        assertTrue(Waiting.until(URDialogCreator::isShowingADialog, 5, TimeUnit.SECONDS));

        assertTrue(action.canHandleMessage("close popup"));
        assertEquals("closing popup", action.execute("close popup"));
        assertTrue(Waiting.until(new NoDialogShowing(), 5, TimeUnit.SECONDS));
    }
}
