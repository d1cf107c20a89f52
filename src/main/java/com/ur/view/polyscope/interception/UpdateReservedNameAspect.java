/*
 * Routes each execution of a method annotated with gui.program.UpdateReservedName, outside
 * WaypointNode and MotionDefiningNode, through a static interceptor via
 * JoinPointInvocation.around. aspectOf always hands out the one shared instance.
 */
package com.ur.view.polyscope.interception;

import com.ur.polyscope.viewfacade.aspects.interception.JoinPointInvocation;

import org.aopalliance.intercept.MethodInterceptor;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

/** Runs @UpdateReservedName methods through the reserved name interceptor. */
@Aspect
public class UpdateReservedNameAspect {

    private static final UpdateReservedNameAspect INSTANCE = new UpdateReservedNameAspect();
    /**
     * Static and volatile, so a value given to setIntercepter is seen by woven calls on any
     * thread; until then the advice passes null.
     */
    private static volatile MethodInterceptor interceptor;

    public static UpdateReservedNameAspect aspectOf() {
        return INSTANCE;
    }

    public static void setIntercepter(MethodInterceptor methodInterceptor) {
        interceptor = methodInterceptor;
    }

    @Around("execution(* *(..)) && @annotation(gui.program.UpdateReservedName)"
            + " && !within(gui.program.position.WaypointNode) && !within(gui.program.MotionDefiningNode)")
    public Object aroundAnnotatedMethod(ProceedingJoinPoint joinPoint) throws Throwable {
        return JoinPointInvocation.around(interceptor, joinPoint);
    }
}
