package com.ur.swing.help;

import java.awt.Component;

/**
 * Ties a help topic id (e.g. "gui:command_home") to a component.
 */
public interface HelpIdAssigner {

    void assignHelpId(Component component, String helpId);
}
