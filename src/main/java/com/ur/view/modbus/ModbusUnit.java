package com.ur.view.modbus;

import com.ur.polyscope.installation.InstallationStateListener;
import com.ur.polyscope.pin.PinObserver;
import com.ur.util.event.EventNotificationService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A modbus server (by IP address) the controller polls, with the signals read from or written to it. */
public class ModbusUnit {
    private String ip;
    private boolean sequentialMode;
    private final List<ModbusSignal> signals = new ArrayList<ModbusSignal>();

    public ModbusUnit(String ip) {
        this.ip = ip;
    }

    public String getIP() {
        return ip;
    }

    /** The controller's signals move to the new address: deleted first, then added again. */
    public void setIP(String newIp) {
        if (!newIp.equals(ip)) {
            stopSignalConnections();
            ip = newIp;
            startSignalConnections();
            installationModified();
        }
    }

    public boolean isSequentialModeFlag() {
        return sequentialMode;
    }

    /** modbus_add_signal carries the flag, so the signals are added again. */
    public void setSequentialModeFlag(boolean sequentialMode) {
        if (this.sequentialMode != sequentialMode) {
            this.sequentialMode = sequentialMode;
            stopSignalConnections();
            startSignalConnections();
            installationModified();
        }
    }

    public List<ModbusSignal> getSignals() {
        return Collections.unmodifiableList(signals);
    }

    /** The signal reaches the controller once it has a type (see ModbusSignal.startSignalConnection). */
    public void addSignal(ModbusSignal signal) {
        signal.setModbusUnit(this);
        signals.add(signal);
        notifyPinObservers(signal, true);
        installationModified();
    }

    boolean removeSignal(ModbusSignal signal) {
        if (signals.remove(signal)) {
            signal.stopSignalConnection();
            notifyPinObservers(signal, false);
            installationModified();
            return true;
        }
        return false;
    }

    void startSignalConnections() {
        for (ModbusSignal each : signals) {
            each.startSignalConnection();
        }
    }

    void stopSignalConnections() {
        for (ModbusSignal each : signals) {
            each.stopSignalConnection();
        }
    }

    private static void notifyPinObservers(final ModbusSignal signal, final boolean added) {
        EventNotificationService.notify(PinObserver.class, (PinObserver l) -> {
            if (added) {
                l.added(signal);
            } else {
                l.removed(signal);
            }
        });
    }

    static void installationModified() {
        EventNotificationService.notify(InstallationStateListener.class, InstallationStateListener::installationModified);
    }
}
