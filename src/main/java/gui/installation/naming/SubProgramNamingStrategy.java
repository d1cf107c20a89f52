package gui.installation.naming;

import com.ur.polyscope.program.variables.Variable;
import com.ur.polyscope.viewfacade.naming.NamedEntity;
import com.ur.polyscope.viewfacade.naming.NamingStrategy;

import gui.program.SubProgramNode;

/**
 * A sub program is written to the script as a function of its name, so a sub program name must
 * repeat no other sub program's and no variable's.
 */
public class SubProgramNamingStrategy implements NamingStrategy {

    @Override
    public boolean isApplicable(Class<?> type) {
        return SubProgramNode.class.isAssignableFrom(type);
    }

    @Override
    public boolean isClashing(NamedEntity existing) {
        return existing instanceof SubProgramNode || existing instanceof Variable;
    }
}
