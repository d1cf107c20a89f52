package gui.program;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.viewfacade.naming.NamedEntity;
import com.ur.polyscope.viewfacade.naming.NamingService;

import gui.tools.LanguagePack;

import javax.inject.Inject;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;

/**
 * A new waypoint carries the reserved default name until it gets a position; then
 * (@UpdateReservedName on the position setter) it takes the first free numbered name, e.g. Waypoint_1.
 */
public class UpdateReservedNameIntercepter implements MethodInterceptor {

    private NamingService namingService;

    @Inject
    public void setNamingService(NamingService namingService) {
        this.namingService = namingService;
    }

    @Override
    public Object invoke(MethodInvocation invocation) throws Throwable {
        Object result = invocation.proceed();
        Object target = invocation.getThis();
        if (namingService != null && target instanceof NamedEntity && target instanceof AbstractProgramNode) {
            NamedEntity entity = (NamedEntity) target;
            String reserved = LanguagePack.getDefaultWaypointName();
            if (reserved.equals(entity.getName()) && !((AbstractProgramNode) target).isUndefined()) {
                entity.setName(namingService.makeUniqueName(namedType(target.getClass()), reserved));
            }
        }
        return result;
    }

    /** The topmost class that is still a named entity, e.g. WaypointNode for its subclasses. */
    private static Class<?> namedType(Class<?> type) {
        while (type.getSuperclass() != null && NamedEntity.class.isAssignableFrom(type.getSuperclass())) {
            type = type.getSuperclass();
        }
        return type;
    }
}
