/*
 * Implements the setup action factory interface, which declares no methods.
 */
package com.ur.view.setup;

public class SetupActionFactoryImpl implements SetupActionFactory {
}
