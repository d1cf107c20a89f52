package gui.installation.naming;

import com.ur.polyscope.viewfacade.naming.NamingService;

import javax.inject.Inject;

/** Turns a name the user asked for into one an entity of that type may take. */
public interface NameResolver {
    String resolve(Class<?> type, String wanted);

    /** A script identifier, made unique among the registered entities. */
    class Default implements NameResolver {
        private final NamingService namingService;

        @Inject
        public Default(NamingService namingService) {
            this.namingService = namingService;
        }

        @Override
        public String resolve(Class<?> type, String wanted) {
            return namingService.makeUniqueName(type, namingService.toVariableName(wanted));
        }
    }
}
