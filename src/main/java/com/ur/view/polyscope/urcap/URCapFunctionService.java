package com.ur.view.polyscope.urcap;

/** The script functions URCaps contribute to the expression editor's Function list. */
public interface URCapFunctionService {
}
