/*
 * Builds dialog content from titled components, one tab per Pane, with OK and optional CANCEL
 * buttons below. Both factory methods build the same private panel class and differ only in the
 * dialog type they pass and in whether a cancel text is given.
 */
package com.ur.swing.dialog;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;

/** Dialog content showing each pane as a tab. */
public class MultiPaneMessagePanelFactory {

    public static class Pane {
        private final String title;
        private final JComponent component;

        public Pane(String title, JComponent component) {
            this.title = title;
            this.component = component;
        }

        public String getTitle() {
            return title;
        }

        public JComponent getComponent() {
            return component;
        }
    }

    /** Confirm (OK) and cancel (CANCEL) buttons. */
    public URDialogPanel createConfirmationDialog(ConfirmationMessage message, Iterable<Pane> panes) {
        return new MultiPanePanel(URDialogType.CONFIRM, message, panes, message.getCancelAction());
    }

    /** One button, labelled with the message's action, that returns OK. */
    public URDialogPanel createInformationDialog(ConfirmationMessage message, Iterable<Pane> panes) {
        // The null cancel text is what makes the panel skip the cancel button.
        return new MultiPanePanel(URDialogType.MESSAGE, message, panes, null);
    }

    private static class MultiPanePanel extends AbstractURDialogPanel {
        MultiPanePanel(URDialogType type, ConfirmationMessage message, Iterable<Pane> panes, String cancelText) {
            super(type);
            JTabbedPane tabs = new JTabbedPane();
            for (Pane each : panes) {
                // Tabs follow the iteration order of panes; an empty Iterable gives a tab pane
                // with no tabs.
                tabs.addTab(each.getTitle(), each.getComponent());
            }
            add(tabs, BorderLayout.CENTER);
            // cancel stays null when no cancel text was given; addButtons receives it in either
            // case, before the confirm button.
            JButton cancel = cancelText == null ? null : createButton(cancelText, "cancel.multiPaneDialog", DialogReturnValue.CANCEL);
            addButtons(cancel, createButton(message.getAction(), "confirm.multiPaneDialog", DialogReturnValue.OK));
        }
    }
}
