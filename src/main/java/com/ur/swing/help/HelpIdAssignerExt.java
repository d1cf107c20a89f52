package com.ur.swing.help;

/**
 * The HelpIdAssigner under a second name (ServiceBinderImpl binds both).
 */
public interface HelpIdAssignerExt extends HelpIdAssigner {
}
