package gui.installation.naming;

import com.ur.polyscope.program.variables.Variable;
import com.ur.polyscope.viewfacade.naming.NamedEntity;
import com.ur.polyscope.viewfacade.naming.NamedEntityCollection;
import com.ur.polyscope.viewfacade.naming.NamingService;

import gui.polyscope.DashBoard;
import gui.program.ProgramRootNode;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * After nodes come into a program (paste, sub program load), variables that share a name are
 * made one: an equal variable is replaced by the first one, a different one gets a new name.
 */
public class VariableNameClashResolver {
    private final NamingService namingService;

    @Inject
    public VariableNameClashResolver(NamingService namingService) {
        this.namingService = namingService;
    }

    public void resolveNameClash() {
        ProgramRootNode program = DashBoard.getProgram();
        if (program != null) {
            resolveNameClash(program);
        }
    }

    public void resolveNameClash(ProgramRootNode program) {
        NamedEntityCollection entities = (NamedEntityCollection) program.getProgramEntitiesInSubtree(new NamedEntityCollection());
        Map<String, NamedEntity> firstByName = new HashMap<>();
        for (NamedEntity each : entities.filterByType(Variable.class).getFilteredCollection()) {
            NamedEntity first = firstByName.putIfAbsent(each.getName(), each);
            if (first == null) {
                continue;
            }
            if (first.sameAs(each)) {
                program.substituteReference(each, first);
            } else {
                each.setName(namingService.makeUniqueName(each.getClass(), each.getName(), entities));
                namingService.registerNamedEntity(each);
            }
        }
    }
}
