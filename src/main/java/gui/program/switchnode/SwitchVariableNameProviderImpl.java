/*
 * Supplies the temporary variable used while a switch writes its script. create obtains a unique
 * name based on "switch_1", builds the variable and registers it with the naming service. destroy
 * deregisters it, so each create should be paired with a destroy once code generation ends.
 */
package gui.program.switchnode;

import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.view.variables.core.ProgramVariable;

import gui.program.EntityFactory;

import javax.inject.Inject;

public class SwitchVariableNameProviderImpl implements SwitchVariableNameProvider {
    private static final String VARIABLE_NAME = "switch_1";

    private final EntityFactory entityFactory;
    private NamingService service;

    @Inject
    public SwitchVariableNameProviderImpl(EntityFactory entityFactory, NamingService service) {
        this.entityFactory = entityFactory;
        this.service = service;
    }
    @Override
    public ProgramVariable create() {
        // The naming service returns a name not already used by another ProgramVariable.
        String uniqueName = service.makeUniqueName(ProgramVariable.class,VARIABLE_NAME);
        ProgramVariable variable = entityFactory.createVariable(uniqueName);
        service.registerNamedEntity(variable);
        return variable;
    }

    @Override
    public void destroy(ProgramVariable variable) {
        service.deregisterNamedEntity(variable);
    }
    
}
