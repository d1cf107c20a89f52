/*
 * Menu action that passes the e67StartupCheck command name, the ADD_STARTUP_CHECK internal name,
 * and the entity factory's createStartupCheckNode method to AddNodeAction.
 */
package com.ur.view.action.programnode.immi;

import com.ur.i18n.CommandNamesResource;
import com.ur.polyscope.program.nodes.EditProgramService;
import com.ur.view.actions.AddNodeAction;

import gui.program.EntityFactory;

import javax.inject.Inject;

/** Menu action: insert an IMMI Startup Check step after the selected node. */
@SuppressWarnings("serial")
public class StartupCheckNodeAction extends AddNodeAction {
    public static final String ADD_STARTUP_CHECK = "menu.AddImmiStartupCheck";

    @Inject
    StartupCheckNodeAction(CommandNamesResource commandNames, EditProgramService editProgramService, EntityFactory entityFactory) {
        // The method reference defers node creation until the supplier is invoked, rather than
        // doing it at construction.
        super(commandNames.e67StartupCheck(), ADD_STARTUP_CHECK, editProgramService, entityFactory::createStartupCheckNode);
    }
}
