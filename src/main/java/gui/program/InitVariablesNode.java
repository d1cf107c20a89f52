package gui.program;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.nodes.ProgramNodeTypeImpl;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.view.variables.core.ProgramVariable;

import gui.tools.LanguagePack;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * The first line of the main program: gives every program variable that has an initial value
 * that value, in name order. It has no children and must stay the top line.
 */
public class InitVariablesNode extends AbstractProgramNode {

    public InitVariablesNode() {
        super(new ProgramNodeTypeImpl(false, false));
        setNodeTypeName(LanguagePack.getTextResource().commandInitialVariableValues().replaceAll("<[^>]*>", ""));
    }

    /** The program's variables with an initial value, by name. */
    public Map<String, ProgramVariable> getInitializedVariables() {
        Map<String, ProgramVariable> variables = new TreeMap<>();
        ProgramRootNode program = ProgramRootNode.get(this);
        if (program != null) {
            for (Object each : program.getProgramEntitiesInSubtree(new ArrayList<Object>())) {
                if (each instanceof ProgramVariable && ((ProgramVariable) each).hasInitExpression()) {
                    variables.put(((ProgramVariable) each).getName(), (ProgramVariable) each);
                }
            }
        }
        return variables;
    }

    @Override
    public boolean canInsert(javax.swing.tree.TreeNode destinationNode) {
        return destinationNode instanceof MainProgram;
    }

    @Override
    public ScriptWriter generateScriptCode(ScriptWriter writer) {
        scriptBegin(writer);
        writer.writeProgramLabel(this);
        for (ProgramVariable each : getInitializedVariables().values()) {
            writer.assign(each.getScriptName(), each.getInitExpression().getScriptCodeText());
        }
        scriptEnd(writer);
        return writer;
    }
}
