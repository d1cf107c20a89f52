package com.ur.view.impl;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.nodes.EditProgramService;
import com.ur.swing.AbstractActionDefinition;
import com.ur.swing.ActionDefinition;
import com.ur.view.ActionFactory;
import com.ur.view.actions.AddNodeAction;

import java.awt.event.ActionEvent;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The actions act through the EditProgramService, so they are undoable like the Structure tab's. */
@Singleton
public class ActionFactoryImpl implements ActionFactory {
    private final EditProgramService editProgramService;

    @Inject
    ActionFactoryImpl(EditProgramService editProgramService) {
        this.editProgramService = editProgramService;
    }

    @Override
    public AddNodeAction createAddNodeAction(String name, String internalName, Supplier<? extends AbstractProgramNode> nodeMaker) {
        return new AddNodeAction(name, internalName, editProgramService, nodeMaker);
    }

    @Override
    public ActionDefinition createEditAction(String name, String internalName, final Consumer<AbstractProgramNode> edit) {
        AbstractActionDefinition action = new AbstractActionDefinition() {
            @Override
            public void actionPerformed(ActionEvent e) {
                AbstractProgramNode selected = editProgramService.getSelected();
                if (selected != null) {
                    edit.accept(selected);
                }
            }
        };
        action.putValue(ActionDefinition.NAME, name);
        action.putValue(ActionDefinition.INTERNAL_NAME, internalName);
        action.putValue(ActionDefinition.FUNCTION, ActionDefinition.Function.POPUP_MENU_ITEM);
        return action;
    }
}
