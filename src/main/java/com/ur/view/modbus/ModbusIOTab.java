package com.ur.view.modbus;

/** The modbus I/O tab; for now only its signal-type filter. */
public class ModbusIOTab {

    /** Which modbus signals the tab lists. */
    public enum ModbusTypeFilter {
        ALL, DIGITAL, REGISTER
    }
}
