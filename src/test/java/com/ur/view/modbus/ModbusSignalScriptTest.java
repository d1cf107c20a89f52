/*
 * Drives Modbus signal edits through the setup tab and through the model, and checks the script
 * text the controller receives, which RunningStandIn records as one string per message. The first
 * test builds a unit and a digital-input signal with the tab's widgets, then renames the signal
 * and checks three messages in order: a delete, an add with its action line, and an update
 * frequency. The second test works on the model alone, without a tab. The third wires a
 * ModbusInstallation to the shared lookup and waits for the controller's connection status to
 * reach the signal.
 */
package com.ur.view.modbus;

import com.ur.polyscope.installation.InstallationComponentLookup;
import com.ur.polyscope.pin.internal.IOServiceImpl;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.swing.GuiUtilities;
import com.ur.swing.SwingTestSupport;
import com.ur.polyscope.controllerinterface.ControllerInterface;
import com.ur.util.Optional;
import com.ur.util.Waiting;
import com.ur.view.constants.modbus.ModbusConnection;
import com.ur.view.constants.modbus.ModbusType;

import controllerstandin.RunningStandIn;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JComboBox;

import org.junit.Rule;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ModbusSignalScriptTest {
    @Rule
    public RunningStandIn standIn = new RunningStandIn();

    private final ModbusInterface modbus = new ModbusInterface();
    /**
     * Whatever type is asked for, the lookup hands back the one modbus field; type.cast throws
     * ClassCastException for any type that modbus is not an instance of.
     */
    private final InstallationComponentLookup lookup = new InstallationComponentLookup() {
        @Override
        public <T> T getComponent(Class<T> type) {
            return type.cast(modbus);
        }

        @Override
        public <T> Optional<T> get(Class<T> type) {
            return Optional.of(getComponent(type));
        }
    };

    @Test
    public void aNamedSignalIsAddedAtItsUnitsAddressAndRenamingDeletesTheOldNameFirst() {
        ModbusSetupTab tab = createTab();
        tab.enter(null);
        ((JButton) find(JButton.class, ModbusSetupTab.ADD_MODBUS_UNIT, tab)).doClick();
        ModbusSetupTab.ModbusUnitPanel unitPanel = GuiUtilities.getComponentsOfType(ModbusSetupTab.ModbusUnitPanel.class, tab).get(0);
        unitPanel.ipTextField.setText("192.168.1.7");
        // postActionEvent fires the field's action listeners as if Enter were pressed; setText
        // alone would leave the typed IP unapplied.
        unitPanel.ipTextField.postActionEvent();
        GuiUtilities.getComponentsOfType(ModbusSetupTab.ModbusUnitPanel.class, tab).get(0).addNewSignalButton.doClick();
        ((JComboBox<?>) find(JComboBox.class, ModbusSetupTab.MODBUS_SIGNAL_TYPE, tab)).setSelectedIndex(ModbusType.DIGITAL_INPUT.getId() + 1);
        ModbusSignal signal = modbus.getSignals().get(0);

        signal.setName("conveyor");
        // Counting the messages already received lets the asserts below index only what the rename
        // sends, skipping those from building the unit and signal and from the first name.
        int before = standIn.get().getReceived().size();
        signal.setName("belt");

        List<String> sent = standIn.get().getReceived();
        // Each message opens with a "secondary" line, and the old name is deleted before the new
        // one is added.
        assertEquals("secondary\nmodbus_delete_signal(\"conveyor\")\n", sent.get(before));
        assertEquals("secondary\nmodbus_add_signal(\"192.168.1.7\", 255, 0, 0, \"belt\", False)\n"
                + "modbus_set_digital_input_action(\"belt\", \"default\")\n", sent.get(before + 1));
        // The update frequency goes in its own message, after the add.
        assertEquals("secondary\nmodbus_set_signal_update_frequency(\"belt\", 10)\n", sent.get(before + 2));
    }

    @Test
    public void anUntypedSignalIsNotAddedAndANewUnitAddressMovesTheSignals() {
        ModbusUnit unit = new ModbusUnit("10.0.0.1");
        ModbusSignal signal = new ModbusSignal(null, unit);
        unit.addSignal(signal);
        signal.setName("untyped");
        assertEquals(1, standIn.get().getReceived().size()); // only the delete of the old name

        // Giving the signal a type and then moving the unit sends further messages; the asserts
        // check indexes 3 and 4, the delete and the re-add at the new address.
        signal.setModbusType(ModbusType.REGISTER_OUTPUT);
        unit.setIP("10.0.0.2");

        List<String> sent = standIn.get().getReceived();
        assertEquals("secondary\nmodbus_delete_signal(\"untyped\")\n", sent.get(3));
        // For a register output no action line follows the add, so the message ends in an empty
        // line.
        assertEquals("secondary\nmodbus_add_signal(\"10.0.0.2\", 255, 0, 3, \"untyped\", False)\n\n", sent.get(4));
    }

    @Test
    public void theControllersStatusOfAnAddedSignalReachesTheSignal() throws Exception {
        // The installation is built over the lookup that returns modbus, and the unit is added to
        // that same modbus object.
        new ModbusInstallation(() -> lookup, new IOServiceImpl());
        ModbusUnit unit = new ModbusUnit("10.0.0.4");
        modbus.addUnit(unit);
        ModbusSignal signal = new ModbusSignal(null, unit);
        unit.addSignal(signal);
        signal.setModbusType(ModbusType.DIGITAL_INPUT);
        signal.setName("level");
        // The controller host and ports come from the system properties that RunningStandIn set;
        // status arrives asynchronously, so the test polls for up to five seconds.
        new ControllerInterface().connect();
        assertTrue(Waiting.until(() -> signal.getConnectionStatus() == ModbusConnection.CONNECTION_OK, 5, TimeUnit.SECONDS));
    }

    private ModbusSetupTab createTab() {
        return new ModbusSetupTab(null, new ModbusInstallation(() -> lookup, new IOServiceImpl()), new NamingService(),
                SwingTestSupport.englishViewContext());
    }

    /**
     * Returns the first component of the given type whose name equals name, or fails the test with
     * an AssertionError when none does.
     */
    private static Object find(Class<?> type, String name, ModbusSetupTab tab) {
        for (Object each : GuiUtilities.getComponentsOfType(type, tab)) {
            if (name.equals(((java.awt.Component) each).getName())) {
                return each;
            }
        }
        throw new AssertionError("no " + name);
    }
}
