/*
 * Round-trips Modbus units and signals through a saved installation file and reads the older XML
 * layout of the same data. The first test saves two units, one in sequential mode with one digital
 * output signal. It loads the file back and checks each field, including the signal's link back to
 * its unit. The second test feeds raw old-layout XML through the interface, unit and signal
 * conversion strategies chained in the field. It checks that a numeric type and the old element
 * names map onto the current signal fields.
 */
package com.ur.view.modbus;

import com.ur.injection.Builder;
import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.persistence.Serialization;
import com.ur.polyscope.persistence.SerializationFacade;
import com.ur.polyscope.pin.actions.InputPinActionLookupService;
import com.ur.polyscope.pin.actions.OutputPinAction;
import com.ur.swing.dialog.ErrorDialogCreator;
import com.ur.view.constants.modbus.ModbusType;
import com.ur.view.polyscope.persistence.installation.RobotInstallationPersistence;

import gui.installation.services.InstallationFolder;
import gui.installation.services.LookupServiceFacade;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.Iterator;

import org.junit.Rule;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class ModbusPersistenceTest {
    /**
     * The interface strategy delegates units to the unit strategy and signals to the signal
     * strategy, which gets null and an input pin action lookup. Only the old-layout test uses this
     * chain.
     */
    private final ModbusInterfaceConversionStrategy strategy = new ModbusInterfaceConversionStrategy(
            new ModbusUnitConversionStrategy(new ModbusSignalConversionStrategy(null, new InputPinActionLookupService())));

    @Rule
    public InstallationFolder folder = new InstallationFolder();

    @Test
    public void unitsAndSignalsAreSavedInTheInstallationFileAndReadBack() throws IOException {
        Builder builder = InstallationFolder.createBuilder(InstallationFolder.fileServices(), new ModbusServiceBinder(),
                InstallationFolder.binder(binder -> binder.bindInstance(ErrorDialogCreator.class, (message, listener) -> { })));
        LookupServiceFacade.setBuilder(builder);
        Installation saved = folder.newInstallation(builder, "cell");
        ModbusInterface modbus = saved.getComponent(ModbusInterface.class);
        ModbusUnit unit = new ModbusUnit("10.0.0.2");
        unit.setSequentialModeFlag(true);
        // Of the constructor's arguments, the assertions below tie the name, DIGITAL_OUTPUT, 5 as
        // pin, 3 as slave address and 25 as update rate in Hz.
        unit.addSignal(new ModbusSignal(null, "valve", ModbusType.DIGITAL_OUTPUT, 5, 3, 25, null, 0, false, true, false));
        modbus.addUnit(unit);
        modbus.addUnit(new ModbusUnit("10.0.0.3"));
        // The save writes "cell.installation" into the programs folder, the file loaded on the
        // next line.
        new RobotInstallationPersistence().save(saved);

        ModbusInterface read = RobotInstallationPersistence.load(new File(folder.programs(), "cell.installation")).getComponent(ModbusInterface.class);

        Iterator<ModbusUnit> units = read.iterator();
        ModbusUnit first = units.next();
        assertEquals("10.0.0.2", first.getIP());
        assertTrue(first.isSequentialModeFlag());
        ModbusSignal valve = first.getSignals().get(0);
        assertEquals("valve", valve.getName());
        assertEquals(ModbusType.DIGITAL_OUTPUT, valve.getModbusType());
        assertEquals(5, valve.getPin());
        assertEquals(3, valve.getSlaveAddress());
        assertEquals(25, valve.getUpdateFrequencyHz());
        // The output action read back is LOW_WHEN_PROGRAM_STOPPED, and the loaded signal refers to
        // the same unit object that lists it.
        assertEquals(OutputPinAction.LOW_WHEN_PROGRAM_STOPPED, valve.getOutputAction());
        assertSame(first, valve.getModbusUnit());
        // Units come back in the order they were added, the empty second unit included.
        assertEquals("10.0.0.3", units.next().getIP());
    }

    @Test
    public void theOldLayoutIsRead() {
        // In the old layout, elements carry the gui.installation class names, and the signal's
        // fields are named type, signalAddress and updateFrequency. Type 2 reads as
        // REGISTER_INPUT, signalAddress becomes the pin, and updateFrequency becomes the update
        // rate in Hz.
        ModbusInterface read = read("<Modbus><gui.installation.ModbusUnit><IP>10.0.0.9</IP><signals>"
                + "<gui.installation.ModbusSignal><name>level</name><type>2</type><signalAddress>7</signalAddress>"
                + "<slaveAddress>1</slaveAddress><updateFrequency>5</updateFrequency></gui.installation.ModbusSignal>"
                + "</signals></gui.installation.ModbusUnit></Modbus>");

        // getSignals on the interface reaches the signal across its units, and the signal's unit
        // carries the IP read from the XML.
        ModbusSignal level = read.getSignals().get(0);
        assertEquals("10.0.0.9", level.getModbusUnit().getIP());
        assertEquals("level", level.getName());
        assertEquals(ModbusType.REGISTER_INPUT, level.getModbusType());
        assertEquals(7, level.getPin());
        assertEquals(1, level.getSlaveAddress());
        assertEquals(5, level.getUpdateFrequencyHz());
    }

    private ModbusInterface read(String xml) {
        // A fresh unmarshaller knows only the strategy registered here, so the XML is read with
        // the Modbus conversion chain alone.
        Serialization in = SerializationFacade.createUnmarshaller();
        in.registerConversionStrategy(strategy);
        return (ModbusInterface) in.fromXML(new StringReader(xml));
    }
}
