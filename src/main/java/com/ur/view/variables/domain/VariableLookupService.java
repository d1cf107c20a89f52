package com.ur.view.variables.domain;

import com.ur.polyscope.viewfacade.naming.NamedEntity;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.view.variables.InstallationVariableReference;
import com.ur.view.variables.core.InstallationVariable;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;

/**
 * The named entities a program can pick from: everything the naming service knows, with each
 * installation variable offered as a reference the program can hold.
 */
public class VariableLookupService {
    private final NamingService namingService;

    @Inject
    public VariableLookupService(NamingService namingService) {
        this.namingService = namingService;
    }

    public Collection<NamedEntity> getAllNamedEntities() {
        Collection<NamedEntity> result = new ArrayList<NamedEntity>();
        for (Object each : namingService.getAllEntities()) {
            if (each instanceof InstallationVariable) {
                result.add(new InstallationVariableReference(((InstallationVariable) each).getName(), namingService));
            } else {
                result.add((NamedEntity) each);
            }
        }
        return result;
    }
}
