/*
 * Lists the installation's variables in a read-only table of names and values. Each time the card
 * is entered, it rebuilds the rows from the current InstallationVariables component. A static flag
 * set through resetViewOnEnter makes the next entry of any instance also clear the selection and
 * scroll back to the top.
 */
package com.ur.view.variables.infrastructure;

import com.ur.i18n.TextResource;
import com.ur.swing.CardPanel;
import com.ur.swing.ViewContext;
import com.ur.swing.WidgetFactory;
import com.ur.view.variables.core.InstallationVariable;
import com.ur.view.variables.domain.InstallationVariables;

import gui.installation.RobotInstallationLookupService;

import java.awt.BorderLayout;

import javax.inject.Inject;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/** The installation screen's list of installation variables with their stored values. */
@SuppressWarnings("serial")
public class InstallationVariablesTab extends CardPanel {
    /** Set when other variables were loaded; the next enter drops the selection and scrolls to the top. */
    private static volatile boolean resetOnEnter;

    private final RobotInstallationLookupService lookupService;
    private final DefaultTableModel model;
    private final JTable table;
    private final JScrollPane scrollPane;

    @Inject
    public InstallationVariablesTab(ViewContext context, RobotInstallationLookupService lookupService) {
        this.lookupService = lookupService;
        TextResource text = context.getTextResource(TextResource.class);
        WidgetFactory widgetFactory = context.createWidgetFactory();
        // The two column headers come from the text resource, and no cell can be edited, so the
        // table never changes a value.
        model = new DefaultTableModel(new Object[]{text.Variable(), text.Value()}, 0) {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        table = widgetFactory.createTable();
        table.setModel(model);
        // The scroll pane is kept so that enter can reset its vertical position.
        scrollPane = widgetFactory.scrollable(table);
        add(scrollPane, BorderLayout.CENTER);
    }

    public static void resetViewOnEnter() {
        // Static, so the flag applies to whichever instance is entered next, and only once.
        resetOnEnter = true;
    }

    @Override
    public void enter(Object data) {
        // The old rows are removed first so repeated entries don't pile up; if the component is
        // missing, the table stays empty.
        model.setRowCount(0);
        InstallationVariables variables = lookupService.getComponent(InstallationVariables.class);
        if (variables != null) {
            // Iterates over a copy that is in name order, so the rows come out sorted by name.
            for (InstallationVariable each : variables.getInstallationVariables()) {
                model.addRow(new Object[]{each.getName(), each.getValue()});
            }
        }
        if (resetOnEnter) {
            // The flag is cleared before the reset, so only the first entry after a load resets
            // the view.
            resetOnEnter = false;
            table.clearSelection();
            scrollPane.getVerticalScrollBar().setValue(0);
        }
    }
}
