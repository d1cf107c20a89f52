/*
 * AspectJ around-advice that passes every execution of a @ProgramEntitiesChange method to one
 * shared interceptor, which setInterceptor sets for the whole program.
 */
package com.ur.polyscope.program.undoredo;

import com.ur.polyscope.viewfacade.aspects.interception.JoinPointInvocation;

import org.aopalliance.intercept.MethodInterceptor;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

/** Runs methods that change the entities a node refers to (@ProgramEntitiesChange) through its interceptor. */
@Aspect
public class ProgramEntitiesChangeAspect {

    private static final ProgramEntitiesChangeAspect INSTANCE = new ProgramEntitiesChangeAspect();
    /**
     * Volatile so that an interceptor set on one thread is seen by advice running on others; one
     * value serves every join point.
     */
    private static volatile MethodInterceptor interceptor;

    public static ProgramEntitiesChangeAspect aspectOf() {
        return INSTANCE;
    }

    public static void setInterceptor(MethodInterceptor methodInterceptor) {
        interceptor = methodInterceptor;
    }

    /**
     * Methods declared within the two excluded gui.program classes skip this advice even when they
     * carry the annotation.
     */
    @Around("execution(* *(..)) && @annotation(com.ur.polyscope.program.undoredo.ProgramEntitiesChange)"
            + " && !within(gui.program.position.WaypointNode) && !within(gui.program.MotionDefiningNode)")
    public Object aroundAnnotatedMethod(ProceedingJoinPoint joinPoint) {
        return JoinPointInvocation.aroundUnchecked(interceptor, joinPoint);
    }
}
