package gui.program.switchnode;

import com.ur.view.variables.core.ProgramVariable;

/** Gives a Switch node the variable its expression is stored in, under a name of its own, and frees it again. */
public interface SwitchVariableNameProvider {
    ProgramVariable create();

    void destroy(ProgramVariable variable);
}
