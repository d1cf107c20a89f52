/*
 * Sends each method marked with either annotation, outside the two excluded gui.program classes,
 * through one static interceptor shared by all advised calls. Until setInterceptor is given a
 * non-null interceptor, advised methods simply proceed.
 */
package com.ur.polyscope.viewfacade.aspects.interception;

import org.aopalliance.intercept.MethodInterceptor;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

/** Runs renames (@NameChange) and rename-free scopes (@IgnoreNameChanges) through the name change interceptor. */
@Aspect
public class NameChangeAspect {

    private static final NameChangeAspect INSTANCE = new NameChangeAspect();
    /**
     * volatile, so an interceptor set on one thread is seen by advised calls on others; null means
     * proceed unwrapped.
     */
    private static volatile MethodInterceptor interceptor;

    public static NameChangeAspect aspectOf() {
        return INSTANCE;
    }

    public static void setInterceptor(MethodInterceptor methodInterceptor) {
        interceptor = methodInterceptor;
    }

    @Around("execution(* *(..)) && (@annotation(com.ur.polyscope.viewfacade.aspects.NameChange)"
            + " || @annotation(com.ur.polyscope.viewfacade.aspects.IgnoreNameChanges))"
            + " && !within(gui.program.position.WaypointNode) && !within(gui.program.MotionDefiningNode)")
    public Object aroundAnnotatedMethod(ProceedingJoinPoint joinPoint) {
        // Uses the unchecked variant because this advice declares no throws; exceptions from the
        // advised method still reach its caller unchanged.
        return JoinPointInvocation.aroundUnchecked(interceptor, joinPoint);
    }
}
