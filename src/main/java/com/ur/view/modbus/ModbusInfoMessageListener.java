package com.ur.view.modbus;

/** Told (on the event thread) of each modbus status message from the controller. */
public interface ModbusInfoMessageListener {
    void handleModbusInfoMessage(ModbusInfoMessage modbusInfoMessage);
}
