/*
 * Menu action that passes the e67EjectorBack command name, the ADD_EJECTOR_BACK internal name, and
 * the entity factory's createEjectorBackNode method to AddNodeAction.
 */
package com.ur.view.action.programnode.immi;

import com.ur.i18n.CommandNamesResource;
import com.ur.polyscope.program.nodes.EditProgramService;
import com.ur.view.actions.AddNodeAction;

import gui.program.EntityFactory;

import javax.inject.Inject;

/** Menu action: insert an IMMI Ejector Back step after the selected node. */
@SuppressWarnings("serial")
public class EjectorBackNodeAction extends AddNodeAction {
    public static final String ADD_EJECTOR_BACK = "menu.AddImmiEjectorBack";

    @Inject
    EjectorBackNodeAction(CommandNamesResource commandNames, EditProgramService editProgramService, EntityFactory entityFactory) {
        // The method reference defers node creation until the supplier is invoked, rather than
        // doing it at construction.
        super(commandNames.e67EjectorBack(), ADD_EJECTOR_BACK, editProgramService, entityFactory::createEjectorBackNode);
    }
}
