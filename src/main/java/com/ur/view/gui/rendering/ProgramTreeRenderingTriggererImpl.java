/*
 * Empty implementation that adds no members of its own.
 */
package com.ur.view.gui.rendering;

import com.ur.polyscope.program.ProgramTreeRenderingTriggerer;

public class ProgramTreeRenderingTriggererImpl implements ProgramTreeRenderingTriggerer {
}
