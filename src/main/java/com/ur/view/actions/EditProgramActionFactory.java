package com.ur.view.actions;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.swing.ActionDefinition;

import java.util.function.Consumer;

/** Makes menu actions that apply an edit to the selected node (nothing when none is selected). */
public interface EditProgramActionFactory {
    ActionDefinition createEditAction(String name, String internalName, Consumer<AbstractProgramNode> edit);
}
