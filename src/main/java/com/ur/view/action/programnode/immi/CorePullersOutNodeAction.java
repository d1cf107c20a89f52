/*
 * Menu action that passes the e67CorePullOut command name, the ADD_CORE_PULLERS_OUT internal name,
 * and the entity factory's createCorePullersOutNode method to AddNodeAction.
 */
package com.ur.view.action.programnode.immi;

import com.ur.i18n.CommandNamesResource;
import com.ur.polyscope.program.nodes.EditProgramService;
import com.ur.view.actions.AddNodeAction;

import gui.program.EntityFactory;

import javax.inject.Inject;

/** Menu action: insert an IMMI Core Pullers Out step after the selected node. */
@SuppressWarnings("serial")
public class CorePullersOutNodeAction extends AddNodeAction {
    public static final String ADD_CORE_PULLERS_OUT = "menu.AddImmiCorePullersOut";

    @Inject
    CorePullersOutNodeAction(CommandNamesResource commandNames, EditProgramService editProgramService, EntityFactory entityFactory) {
        // The factory method runs only when the supplier is invoked, not when this action is
        // constructed.
        super(commandNames.e67CorePullOut(), ADD_CORE_PULLERS_OUT, editProgramService, entityFactory::createCorePullersOutNode);
    }
}
