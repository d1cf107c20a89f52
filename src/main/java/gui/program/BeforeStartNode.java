package gui.program;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.nodes.ProgramNodeTypeImpl;

import gui.tools.LanguagePack;

/**
 * The sequence run once before the main program (at most one, standing before it below the root). Its first
 * position is where the robot is moved before the program plays.
 */
public class BeforeStartNode extends AbstractProgramNode {
    public BeforeStartNode() {
        super(new ProgramNodeTypeImpl(true, true));
    }

    @Override
    public boolean isOfSort(ProgramNodeSort sort) {
        return sort == ProgramNodeSort.TOP_LEVEL;
    }

    @Override
    public boolean isSuppressible() {
        return false;
    }

    @Override
    public String toString() {
        return LanguagePack.getTextResource().sequenceBeforeStart();
    }
}
