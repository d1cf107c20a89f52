package com.ur.view.polyscope.interception;

import com.ur.polyscope.viewfacade.aspects.interception.JoinPointInvocation;

import org.aopalliance.intercept.MethodInterceptor;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

/**
 * Runs program edits (@ProgramNodeChange, @CompoundProgramChange) through an interceptor that
 * looks after the execution state of the running program; without one they just run.
 */
@Aspect
public class ProgramExecutionStateAspect {

    private static final ProgramExecutionStateAspect INSTANCE = new ProgramExecutionStateAspect();
    private static volatile MethodInterceptor interceptor;

    public static ProgramExecutionStateAspect aspectOf() {
        return INSTANCE;
    }

    public static void setInterceptor(MethodInterceptor methodInterceptor) {
        interceptor = methodInterceptor;
    }

    @Around("execution(* *(..)) && (@annotation(com.ur.polyscope.program.undoredo.ProgramNodeChange)"
            + " || @annotation(com.ur.polyscope.program.undoredo.CompoundProgramChange))"
            + " && !within(gui.program.position.WaypointNode) && !within(gui.program.MotionDefiningNode)")
    public Object aroundAnnotatedMethod(ProceedingJoinPoint joinPoint) {
        return JoinPointInvocation.aroundUnchecked(interceptor, joinPoint);
    }
}
