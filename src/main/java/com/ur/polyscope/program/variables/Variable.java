package com.ur.polyscope.program.variables;

import com.ur.polyscope.viewfacade.naming.NamedEntity;

/** A named value the program script can read and assign. */
public interface Variable extends NamedEntity {
}
