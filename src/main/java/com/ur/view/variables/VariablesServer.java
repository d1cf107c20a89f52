/*
 * Keeps the latest value of each robot variable, keyed by script name, and publishes copies keyed
 * by real name to display listeners. Global variables arrive in two steps. First, setup messages
 * build the ordered list of global script names and seed values from installation variables. Then
 * update messages carry values by position, starting at a given index. Other variables arrive one
 * at a time by key. Every handler posts its work to the Swing event thread, so the name list and
 * value map are changed there in arrival order, and refreshes go through updateModels, which
 * notifies every registered VariablesDisplayEventListener.
 */
package com.ur.view.variables;

import com.google.common.collect.Maps;
import com.ur.i18n.TextResource;
import com.ur.polyscope.installation.InstallationComponentLookup;
import com.ur.polyscope.scriptconverter.ScriptConverter;
import com.ur.polyscope.viewfacade.naming.NamedEntity;
import com.ur.polyscope.viewfacade.program.ProgramEventListener;
import com.ur.swing.AbstractActionDefinition;
import com.ur.swing.ActionDefinition;
import com.ur.swing.SwingUtil;
import com.ur.util.event.EventManager;
import com.ur.util.event.EventNotificationService;
import com.ur.util.event.NotificationStrategy;
import com.ur.util.logging.Log;
import com.ur.view.gui.threading.MinimumDelayBetweenRunsExecutor;
import com.ur.view.variables.core.InstallationVariable;
import com.ur.view.variables.domain.InstallationVariables;
import com.ur.view.variables.domain.VariableLookupService;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.EventListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.swing.AbstractListModel;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

@Singleton
public class VariablesServer implements VariablesStateCallback, VariablesValues {

  private final InstallationComponentLookup lookupService;
  /**
   * Wraps a task that posts updateModels to the Swing event thread; update messages trigger it
   * through run with STATE_UPDATE_INTERVAL_MS instead of calling updateModels directly.
   */
  private final MinimumDelayBetweenRunsExecutor updateModelRunnable;


  /**
   * Receives a fresh copy of all values, keyed by real name, each time updateModels runs.
   */
  public interface VariablesDisplayEventListener extends EventListener {
    void variablesDisplayChanged(Map<String, String> variablesMap);
  }

  /**
   * A model for variables, suitable for use by a JList.
   */
  public static class DefaultVariablesListModel extends AbstractListModel {
    private String[] values = new String[0];

    @Override
    public int getSize() {
      return values.length;
    }

    @Override
    public String getElementAt(int i) {
      return values[i];
    }

    /**
     * Rebuilds every row as "name : value" in the map's iteration order.
     */
    public void setVariables(Map<String, String> map) {
      values = new String[map.size()];
      int i = 0;
      for (Map.Entry<String, String> entry : map.entrySet()) {
        values[i++] = new StringBuilder(String.valueOf(entry.getKey())).append(" : ").append(entry.getValue()).toString();
      }
      fireContentsChanged(this, 0, values.length - 1);
    }
  }

  /**
   * Script names of global variables in the order the update messages index them; positions in
   * this list are what start_index and the value order refer to.
   */
  private List<String> globalVariableNames = new ArrayList<String>();

  /**
   * The model used for the view. Has two columns, "Variable name", and "Value".
   */
  public static class DefaultVariablesTableModel extends AbstractTableModel {
    private final String[] headers;
    private String[][] values = new String[0][];

    public DefaultVariablesTableModel(TextResource textResource) {
      headers = new String[]{
              textResource.Variable(),
              textResource.Value()
      };
    }

    @Override
    public int getRowCount() {
      return values.length;
    }

    @Override
    public int getColumnCount() {
      return headers.length;
    }

    @Override
    public String getColumnName(int i) {
      return headers[i];
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
      return String.class;
    }

    @Override
    public Object getValueAt(int i, int i1) {
      return values[i][i1];
    }

    public void setVariables(Map<String, String> map) {
      values = mapToArray(map);
      fireTableDataChanged();
    }

    /**
     * Pairs keys and values by position, which relies on keySet() and values() iterating the map
     * in the same order.
     */
    private String[][] mapToArray(Map<String, String> map) {
      String[][] twoDarray = new String[map.size()][2];
      String[] keys = map.keySet().toArray(new String[0]);
      String[] values = map.values().toArray(new String[0]);
      for (int row = 0; row < twoDarray.length; row++) {
        twoDarray[row][0] = keys[row];
        twoDarray[row][1] = values[row];
      }
      return twoDarray;
    }
  }

  /**
   * Lookup of variable values by script-compatible name, eg robot_power.
   */
  final Map<String, String> variablesMap = new TreeMap<String, String>();
  private final VariableLookupService variableLookupService;

  @Inject
  public VariablesServer(InstallationComponentLookup lookupService, EventManager manager, VariableLookupService variableLookupService) {
    this.lookupService = lookupService;
    this.variableLookupService = variableLookupService;
    VariablesServerListener listener = new VariablesServerListener(this);
    // Registered as a weak listener with this server as its owner.
    manager.addWeakListener(this, ProgramEventListener.class, listener);

    // Whatever thread the executor uses, the refresh itself is posted to the Swing event thread,
    // where all handlers change the map.
    Runnable runnable = new Runnable() {
      @Override
      public void run() {
        SwingUtilities.invokeLater(new Runnable() {
          @Override
          public void run() {
            updateModels();
          }
        });
      }
    };

    updateModelRunnable = new MinimumDelayBetweenRunsExecutor(runnable);
  }


  @Override
  public String getValue(String name) {
    return variablesMap.get(name);
  }

  /**
   * The keys of this map are the names of robot variables.
   *
   * @return a copy of the variables map
   */
  public Map<String, String> getVariables() {
    return getVariablesWithRealNames();
  }

  private Map<String, String> getVariablesWithRealNames() {
    final Map<String, String> variablesMapCopy = Maps.newHashMap();
    SwingUtil.invokeAndWait(new Runnable() {
      @Override
      public void run() {
        // map script names to real names, then copy the variablesMap replacing names
        Collection<NamedEntity> allNamedEntities = variableLookupService.getAllNamedEntities();
        Map<String, String> varMap = createScriptNameToNameMap(allNamedEntities);
        for (String scriptName : variablesMap.keySet()) {
          // A script name with no matching named entity keeps its script name as key; if two
          // script names map to the same real name, the later one in the TreeMap's sorted order
          // overwrites the earlier.
          String varName = varMap.get(scriptName);
          if (varName == null)
            varName = scriptName;
          variablesMapCopy.put(varName, variablesMap.get(scriptName));
        }
      }
    });

    return variablesMapCopy;
  }


  /**
   * Empties the values and refreshes the display at once, without the throttle.
   * globalVariableNames is kept, so later update messages still map positions to names and refill
   * the map.
   */
  public void clear() {
    SwingUtilities.invokeLater(new Runnable() {
      @Override
      public void run() {
        variablesMap.clear();
        updateModels();
      }
    });
  }

  @Override
  public void handleGlobalVariablesUpdateMessage(final GlobalVariablesUpdateMessage updateMessage) {
    SwingUtilities.invokeLater(new Runnable() {
      @Override
      public void run() {
        // Names from start_index to the end; start_index must not exceed the number of names
        // received so far, or subList throws. Example: with names [a, b, c, d], start_index 2 and
        // values ["1"], only c is updated.
        List<String> globalVariablesToUpdate = globalVariableNames.subList(updateMessage.start_index, globalVariableNames.size());
        List<String> newValues = updateMessage.values;
        Iterator<String> iterator = globalVariablesToUpdate.iterator();
        InstallationVariables installationVariables = lookupService.getComponent(InstallationVariables.class);

        // Stops at whichever runs out first, names or values, so extra values are ignored and
        // names past the last value keep their old entries.
        for (int index = 0; iterator.hasNext() && index < newValues.size(); index++) {
          String variableName = iterator.next();
          String oldValue = variablesMap.get(variableName);
          String newValue = newValues.get(index);

          // Null marks a NONE value from the parser; skipping unchanged values also avoids
          // rewriting installation variables with the same value.
          if (newValue == null || newValue.equals(oldValue))
            continue;

          // Here the installation variable is looked up by script name only, while the setup
          // handler also tries the real name.
          InstallationVariable v = installationVariables.getInstallationVariableByName(variableName);
          if (v != null)
            v.setValue(newValue);
          variablesMap.put(variableName, newValues.get(index));
        }
        // One refresh request per message, made after all its values are stored.
        updateModelRunnable.run(STATE_UPDATE_INTERVAL_MS, true);
      }
    });

  }

  @Override
  public void handleGlobalVariablesSetupMessage(final GlobalVariablesSetupMessage setupMessage) {
    SwingUtilities.invokeLater(new Runnable() {
      @Override
      public void run() {
        try{
          List<String> newNames = setupMessage.variableNames;

          // Start index 0 begins a new list and drops all old values, including non-global ones;
          // an index equal to the current size continues the list. Example: a message at 0 with
          // three names, then one at 3 appends; a message at 5 is only logged, and its names are
          // not added.
          if (setupMessage.startIndex == 0) {
            // The message's own list is adopted, not copied, so later appends go into that list.
            globalVariableNames = newNames;
            variablesMap.clear();
          } else if (setupMessage.startIndex == globalVariableNames.size()) {
            globalVariableNames.addAll(newNames);
          } else {
            Log.error("GlobalVariablesSetupMessage package missing in procedure");
          }

          InstallationVariables installationVariables = lookupService.getComponent(InstallationVariables.class);
          List<NamedEntity> vars = new ArrayList<NamedEntity>(installationVariables.getInstallationVariables());
          Map<String, String> scriptNameToName = createScriptNameToNameMap(vars);
          // Seeds each new name with its installation variable's current value, trying the script
          // name first and then the real name it converts from; names with neither get no entry.
          // This runs even after an out-of-order index was logged.
          for (String scriptName : newNames) {
            String realVarName = scriptNameToName.get(scriptName);
            InstallationVariable v = installationVariables.getInstallationVariableByName(scriptName);
            if (v != null) {
              String value = v.getValue();
              variablesMap.put(scriptName, value);
            } else if (realVarName != null){
              v = installationVariables.getInstallationVariableByName(realVarName);
              if (v != null) {
                String value = v.getValue();
                variablesMap.put(scriptName, value);
              }
            }
          }
        } catch (ConcurrentModificationException e) {
          Log.warning("Concurrent modification when modifying list of vars");
          return;
        }
      }
    });

  }

  @Override
  public void handleVariableUpdateMessage(VariableUpdateMessage message) {
    final VariableUpdateMessage _updateMessage = message;
    SwingUtilities.invokeLater(new Runnable() {
      @Override
      public void run() {
        // Global variables are set only by position through update messages, so key-based updates
        // for their names are dropped; no refresh is requested here.
        if (!globalVariableNames.contains(_updateMessage.key)) {
          variablesMap.put(_updateMessage.key, _updateMessage.value);
        }
      }
    });
  }

  /**
   * Inverts ScriptConverter.toScriptCode over the given entities; if two names convert to the same
   * script name, the later entity wins.
   */
  private static Map<String, String> createScriptNameToNameMap(Collection<NamedEntity> allNamed) {
    Map<String, String> varMap = new HashMap<String, String>(allNamed.size());

    for(NamedEntity named : allNamed){
      String varName = named.getName();
      String scriptName = ScriptConverter.toScriptCode(varName, false);
      varMap.put(scriptName, varName);
    }
    return varMap;
  }

  /**
   * Interval in milliseconds that the update handler passes with each throttled refresh request.
   */
  private final long STATE_UPDATE_INTERVAL_MS = 250;

    /**
     * Public so a view can force a refresh when it is entered; every listener receives the same
     * copy.
     */
    public void updateModels() {
    // work on a copy of the variables with their real names
    final Map<String, String> varMap2 = getVariablesWithRealNames();

    EventNotificationService.notify(VariablesDisplayEventListener.class, new NotificationStrategy<VariablesDisplayEventListener>() {
      @Override
      public void notify(VariablesDisplayEventListener listener) {
        listener.variablesDisplayChanged(varMap2);
      }
    });
  }

  public static class ClearAction extends AbstractActionDefinition {
    private final VariablesServer variablesServer;

    @Inject
    public ClearAction(final VariablesServer variablesServer, TextResource text) {
      this.variablesServer = variablesServer;
      // Marks this as a secondary action labelled with the localized Clear text.
      putValue("Function", ActionDefinition.Function.SECONDARY);
      putValue("Name", text.Clear());
    }

    @Override
    public void actionPerformed(ActionEvent e) {
      variablesServer.clear();
    }
  }
}
