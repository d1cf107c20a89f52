/*
 * Checks that VariablesView hides a waypoint's variables until its checkbox is ticked. A proxy
 * that is both a NamedEntity and a WaypointNode is registered as "Waypoint_1", which lets
 * VariableDisplayStrategy tell that "Waypoint_1_p" belongs to a waypoint while "counter" does not.
 */
package com.ur.view.variables;

import static org.junit.Assert.assertEquals;

import com.google.inject.Guice;
import com.ur.i18n.TextResource;
import com.ur.polyscope.program.nodes.waypoint.WaypointNode;
import com.ur.polyscope.viewfacade.naming.NamedEntity;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.swing.GuiUtilities;
import com.ur.swing.URFontFactoryImpl;
import com.ur.swing.ViewContext;

import gui.tools.LanguagePack;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JCheckBox;
import javax.swing.JTable;

import org.junit.Test;

public class VariablesViewTest {

    @Test
    public void showWaypointsShowsAndHidesTheWaypointsVariables() {
        LanguagePack.testingForceEnglish();
        ViewContext context = new ViewContext(Guice.createInjector(b -> b.bind(TextResource.class).toInstance(LanguagePack.getTextResource())),
                new URFontFactoryImpl(), (component, id) -> { });
        NamingService naming = new NamingService();
        // The proxy returns "Waypoint_1" for getName and null for every other method.
        naming.registerNamedEntity((NamedEntity) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {NamedEntity.class, WaypointNode.class}, (p, m, a) -> m.getName().equals("getName") ? "Waypoint_1" : null));
        VariablesView view = new VariablesView(context, new VariableDisplayStrategy(naming), null);
        Map<String, String> variables = new TreeMap<>();
        variables.put("counter", "5");
        variables.put("Waypoint_1_p", "p[0.1, 0, 0.3, 0, 3.14, 0]");
        view.variablesDisplayChanged(variables);
        JTable table = GuiUtilities.getComponentsOfType(JTable.class, view).get(0);
        JCheckBox showWaypoints = GuiUtilities.getComponentsOfType(JCheckBox.class, view).get(0);
        // At first only the counter row shows.
        assertEquals(1, table.getRowCount());

        // Each click toggles the waypoint rows: two rows after the first click, one again after
        // the second.
        showWaypoints.doClick();
        assertEquals(2, table.getRowCount());
        showWaypoints.doClick();
        assertEquals(1, table.getRowCount());
    }
}
