package com.ur.view.actions;

import com.ur.polyscope.program.nodes.AbstractProgramNode;

import java.util.function.Supplier;

/** Makes menu actions that insert a node after the selected one. */
public interface AddNodeActionFactory {
    AddNodeAction createAddNodeAction(String name, String internalName, Supplier<? extends AbstractProgramNode> nodeMaker);
}
