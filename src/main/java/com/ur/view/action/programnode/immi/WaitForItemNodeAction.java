/*
 * Configures an AddNodeAction that inserts a Wait for Item node after the selected program node;
 * the superclass does all of the insertion.
 */
package com.ur.view.action.programnode.immi;

import com.ur.i18n.CommandNamesResource;
import com.ur.polyscope.program.nodes.EditProgramService;
import com.ur.view.actions.AddNodeAction;

import gui.program.EntityFactory;

import javax.inject.Inject;

/** Menu action: insert an IMMI Wait for Item step after the selected node. */
@SuppressWarnings("serial")
public class WaitForItemNodeAction extends AddNodeAction {
    public static final String ADD_WAIT_FOR_ITEM = "menu.AddImmiWaitForItem";

    @Inject
    WaitForItemNodeAction(CommandNamesResource commandNames, EditProgramService editProgramService, EntityFactory entityFactory) {
        // The method reference defers node creation, so the factory is asked for a node on each
        // click rather than once here.
        super(commandNames.e67WaitForItem(), ADD_WAIT_FOR_ITEM, editProgramService, entityFactory::createWaitForItemNode);
    }
}
