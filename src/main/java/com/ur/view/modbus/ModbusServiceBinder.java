/*
 * Registers the modbus installation component, its three conversion strategies, and
 * ModbusInstallation under the extension points for installation pre-load and named entities.
 */
package com.ur.view.modbus;

import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
import com.ur.polyscope.installation.InstallationComponent;
import com.ur.polyscope.installation.InstallationComponentConversionStrategy;
import com.ur.polyscope.installation.domain.PreSetInstallation;
import com.ur.polyscope.viewfacade.naming.NamedEntitySource;

/** The modbus client setup: its installation component and file format, and ModbusInstallation's roles. */
public class ModbusServiceBinder implements ServicesBinder {

    @Override
    public void bind(Binder binder) {
        binder.bindToExtensionPoint(InstallationComponent.class, ModbusInterface.class);
        binder.bindToExtensionPoint(InstallationComponentConversionStrategy.class, ModbusInterfaceConversionStrategy.class);
        binder.bindToExtensionPoint(InstallationComponentConversionStrategy.class, ModbusUnitConversionStrategy.class);
        binder.bindToExtensionPoint(InstallationComponentConversionStrategy.class, ModbusSignalConversionStrategy.class);
        // One class is bound under two points: as PreSetInstallation it stops and starts
        // controller connections when the installation changes, and as NamedEntitySource it lists
        // the signals.
        binder.bindToExtensionPoint(PreSetInstallation.class, ModbusInstallation.class);
        binder.bindToExtensionPoint(NamedEntitySource.class, ModbusInstallation.class);
    }

    /** From the start the signals are I/O pins and take the controller's status. */
    @Override
    public void load(Builder builder) {
        // Getting it here runs its constructor, which adds the signals as a pin source and
        // subscribes to modbus status messages.
        builder.get(ModbusInstallation.class);
    }
}
