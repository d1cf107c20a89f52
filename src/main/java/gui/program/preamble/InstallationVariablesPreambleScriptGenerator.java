/*
 * Reads the installation's variables from the installation components and writes each as a global
 * of the program script, in the order the installation returns them. Nothing is written when the
 * installation holds no variables.
 */
package gui.program.preamble;

import com.ur.polyscope.installation.InstallationComponentLookup;
import com.ur.polyscope.scriptconverter.ScriptConverter;
import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.view.variables.core.InstallationVariable;
import com.ur.view.variables.domain.InstallationVariables;

import gui.program.ProgramRootNode;

import javax.inject.Inject;

/** Declares each installation variable as a global of the program, with its current value. */
public class InstallationVariablesPreambleScriptGenerator implements ProgramNodePreambleScriptGenerator {
    private final InstallationComponentLookup installation;

    @Inject
    public InstallationVariablesPreambleScriptGenerator(InstallationComponentLookup installation) {
        this.installation = installation;
    }

    @Override
    public void generatePreambleScript(ScriptWriter writer, ProgramRootNode program) {
        for (InstallationVariable each : installation.getComponent(InstallationVariables.class).getInstallationVariables()) {
            // The name goes through the script converter before use, while the value is written as
            // stored.
            writer.globalVariable(ScriptConverter.toScriptCode(each.getName(), false), each.getValue());
        }
    }
}
