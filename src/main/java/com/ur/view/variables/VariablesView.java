/*
 * Shows the server's variable values in a sorted two-column table, or a centered "no variables"
 * message when there are none, switching between the two with a card layout. While the view is
 * entered, it is registered for VariablesDisplayEventListener notifications, so each updateModels
 * call on the server refreshes it. After exit it stops receiving them and keeps the last map.
 * Every displayed map is passed through VariableDisplayStrategy together with the waypoint
 * checkbox state. The unfiltered map is kept, so toggling the checkbox can redisplay without
 * asking the server again.
 */
package com.ur.view.variables;

import com.ur.i18n.TextResource;
import com.ur.lang.EmbeddedNumberComparator;
import com.ur.swing.BaseView;
import com.ur.swing.ViewContext;
import com.ur.swing.WidgetFactory;
import com.ur.swing.card.CardLayoutUtil;
import com.ur.swing.card.EnterExitCard;
import com.ur.swing.g5.G5LookAndFeel;
import com.ur.util.event.EventNotificationService;
import com.ur.util.swing.HTML;
import com.ur.view.help.HelpLoader;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

public class VariablesView extends BaseView implements VariablesServer.VariablesDisplayEventListener, EnterExitCard {
  /**
   * Component names assigned below with setName, so the label and the table can be found by name.
   */
  public static final String NO_VARIABLES_SIGN = "noVariablesSign." + VariablesView.class.getSimpleName();
  public static final String VARIABLES_TABLE = "variablesTable." + VariablesView.class.getSimpleName();


  private static final String VARIABLES_CARD = "variables";
  private static final String NO_VARIABLES_CARD = "no_variables";

  private final VariablesServer variablesServer;
  private JScrollPane scrollPane;
  private JTable variablesList;
  /**
   * Static, so the checkbox state is shared by every instance and survives re-creation of the
   * view; a change redisplays only the instance whose checkbox was clicked.
   */
  private static boolean showWaypoints;
  private Map<String, String> lastVariableMap = new HashMap<String, String>();
  private final VariableDisplayStrategy variableDisplayStrategy;

  @Inject
  public VariablesView(ViewContext view, VariableDisplayStrategy variableDisplayStrategy, VariablesServer variablesServer) {
    this.variableDisplayStrategy = variableDisplayStrategy;
    this.variablesServer = variablesServer;

    WidgetFactory widgetFactory = view.createWidgetFactory();
    TextResource text = view.getTextResource(TextResource.class);

    setLayout(new CardLayout());

    setOpaque(false);

    variablesList = widgetFactory.createTable();
    VariablesServer.DefaultVariablesTableModel dataModel = new VariablesServer.DefaultVariablesTableModel(text);
    variablesList.setModel(dataModel);
    // The name column is fixed at 180 pixels, and the value column takes all remaining width.
    variablesList.getColumnModel().getColumn(0).setResizable(false);
    variablesList.getColumnModel().getColumn(0).setPreferredWidth(180);
    variablesList.getColumnModel().getColumn(0).setMinWidth(180);
    variablesList.getColumnModel().getColumn(0).setMaxWidth(180);
    variablesList.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
    variablesList.setCellSelectionEnabled(false);
    variablesList.setColumnSelectionAllowed(false);
    variablesList.setRowSelectionAllowed(false);
    variablesList.setRowHeight(21);
    variablesList.setName(VARIABLES_TABLE);
    // The sorter wraps the same model whose data setVariables replaces, so new rows are sorted
    // again as they arrive; the first toggle sorts column 0 in ascending order.
    TableRowSorter<TableModel> sorter = new TableRowSorter<TableModel>(dataModel);
    sorter.setComparator(0, new EmbeddedNumberComparator());
    variablesList.setRowSorter(sorter);
    variablesList.getRowSorter().toggleSortOrder(0);

    JPanel scrollableVariablesTable = new JPanel(new BorderLayout());
    scrollableVariablesTable.setBorder(BorderFactory.createMatteBorder(10,10,10,10, Color.WHITE));

    scrollPane = widgetFactory.scrollable(variablesList);
    scrollableVariablesTable.add(scrollPane, BorderLayout.CENTER);
    final JCheckBox showWaypointsBox = widgetFactory.createCheckBox(text.ShowWaypoints());
    showWaypointsBox.setSelected(showWaypoints);
    showWaypointsBox.addActionListener(e -> setShowWaypoints(showWaypointsBox.isSelected()));
    scrollableVariablesTable.add(showWaypointsBox, BorderLayout.SOUTH);

    JLabel noVariablesLabel = new JLabel();
    noVariablesLabel.setText(HTML.html(HTML.h1(text.NoVariables())));
    noVariablesLabel.setForeground(G5LookAndFeel.DISABLED_FOREGROUND);
    noVariablesLabel.setHorizontalAlignment(SwingConstants.CENTER);
    noVariablesLabel.setVerticalAlignment(SwingConstants.CENTER);
    noVariablesLabel.setName(NO_VARIABLES_SIGN);
    
    add(scrollableVariablesTable, VARIABLES_CARD);
    add(noVariablesLabel, NO_VARIABLES_CARD);

    HelpLoader.assignHelpId(this, "gui:variablestab");

    // Starting with the empty map shows the no-variables card until data arrives.
    variablesDisplayChanged(lastVariableMap);
  }

  public void clearBorder() {
    scrollPane.setBorder(BorderFactory.createEmptyBorder());
  }

  @Override
  public void variablesDisplayChanged(Map<String, String> variablesMap) {
    // The card is chosen from the unfiltered map, so if filtering hides every entry, the table
    // card is shown with no rows.
    boolean noVariables = variablesMap.isEmpty();
    CardLayoutUtil.flipToCard(this, noVariables ? NO_VARIABLES_CARD : VARIABLES_CARD);
    Map<String, String> actualMap = variableDisplayStrategy.filterVariables(variablesMap, showWaypoints);
    ((VariablesServer.DefaultVariablesTableModel)(variablesList.getModel())).setVariables(actualMap);
    // The unfiltered map is kept, so setShowWaypoints can show the waypoints again.
    lastVariableMap = variablesMap;

  }

  @Override
  public void enter(Object object) {
    // Registering before calling updateModels ensures the notification it sends reaches this view;
    // the stored map is shown first, so old values appear until that notification comes.
    EventNotificationService.register(this, VariablesServer.VariablesDisplayEventListener.class, this);
    variablesDisplayChanged(lastVariableMap);
    variablesServer.updateModels();
  }

  @Override
  public Object exit() {
    // After this the view gets no updates, and lastVariableMap is what enter shows next time.
    EventNotificationService.unregister(this, VariablesServer.VariablesDisplayEventListener.class);
    return null;
  }

  public void setShowWaypoints(boolean showWaypoints) {
    // Writes the static flag, then filters the stored map again for this view only.
    VariablesView.showWaypoints = showWaypoints;
    variablesDisplayChanged(lastVariableMap);
  }
  
  public boolean isShowWaypoints() {
    return showWaypoints;
  }

}
