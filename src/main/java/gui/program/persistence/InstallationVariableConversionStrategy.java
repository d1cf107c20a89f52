/*
 * Writes an installation variable reference as its name alone and rebuilds it as a new reference
 * from that name and the naming service. No lookup of the name happens in this class; the naming
 * service is handed to the reference along with the name.
 */
package gui.program.persistence;

import com.ur.polyscope.persistence.ConversionStrategyTemplate;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.viewfacade.naming.NamingService;
import com.ur.view.variables.InstallationVariableReference;

import gui.program.services.ProgramReferenceService;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * A program's use of an installation variable, by name; it resolves when the installation holds
 * the variable. The naming service comes by static injection (requestStaticBinding of this class).
 */
public class InstallationVariableConversionStrategy extends ConversionStrategyTemplate<InstallationVariableReference> {
    private static final String NAME = "name";
    /**
     * This field is static: the injector sets it once through setNamingService and every instance
     * shares it. unmarshal needs it to be set first.
     */
    private static Provider<NamingService> namingService;

    public InstallationVariableConversionStrategy(ProgramReferenceService programReferenceService) {
        super(InstallationVariableReference.class, "InstallationVariable");
    }

    @Inject
    public static void setNamingService(Provider<NamingService> namingService) {
        InstallationVariableConversionStrategy.namingService = namingService;
    }

    @Override
    public void marshal(InstallationVariableReference variable, PersistWriter writer) {
        writer.addAttribute(NAME, variable.getName());
    }

    @Override
    public InstallationVariableReference unmarshal(PersistReader reader) {
        // Each read builds a new reference object, and the provider's get is called at this point,
        // so the naming service current at read time is used.
        return new InstallationVariableReference(reader.getStringAttribute(NAME), namingService.get());
    }

    @Override
    public boolean canUnmarshalFrom(PersistReader reader) {
        // Only an element whose required type is exactly InstallationVariableReference is
        // accepted.
        return reader.getRequiredType() == InstallationVariableReference.class;
    }
}
