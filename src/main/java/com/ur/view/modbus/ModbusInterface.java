package com.ur.view.modbus;

import com.ur.polyscope.installation.InstallationNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** The installation's modbus client setup: the units the controller polls, saved in the installation file. */
public class ModbusInterface implements InstallationNode, Iterable<ModbusUnit> {
    private final List<ModbusUnit> units = new ArrayList<ModbusUnit>();

    @Override
    public Iterator<ModbusUnit> iterator() {
        return Collections.unmodifiableList(units).iterator();
    }

    /** A unit's signals reach the controller once they are complete (see ModbusSignal). */
    public void addUnit(ModbusUnit unit) {
        units.add(unit);
        ModbusUnit.installationModified();
    }

    /** Deletes the unit's signals on the controller too. */
    public void deleteUnit(ModbusUnit unit) {
        if (units.remove(unit)) {
            for (ModbusSignal signal : new ArrayList<ModbusSignal>(unit.getSignals())) {
                unit.removeSignal(signal);
            }
            unit.stopSignalConnections();
            ModbusUnit.installationModified();
        }
    }

    public void deleteSignal(ModbusSignal signal) {
        for (ModbusUnit each : units) {
            if (each.removeSignal(signal)) {
                return;
            }
        }
    }

    /** Sets up every signal on the controller (done when the installation becomes the current one). */
    public void startModbusConnections() {
        for (ModbusUnit each : units) {
            each.startSignalConnections();
        }
    }

    public void stopModbusConnections() {
        for (ModbusUnit each : units) {
            each.stopSignalConnections();
        }
    }

    public List<ModbusSignal> getSignals() {
        List<ModbusSignal> all = new ArrayList<ModbusSignal>();
        for (ModbusUnit each : units) {
            all.addAll(each.getSignals());
        }
        return all;
    }
}
