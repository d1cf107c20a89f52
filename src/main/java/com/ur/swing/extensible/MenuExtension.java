package com.ur.swing.extensible;

import com.ur.swing.ActionDefinition;

/**
 * An action contributed to a menu (e.g. the program's command menu).
 */
public interface MenuExtension extends ActionDefinition {
}
