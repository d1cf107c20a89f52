package com.ur.polyscope.program.nodes;

import com.ur.polyscope.program.ProgramComponent;

/** The node selected in a program. */
public interface ProgramSelectionModel extends ProgramComponent {
    AbstractProgramNode getCurrentNode();

    void setSelected(AbstractProgramNode node);
}
