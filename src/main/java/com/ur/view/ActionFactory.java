package com.ur.view;

import com.ur.view.actions.AddNodeActionFactory;
import com.ur.view.actions.EditProgramActionFactory;

/** All the program-editing actions the screens offer. */
public interface ActionFactory extends AddNodeActionFactory, EditProgramActionFactory {
}
