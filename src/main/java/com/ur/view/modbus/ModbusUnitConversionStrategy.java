/*
 * Writes a ModbusUnit as attributes plus one child node per signal, and reads either that layout
 * or an older one made of child elements. The new path reads the attributes and then gives the
 * reader to the signal strategy for each remaining signal. The old path gathers IP, flag and
 * signals first and builds the unit at the end. Class aliases let the old element name be read but
 * never written.
 */
package com.ur.view.modbus;

import com.ur.polyscope.installation.InstallationComponentConversionStrategy;
import com.ur.polyscope.persistence.ConversionStrategyTemplate;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * A unit as {@code <ModbusUnit ip=".." sequentialMode=".."><ModbusSignal .../>...</ModbusUnit>}; the signal
 * strategy reads each next signal element from the unit's node. Also reads the old layout
 * {@code <gui.installation.ModbusUnit><IP/><sequentialModeFlag/><signals><gui.installation.ModbusSignal>...}.
 */
public class ModbusUnitConversionStrategy extends ConversionStrategyTemplate<ModbusUnit>
        implements InstallationComponentConversionStrategy<ModbusUnit> {
    private static final String OLD_NODE = "gui.installation.ModbusUnit";
    private static final String IP = "ip";
    private static final String SEQUENTIAL_MODE = "sequentialMode";
    private static final String SIGNAL = "ModbusSignal";

    private final ModbusSignalConversionStrategy signalStrategy;

    @Inject
    public ModbusUnitConversionStrategy(ModbusSignalConversionStrategy signalStrategy) {
        super(ModbusUnit.class);
        this.signalStrategy = signalStrategy;
    }

    @Override
    public void marshal(ModbusUnit unit, PersistWriter writer) {
        writer.addAttribute(IP, unit.getIP());
        writer.addAttribute(SEQUENTIAL_MODE, unit.isSequentialModeFlag());
        for (ModbusSignal each : unit.getSignals()) {
            writer.startNode(SIGNAL);
            writer.writeContainedValue(each, signalStrategy);
            writer.endNode();
        }
    }

    @Override
    public ModbusUnit unmarshal(PersistReader reader) {
        if (reader.isNode(OLD_NODE)) {
            return unmarshalOld(reader);
        }
        // The flag is set before any signal is added, so a change restarts an empty signal list
        // and sends nothing, though it still fires installation-modified.
        ModbusUnit unit = new ModbusUnit(reader.getStringAttribute(IP));
        unit.setSequentialModeFlag(reader.getBooleanAttribute(SEQUENTIAL_MODE));
        // Unlike unmarshalOld, this path does not move into a child before calling the same signal
        // strategy.
        while (reader.hasMoreNodes()) {
            unit.addSignal(signalStrategy.unmarshal(reader));
        }
        return unit;
    }

    private ModbusUnit unmarshalOld(PersistReader reader) {
        // These defaults apply when the old element lacks that child: an empty IP and sequential
        // mode off.
        String ip = "";
        boolean sequentialMode = false;
        List<ModbusSignal> signals = new ArrayList<ModbusSignal>();
        while (reader.hasMoreNodes()) {
            reader.moveToChildNode();
            if (reader.isNode("IP")) {
                ip = reader.getStringValue().trim();
            } else if (reader.isNode("sequentialModeFlag")) {
                sequentialMode = reader.getBooleanValue();
            } else if (reader.isNode("signals")) {
                while (reader.hasMoreNodes()) {
                    reader.moveToChildNode();
                    signals.add(signalStrategy.unmarshal(reader));
                    reader.moveToParentNode();
                }
            }
            // Every child, unknown ones included, is left for the parent, so the loop continues
            // with the next sibling.
            reader.moveToParentNode();
        }
        // The unit is built after all children are read, so the IP and flag are set before any
        // signal is added, whatever order the old children came in.
        ModbusUnit unit = new ModbusUnit(ip);
        unit.setSequentialModeFlag(sequentialMode);
        for (ModbusSignal each : signals) {
            unit.addSignal(each);
        }
        return unit;
    }

    @Override
    public Map<String, Class<? extends ModbusUnit>> getClassAliases(boolean forMarshalling) {
        Map<String, Class<? extends ModbusUnit>> result = new HashMap<String, Class<? extends ModbusUnit>>();
        result.put("ModbusUnit", ModbusUnit.class);
        // The old element name is an alias for reading only, so saving always writes ModbusUnit.
        if (!forMarshalling) {
            result.put(OLD_NODE, ModbusUnit.class);
        }
        return result;
    }
}
