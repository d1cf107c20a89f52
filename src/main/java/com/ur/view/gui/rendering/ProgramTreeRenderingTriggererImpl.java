package com.ur.view.gui.rendering;

import com.ur.polyscope.program.ProgramTreeRenderingTriggerer;
import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.swing.SwingUtil;

/** Redraws the node's row in the program tree, on the event thread. */
public class ProgramTreeRenderingTriggererImpl implements ProgramTreeRenderingTriggerer {
    @Override
    public void triggerRendering(AbstractProgramNode node) {
        SwingUtil.invokeLater(node::textHasChanged);
    }
}
