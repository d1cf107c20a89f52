package com.ur.view.polyscope.urcap;

import gui.tools.ExpressionFunctionComboBoxContent.UrCapHeading;

import java.util.Collection;

/** The script functions URCaps contribute to the expression editor's Function list. */
public interface URCapFunctionService {
    /** Adds the function, written "name(args)"; a function already contributed is not added again. */
    void addFunction(String urCapName, String function);

    void removeFunctions(String urCapName);

    Collection<UrCapHeading> getFunctions();
}
