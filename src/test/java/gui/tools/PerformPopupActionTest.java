/*
 * Drives PerformPopupAction with text commands: "popup <text>" shows a dialog through
 * URDialogCreator, and "close popup" closes it; each returns a status string. Dialogs appear
 * asynchronously, so each check waits up to 5 seconds. The second test finds the dialog's HTML
 * label and checks that its displayed text equals the raw command text, so markup characters are
 * shown literally. tearDown clears all dialogs because the creator's state is static.
 */
package gui.tools;

import com.ur.util.Waiting;

import gui.tools.dialogs.NoDialogShowing;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.concurrent.TimeUnit;

import javax.swing.JLabel;
import javax.swing.plaf.basic.BasicHTML;
import javax.swing.text.Document;
import javax.swing.text.View;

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
        // Without a space after "popup", the message is not recognised.
        assertFalse(action.canHandleMessage("popupHello"));

        assertEquals("showing popup", action.execute("popup Hello robot"));
        assertTrue(Waiting.until(URDialogCreator::isShowingADialog, 5, TimeUnit.SECONDS));

        assertTrue(action.canHandleMessage("close popup"));
        assertEquals("closing popup", action.execute("close popup"));
        // Closing is also asynchronous, so the test waits until no dialog is showing.
        assertTrue(Waiting.until(new NoDialogShowing(), 5, TimeUnit.SECONDS));
    }

    @Test
    public void popupTextThatIsNotHtmlShowsAsWritten() throws Exception {
        new PerformPopupAction().execute("popup <b>x</b> & 5 < 6");
        assertTrue(Waiting.until(URDialogCreator::isShowingADialog, 5, TimeUnit.SECONDS));
        // Scans all windows; the first showing window that contains a label starting with <html>
        // supplies the label, and later windows do not replace it.
        JLabel label = null;
        for (Window each : Window.getWindows()) {
            label = each.isShowing() && label == null ? htmlLabel(each) : label;
        }
        // BasicHTML keeps the label's rendering View under propertyKey; that view's document holds
        // the text that is actually displayed.
        Document shown = ((View) label.getClientProperty(BasicHTML.propertyKey)).getDocument();
        // trim removes whitespace that the HTML document adds around the body text.
        assertEquals("<b>x</b> & 5 < 6", shown.getText(0, shown.getLength()).trim());
    }

    /**
     * Searches depth first and returns the first JLabel whose text starts with <html>, or null if
     * the container has none.
     */
    private static JLabel htmlLabel(Container in) {
        for (Component each : in.getComponents()) {
            JLabel found = each instanceof JLabel && ((JLabel) each).getText().startsWith("<html>") ? (JLabel) each
                : each instanceof Container ? htmlLabel((Container) each) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
