/*
 * Menu action that passes the e67EjectorForward command name, the ADD_EJECTOR_FORWARD internal
 * name, and the entity factory's createEjectorForwardNode method to AddNodeAction.
 */
package com.ur.view.action.programnode.immi;

import com.ur.i18n.CommandNamesResource;
import com.ur.polyscope.program.nodes.EditProgramService;
import com.ur.view.actions.AddNodeAction;

import gui.program.EntityFactory;

import javax.inject.Inject;

/** Menu action: insert an IMMI Ejector Forward step after the selected node. */
@SuppressWarnings("serial")
public class EjectorForwardNodeAction extends AddNodeAction {
    public static final String ADD_EJECTOR_FORWARD = "menu.AddImmiEjectorForward";

    @Inject
    EjectorForwardNodeAction(CommandNamesResource commandNames, EditProgramService editProgramService, EntityFactory entityFactory) {
        // The factory method runs only when the supplier is invoked, not when this action is
        // constructed.
        super(commandNames.e67EjectorForward(), ADD_EJECTOR_FORWARD, editProgramService, entityFactory::createEjectorForwardNode);
    }
}
