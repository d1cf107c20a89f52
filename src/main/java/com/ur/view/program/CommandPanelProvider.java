package com.ur.view.program;

import com.ur.polyscope.program.nodes.AbstractProgramNode;

/** A node that names the card that edits it (null when it has none). */
public interface CommandPanelProvider {
    Class<? extends CommandPanel<? extends AbstractProgramNode>> getCardClass();
}
