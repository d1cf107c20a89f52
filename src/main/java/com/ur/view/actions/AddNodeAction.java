/*
 * Defines a popup-menu action that adds a node to the program. The constructor stores the edit
 * service and a node supplier and sets the action's display and internal names. Each invocation
 * asks the supplier for a node and inserts it after the node the edit service reports as selected.
 */
package com.ur.view.actions;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.nodes.EditProgramService;
import com.ur.swing.AbstractActionDefinition;
import com.ur.swing.extensible.MenuExtension;

import java.awt.event.ActionEvent;
import java.util.function.Supplier;

/** A menu action that inserts a new node, made by nodeMaker, after the selected node of the program. */
@SuppressWarnings("serial")
public class AddNodeAction extends AbstractActionDefinition implements MenuExtension {
    private final EditProgramService editProgramService;
    private final Supplier<? extends AbstractProgramNode> nodeMaker;

    public AddNodeAction(String name, String internalName, EditProgramService editProgramService,
            Supplier<? extends AbstractProgramNode> nodeMaker) {
        this.editProgramService = editProgramService;
        this.nodeMaker = nodeMaker;
        putValue(NAME, name);
        putValue(INTERNAL_NAME, internalName);
        putValue(FUNCTION, Function.POPUP_MENU_ITEM);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // get() is called once per click, so a supplier that creates nodes gives each click its
        // own node.
        editProgramService.insertNodeAfter(nodeMaker.get(), editProgramService.getSelected());
    }
}
