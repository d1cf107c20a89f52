package com.ur.swing.help;

import java.awt.Component;

/**
 * A HelpIdAssigner that can also tell the help id of a component (or its nearest parent with one).
 */
public interface HelpIdAssignerExt extends HelpIdAssigner {

    String getHelpId(Component component);
}
