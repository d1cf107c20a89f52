package gui.program;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.scriptwriter.ScriptWriter;

import gui.tools.LanguagePack;

/** Stands in an empty parent until a node is inserted; it leaves the program undefined. */
public class PlaceholderNode extends AbstractProgramNode {

    @Override
    public ScriptWriter generateScriptCode(ScriptWriter writer) {
        return writer;
    }

    @Override
    public boolean isUndefined() {
        return true;
    }

    @Override
    public boolean isSuppressible() {
        return false;
    }

    @Override
    public String toString() {
        return "<" + LanguagePack.getTextResource().emptyNodeTitle() + ">";
    }
}
