package com.ur.view.modbus;

import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.installation.InstallationComponentLookup;
import com.ur.polyscope.installation.InstallationNode;
import com.ur.polyscope.installation.domain.PreSetInstallation;
import com.ur.polyscope.pin.internal.IOServiceImpl;
import com.ur.polyscope.viewfacade.naming.NamedEntitySource;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * The modbus part of the current installation: its units for the setup screen, its signals as I/O pins and
 * named entities. Moves the controller's signals over when another installation becomes the current one, and
 * copies the controller's modbus status into the signals.
 */
@Singleton
public class ModbusInstallation implements ModbusInfoMessageListener, NamedEntitySource, PreSetInstallation {
    private final Provider<InstallationComponentLookup> lookup;

    @Inject
    public ModbusInstallation(Provider<InstallationComponentLookup> lookup, IOServiceImpl ioService) {
        this.lookup = lookup;
        ioService.addPinSource(this::getSignals);
        // Subscribed before any screen, so the signals are updated before screens show them.
        ModbusInfoMessage.subscribe(this);
    }

    /** The current installation's modbus units; null before there is an installation. */
    public ModbusInterface getModbusInterface() {
        return lookup.get().getComponent(ModbusInterface.class);
    }

    public InstallationNode getModbus() {
        return getModbusInterface();
    }

    public List<ModbusSignal> getSignals() {
        ModbusInterface modbus = getModbusInterface();
        return modbus == null ? Collections.<ModbusSignal>emptyList() : modbus.getSignals();
    }

    @Override
    public List<ModbusSignal> getNamedEntities() {
        return getSignals();
    }

    @Override
    public void preLoad(Installation oldInstallation, Installation newInstallation) {
        ModbusInterface old = oldInstallation == null ? null : oldInstallation.getComponent(ModbusInterface.class);
        if (old != null) {
            old.stopModbusConnections();
        }
        ModbusInterface next = newInstallation.getComponent(ModbusInterface.class);
        if (next != null) {
            next.startModbusConnections();
        }
    }

    @Override
    public void handleModbusInfoMessage(ModbusInfoMessage modbusInfoMessage) {
        ModbusInterface modbus = getModbusInterface();
        if (modbus != null) {
            modbusInfoMessage.applyTo(modbus);
        }
    }
}
