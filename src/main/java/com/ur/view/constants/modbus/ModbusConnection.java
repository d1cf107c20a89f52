package com.ur.view.constants.modbus;

/** A modbus signal's connection state as the controller reports it; the exceptions are modbus exception codes 1-6, A, B. */
public enum ModbusConnection {
    DISCONNECTED,
    CONNECTING,
    CONNECTION_OK,
    EXCEPTION_ILLEGAL_FUNCTION_CODE,
    EXCEPTION_ILLEGAL_DATA_ACCESS,
    EXCEPTION_ILLEGAL_DATA_VALUE,
    EXCEPTION_SERVER_FAILURE,
    EXCEPTION_ACKNOWLEDGE,
    EXCEPTION_SERVER_BUSY,
    EXCEPTION_GATEWAY_PROBLEM,
    EXCEPTION_GATEWAY_PROBLEM_TARGET_FAILURE
}
