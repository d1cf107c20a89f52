package com.ur.view.about;

import com.ur.i18n.TextResource;
import com.ur.polyscope.version.VersionSite;
import com.ur.swing.dialog.MultiPaneMessagePanelFactory;
import com.ur.util.Waiting;
import com.ur.view.action.CopyrightPanel;
import com.ur.view.action.LegalNoticePanel;

import gui.tools.LanguagePack;
import gui.tools.URDialogCreator;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.Collections;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.swing.JLabel;
import javax.swing.JTabbedPane;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class ShowAboutDialogActionTest {

    @After
    public void tearDown() {
        // Clears any dialog a failed test left open, so later tests start with none showing.
        URDialogCreator.forTestingClearAll();
    }

    @Test
    public void aboutDialogOpensWithVersionAndLegalTabs() throws Exception {
        final TextResource tr = LanguagePack.getTextResource();
        final ShowAboutDialogAction action = new ShowAboutDialogAction(tr,
                () -> new AboutInfoPanel(new AboutInfoExtensionPoint(Collections.singleton(new VersionInfoPanel(tr, new VersionSite())))),
                () -> new LegalNoticePanel(tr), CopyrightPanel::new, new MultiPaneMessagePanelFactory());
        // The action runs on its own thread so the test can inspect and close the dialog while the
        // call is still under way; the future reports when the call has returned.
        FutureTask<Void> shown = new FutureTask<>(() -> action.actionPerformed(null), null);
        new Thread(shown).start();
        assertTrue(Waiting.until(URDialogCreator::isShowingADialog, 5, TimeUnit.SECONDS));

        JTabbedPane tabs = null;
        for (Window each : Window.getWindows()) {
            // The null check on tabs keeps the first tabbed pane found across the showing windows.
            if (each.isShowing() && tabs == null) {
                tabs = findTabs(each);
            }
        }
        assertNotNull(tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals(tr.Version(), tabs.getTitleAt(0));
        assertEquals(tr.legalTab(), tabs.getTitleAt(1));
        assertEquals("Northwind Automation Software: " + new VersionSite().getUrSoftwareVersion(), findLabel((Container) tabs.getComponentAt(0)).getText());

        assertTrue(URDialogCreator.pressButtonNamed("confirm.multiPaneDialog"));
        // Fails with a timeout if the call has not returned after the dialog closed, or with the
        // action's exception wrapped by the future.
        shown.get(5, TimeUnit.SECONDS);
    }

    /**
     * Depth-first search that returns the first JLabel in component order, or null.
     */
    private static JLabel findLabel(Container container) {
        for (Component each : container.getComponents()) {
            JLabel found = each instanceof JLabel ? (JLabel) each : each instanceof Container ? findLabel((Container) each) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Depth-first search for the first JTabbedPane that checks each child before descending into
     * it.
     */
    private static JTabbedPane findTabs(Container container) {
        for (Component each : container.getComponents()) {
            if (each instanceof JTabbedPane) {
                return (JTabbedPane) each;
            }
            if (each instanceof Container) {
                JTabbedPane found = findTabs((Container) each);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
