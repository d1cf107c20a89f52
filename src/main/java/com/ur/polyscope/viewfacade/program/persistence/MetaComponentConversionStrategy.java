package com.ur.polyscope.viewfacade.program.persistence;

import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.program.ProgramComponent;
import com.ur.polyscope.program.ProgramRootNode;

/** Stores one program component as attributes of the program's root element. */
public interface MetaComponentConversionStrategy {
    void writeToAttributes(ProgramRootNode rootNode, PersistWriter writer);

    /** The component read back, put on the loaded program; null to keep the new program's own. */
    ProgramComponent readFromAttributes(PersistReader reader);
}
