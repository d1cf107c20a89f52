/*
 * Menu action built from the localized safe-home label, the ADD_SAFE_HOME internal name, and a
 * node source backed by the injected Provider.
 */
package com.ur.view.action.programnode;

import com.ur.i18n.TextResource;
import com.ur.polyscope.program.nodes.EditProgramService;
import com.ur.view.actions.AddNodeAction;

import gui.program.SafeHomeNode;

import javax.inject.Inject;
import javax.inject.Provider;

/** Menu action: insert a Safe Home move after the selected node. */
@SuppressWarnings("serial")
public class AddSafeHomeNodeAction extends AddNodeAction {
    public static final String ADD_SAFE_HOME = "menu.AddSafeHome";

    @Inject
    AddSafeHomeNodeAction(TextResource textResource, EditProgramService editProgramService, Provider<SafeHomeNode> nodes) {
        // nodes::get defers to the Provider, so a SafeHomeNode is obtained only when the supplier
        // is called.
        super(textResource.safeHome(), ADD_SAFE_HOME, editProgramService, nodes::get);
    }
}
