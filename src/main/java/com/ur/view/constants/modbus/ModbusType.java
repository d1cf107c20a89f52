package com.ur.view.constants.modbus;

/** A modbus signal's kind; the id is the type argument of the controller's modbus_add_signal. */
public enum ModbusType {
    UNDEFINED(-1),
    DIGITAL_INPUT(0),
    DIGITAL_OUTPUT(1),
    REGISTER_INPUT(2),
    REGISTER_OUTPUT(3);

    private final int id;

    ModbusType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /** The type with that id; UNDEFINED for an unknown one. */
    public static ModbusType byId(int id) {
        for (ModbusType each : values()) {
            if (each.id == id) {
                return each;
            }
        }
        return UNDEFINED;
    }
}
