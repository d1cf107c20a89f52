package gui.installation.services;

import com.ur.polyscope.program.nodes.AbstractProgramNode;

import gui.program.ProgramRootNode;

/** Finds the program currently loaded and its selected node. */
public interface ProgramLookupService {
    /** The loaded program; null before one is created or loaded. */
    ProgramRootNode getProgramRootNode();

    /** The selected node of the loaded program; null when there is none. */
    AbstractProgramNode getSelectedNode();

    void setSelectedNode(AbstractProgramNode node);
}
