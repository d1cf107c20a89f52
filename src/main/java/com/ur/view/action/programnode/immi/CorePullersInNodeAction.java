/*
 * Menu action that passes the e67CorePullIn command name, the ADD_CORE_PULLERS_IN internal name,
 * and the entity factory's createCorePullersInNode method to AddNodeAction.
 */
package com.ur.view.action.programnode.immi;

import com.ur.i18n.CommandNamesResource;
import com.ur.polyscope.program.nodes.EditProgramService;
import com.ur.view.actions.AddNodeAction;

import gui.program.EntityFactory;

import javax.inject.Inject;

/** Menu action: insert an IMMI Core Pullers In step after the selected node. */
@SuppressWarnings("serial")
public class CorePullersInNodeAction extends AddNodeAction {
    public static final String ADD_CORE_PULLERS_IN = "menu.AddImmiCorePullersIn";

    @Inject
    CorePullersInNodeAction(CommandNamesResource commandNames, EditProgramService editProgramService, EntityFactory entityFactory) {
        // The method reference defers node creation until the supplier is invoked, rather than
        // doing it at construction.
        super(commandNames.e67CorePullIn(), ADD_CORE_PULLERS_IN, editProgramService, entityFactory::createCorePullersInNode);
    }
}
