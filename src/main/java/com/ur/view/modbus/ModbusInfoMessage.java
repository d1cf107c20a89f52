/*
 * Parses the controller's modbus status line into per-unit counters and per-signal readings, then
 * hands each message to subscribed listeners on the Swing event thread. receive parses and
 * publishes, and on a parse error it only logs a warning. publish queues one invokeLater that
 * walks the copy-on-write listener list, so a subscribe or unsubscribe during a delivery does not
 * disturb it. applyTo matches the reported signals to ModbusSignals by name and copies their state
 * in.
 */
package com.ur.view.modbus;

import com.ur.util.logging.Log;
import com.ur.view.constants.modbus.ModbusConnection;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.SwingUtilities;

/**
 * The controller's modbus status, one line of its state stream:
 * {@code modbus unit <ip> <failedConnects> <invalidPackets> <errno>; signal <name> <value> <ModbusConnection>
 * <responseMs> <msSinceUpdate> <failedSends> <timeouts> <avgHz>; ...}
 */
public class ModbusInfoMessage {
    private static final List<ModbusInfoMessageListener> LISTENERS = new CopyOnWriteArrayList<ModbusInfoMessageListener>();

    private final List<Unit> units = new ArrayList<Unit>();
    private final List<SignalInfo> signals = new ArrayList<SignalInfo>();

    public static class Unit {
        public final String ipAddress;
        public final int failedConnects;
        public final int invalidPackets;
        public final int lastConnectErrorCode;

        public Unit(String ipAddress, int failedConnects, int invalidPackets, int lastConnectErrorCode) {
            this.ipAddress = ipAddress;
            this.failedConnects = failedConnects;
            this.invalidPackets = invalidPackets;
            this.lastConnectErrorCode = lastConnectErrorCode;
        }
    }

    public static ModbusInfoMessage parse(String line) {
        ModbusInfoMessage message = new ModbusInfoMessage();
        // Strips a leading "modbus" and splits on semicolons, so "modbus unit <ip> 0 3 0; signal
        // ..." yields the entries "unit <ip> 0 3 0" and "signal ...". An entry with any other
        // first word or field count is skipped silently, but a bad number in a matching entry
        // still throws. An empty line gives one empty entry and so an empty message.
        for (String entry : line.replaceFirst("^modbus", "").split(";")) {
            String[] f = entry.trim().split("\\s+");
            if (f[0].equals("unit") && f.length == 5) {
                message.units.add(new Unit(f[1], Integer.parseInt(f[2]), Integer.parseInt(f[3]), Integer.parseInt(f[4])));
            } else if (f[0].equals("signal") && f.length == 9) {
                message.signals.add(new SignalInfo(f));
            }
        }
        return message;
    }

    /** Hands a "modbus ..." line of the controller's state stream to the listeners. */
    public static void receive(String line) {
        try {
            // A NumberFormatException, or an IllegalArgumentException from an unknown
            // ModbusConnection name, lands here, and the line is dropped without publishing
            // anything.
            publish(parse(line));
        } catch (RuntimeException e) {
            Log.warning("Bad modbus status line: " + line);
        }
    }

    public static void publish(final ModbusInfoMessage message) {
        SwingUtilities.invokeLater(() -> {
            for (ModbusInfoMessageListener each : LISTENERS) {
                each.handleModbusInfoMessage(message);
            }
        });
    }

    /** Listeners are told in the order they subscribed (ModbusInstallation, which updates the signals, first). */
    public static void subscribe(ModbusInfoMessageListener listener) {
        // The contains check stops a listener from being added twice, so it is told once per
        // message.
        if (!LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    public static void unsubscribe(ModbusInfoMessageListener listener) {
        LISTENERS.remove(listener);
    }

    public List<Unit> getUnitsInfoList() {
        return units;
    }

    /** Copies the reported state into the signals of that name. */
    void applyTo(Iterable<ModbusUnit> modbusUnits) {
        // Every signal with the reported name takes the state, across all units, and a reported
        // name that matches none is ignored.
        for (SignalInfo info : signals) {
            for (ModbusUnit unit : modbusUnits) {
                for (ModbusSignal signal : unit.getSignals()) {
                    if (signal.getName().equals(info.name)) {
                        info.applyTo(signal);
                    }
                }
            }
        }
    }

    private static class SignalInfo {
        final String name;
        final ModbusConnection status;
        final int value, responseMs, sinceUpdateMs, failedSends, timeouts;
        final double avgHz;

        SignalInfo(String[] f) {
            name = f[1];
            value = Integer.parseInt(f[2]);
            // valueOf needs the exact enum constant name; anything else throws, and receive drops
            // the whole line.
            status = ModbusConnection.valueOf(f[3]);
            responseMs = Integer.parseInt(f[4]);
            sinceUpdateMs = Integer.parseInt(f[5]);
            failedSends = Integer.parseInt(f[6]);
            timeouts = Integer.parseInt(f[7]);
            avgHz = Double.parseDouble(f[8]);
        }

        /** A negative value means none was read; the signal keeps its last one. */
        void applyTo(ModbusSignal signal) {
            if (value >= 0) {
                signal.setValue(value);
            }
            signal.setConnectionStatus(status);
            signal.setSignalResponseTime(responseMs);
            signal.setTimeSinceLastUpdateInMs(sinceUpdateMs);
            signal.setFailedSendCounter(failedSends);
            signal.setRequestTimeoutsCounter(timeouts);
            signal.setAvgResponseFrequency(avgHz);
        }
    }
}
