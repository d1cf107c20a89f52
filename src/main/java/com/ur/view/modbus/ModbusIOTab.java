package com.ur.view.modbus;

public class ModbusIOTab {

    /** Which modbus signals the I/O screen lists; each constant's name is its text key. */
    public enum ModbusTypeFilter {
        ALL, DIGITAL, REGISTER
    }
}
