/*
 * Wraps calls on named entities so that a rename through an annotated method does not leave a
 * registered entity holding a name another entity of its class already uses. invoke reads the name
 * before and after the call. If the naming service is set, morphing is active, the name changed
 * and the entity is registered, it deregisters the entity, swaps the new name for a unique one
 * when that name is taken, and registers the entity again.
 */
package com.ur.view.naming;

import com.ur.polyscope.viewfacade.naming.NamedEntity;
import com.ur.polyscope.viewfacade.naming.NamingService;

import java.lang.annotation.Annotation;
import java.util.Objects;

import javax.inject.Inject;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;

/**
 * Around a renaming method (marked with the annotation) of a registered entity: a new name that
 * another entity of its type already holds is made unique. Off while morphing is deactivated.
 */
public class NameChangeInterceptor implements MethodInterceptor {
    private final Class<? extends Annotation> annotation;
    private NamingService namingService;

    public NameChangeInterceptor(Class<? extends Annotation> annotation, NamingService namingService) {
        this.annotation = annotation;
        this.namingService = namingService;
    }

    @Inject
    public void setNamingService(NamingService namingService) {
        this.namingService = namingService;
    }

    @Override
    public Object invoke(MethodInvocation invocation) throws Throwable {
        Object target = invocation.getThis();
        // Calls on other objects, or on methods without the configured annotation, pass straight
        // through.
        if (!(target instanceof NamedEntity) || !invocation.getMethod().isAnnotationPresent(annotation)) {
            return invocation.proceed();
        }
        NamedEntity entity = (NamedEntity) target;
        String oldName = entity.getName();
        Object result = invocation.proceed();
        String newName = entity.getName();
        // Read once, so every step below uses the same service even if the setter replaces the
        // field meanwhile.
        NamingService naming = namingService;
        if (naming != null && naming.isMorphingActive() && !Objects.equals(oldName, newName) && naming.isRegistered(entity)) {
            // Deregistering first keeps the entity's own new name from counting as taken; the
            // finally block registers it again even if the check or setName throws.
            naming.deregisterNamedEntity(entity);
            try {
                if (naming.isNameUsed(entity.getClass(), newName)) {
                    entity.setName(naming.makeUniqueName(entity.getClass(), newName));
                }
            } finally {
                naming.registerNamedEntity(entity);
            }
        }
        return result;
    }
}
