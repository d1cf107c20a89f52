/*
 * Menu action that passes the e67FreeToMould command name, the ADD_FREE_TO_MOULD internal name,
 * and the entity factory's createFreeToMouldNode method to AddNodeAction.
 */
package com.ur.view.action.programnode.immi;

import com.ur.i18n.CommandNamesResource;
import com.ur.polyscope.program.nodes.EditProgramService;
import com.ur.view.actions.AddNodeAction;

import gui.program.EntityFactory;

import javax.inject.Inject;

/** Menu action: insert an IMMI Free to Mould step after the selected node. */
@SuppressWarnings("serial")
public class FreeToMouldNodeAction extends AddNodeAction {
    public static final String ADD_FREE_TO_MOULD = "menu.AddImmiFreeToMould";

    @Inject
    FreeToMouldNodeAction(CommandNamesResource commandNames, EditProgramService editProgramService, EntityFactory entityFactory) {
        // The method reference defers node creation until the supplier is invoked, rather than
        // doing it at construction.
        super(commandNames.e67FreeToMould(), ADD_FREE_TO_MOULD, editProgramService, entityFactory::createFreeToMouldNode);
    }
}
