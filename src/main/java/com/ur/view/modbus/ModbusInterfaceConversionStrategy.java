/*
 * Converts the installation's ModbusInterface to and from its Modbus node, handing each unit to
 * ModbusUnitConversionStrategy inside a child node of its own.
 */
package com.ur.view.modbus;

import com.ur.polyscope.installation.InstallationComponentConversionStrategy;
import com.ur.polyscope.persistence.ConversionStrategyTemplate;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;

import javax.inject.Inject;

/** The installation file's {@code <Modbus>} node: one child node a unit. */
public class ModbusInterfaceConversionStrategy extends ConversionStrategyTemplate<ModbusInterface>
        implements InstallationComponentConversionStrategy<ModbusInterface> {
    private static final String UNIT = "ModbusUnit";

    private final ModbusUnitConversionStrategy unitStrategy;

    @Inject
    public ModbusInterfaceConversionStrategy(ModbusUnitConversionStrategy unitStrategy) {
        super(ModbusInterface.class, "Modbus");
        this.unitStrategy = unitStrategy;
    }

    @Override
    public void marshal(ModbusInterface modbus, PersistWriter writer) {
        // Iterating the interface yields units in the order they were added, so the file keeps
        // that order.
        for (ModbusUnit each : modbus) {
            writer.startNode(UNIT);
            writer.writeContainedValue(each, unitStrategy);
            writer.endNode();
        }
    }

    @Override
    public ModbusInterface unmarshal(PersistReader reader) {
        ModbusInterface result = new ModbusInterface();
        while (reader.hasMoreNodes()) {
            // Each unit is read from inside its child node, and the reader moves back to the
            // parent before the next hasMoreNodes check.
            reader.moveToChildNode();
            // addUnit fires an installation-modified event, so loading notifies
            // InstallationStateListeners once for each unit.
            result.addUnit(unitStrategy.unmarshal(reader));
            reader.moveToParentNode();
        }
        return result;
    }
}
