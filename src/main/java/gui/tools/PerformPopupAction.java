/*
 * Handles the dashboard commands "popup <text>" and "close popup": canHandleMessage matches either
 * pattern, and execute acts on it. Showing a popup is queued on the Swing event thread and
 * answered at once. Closing waits on that thread for the cancel to run.
 */
package gui.tools;

import com.ur.dashboardserver.DashBoardAction;
import com.ur.dashboardserver.ReadOnlyDashboardAction;
import com.ur.dashboardserver.ScriptActionDefinitionParser;
import com.ur.polyscope.java.logger.LogFactory;
import com.ur.polyscope.java.logger.Logger;
import com.ur.util.logging.Log;

import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicHTML;

import org.apache.commons.lang.StringEscapeUtils;

@ReadOnlyDashboardAction
public class PerformPopupAction implements DashBoardAction {

    private static final Logger LOG = LogFactory.createLogger(PerformPopupAction.class);

    private static final ScriptActionDefinitionParser POPUP = new ScriptActionDefinitionParser("popup <rest>");
    private static final ScriptActionDefinitionParser CLOSE_POPUP = new ScriptActionDefinitionParser("close popup");

    @Override
    public boolean canHandleMessage(String input) {
        if (POPUP.isMatch(input) || CLOSE_POPUP.isMatch(input)) {
            return true;
        }
        return false;
    }

    @Override
    public String execute(final String inputLine) {
        // Any line not matching the popup pattern is treated as close, so execute relies on
        // canHandleMessage having accepted it first.
        if (POPUP.isMatch(inputLine)) {
            final String popupText = POPUP.getArgument(0, inputLine);

            // Logs the full command line, not just the extracted text.
            Log.info("Showing dialog with text: " + inputLine);
            Runnable doWorkRunnable = new Runnable() {
                @Override
                public void run() {
                    // The text shows as written unless it is HTML, as Swing marks it.
                    URDialogCreator.showMessageDialog(BasicHTML.isHTMLString(popupText) ? popupText : StringEscapeUtils.escapeHtml(popupText));
                }
            };
            // invokeLater returns at once, so the reply goes out before the dialog is shown.
            SwingUtilities.invokeLater(doWorkRunnable);
            return "showing popup";
        } else {
            Runnable doWorkRunnable = new Runnable() {
                @Override
                public void run() {
                    URDialogCreator.requestCancel();
                }
            };
            try {
                // Blocks the caller until requestCancel has run on the event thread; called from
                // that thread itself, invokeAndWait throws an Error instead.
                SwingUtilities.invokeAndWait(doWorkRunnable);
                return "closing popup";
            } catch (InterruptedException ex) {
                LOG.warn("Failed to close popup", ex);
                return "Failed to close popup";
            } catch (InvocationTargetException ex) {
                LOG.warn("Failed to close popup", ex);
                return "Failed to close popup";
            }
        }
    }
}
