/*
 * Program node that writes a bare "halt" line to the script, after the node's program label and
 * between the usual scriptBegin and scriptEnd calls.
 */
package gui.program;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.scriptwriter.ScriptWriter;

import gui.tools.LanguagePack;

/** Stops the program when reached. */
public class HaltNode extends AbstractProgramNode {

    public HaltNode() {
        setNodeTypeName(LanguagePack.getCommandNamesResource().Halt());
    }

    @Override
    public ScriptWriter generateScriptCode(ScriptWriter writer) {
        scriptBegin(writer);
        writer.writeProgramLabel(this);
        writer.appendLine("halt");
        scriptEnd(writer);
        return writer;
    }
}
