/*
 * Swing's AbstractAction supplies the key-value store that holds the FUNCTION and INTERNAL_NAME
 * values.
 */
package com.ur.swing;

import javax.swing.AbstractAction;

public abstract class AbstractActionDefinition extends AbstractAction implements ActionDefinition {
}
