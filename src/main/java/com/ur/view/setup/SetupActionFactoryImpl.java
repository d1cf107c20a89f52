package com.ur.view.setup;

import com.ur.swing.AbstractActionDefinition;
import com.ur.swing.ActionDefinition;

import java.awt.event.ActionEvent;

/** Setup actions are popup-menu items named by their internal name. */
public class SetupActionFactoryImpl implements SetupActionFactory {
    @Override
    public ActionDefinition createSetupAction(String name, String internalName, final Runnable task) {
        AbstractActionDefinition action = new AbstractActionDefinition() {
            @Override
            public void actionPerformed(ActionEvent e) {
                task.run();
            }
        };
        action.putValue(ActionDefinition.NAME, name);
        action.putValue(ActionDefinition.INTERNAL_NAME, internalName);
        action.putValue(ActionDefinition.FUNCTION, ActionDefinition.Function.POPUP_MENU_ITEM);
        return action;
    }
}
