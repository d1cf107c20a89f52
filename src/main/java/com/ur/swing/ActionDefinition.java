package com.ur.swing;

import javax.swing.Action;

/**
 * An Action that also carries where it is offered (value FUNCTION, a Function) and its fixed
 * name (value INTERNAL_NAME, used as the component name).
 */
public interface ActionDefinition extends Action {

    String FUNCTION = "Function";
    String INTERNAL_NAME = "InternalName";

    enum Function { PRIMARY, SECONDARY, POPUP_MENU_ITEM }
}
