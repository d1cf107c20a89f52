package com.ur.view.actions;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.nodes.EditProgramService;
import com.ur.swing.AbstractActionDefinition;
import com.ur.swing.extensible.MenuExtension;

import java.awt.event.ActionEvent;

/** A menu action that inserts a new node after the selected node of the program. */
@SuppressWarnings("serial")
public abstract class AddNodeAction extends AbstractActionDefinition implements MenuExtension {
    private final EditProgramService editProgramService;

    protected AddNodeAction(String name, String internalName, EditProgramService editProgramService) {
        this.editProgramService = editProgramService;
        putValue(NAME, name);
        putValue(INTERNAL_NAME, internalName);
        putValue(FUNCTION, Function.POPUP_MENU_ITEM);
    }

    protected abstract AbstractProgramNode createNode();

    @Override
    public void actionPerformed(ActionEvent e) {
        editProgramService.insertNodeAfter(createNode(), editProgramService.getSelected());
    }
}
