/*
 * AspectJ around-advice that sends every method marked @CompoundProgramChange, @ProgramNodeChange
 * or @IgnoreProgramChanges to one static interceptor.
 */
package com.ur.polyscope.program.undoredo;

import com.ur.polyscope.viewfacade.aspects.interception.JoinPointInvocation;

import org.aopalliance.intercept.MethodInterceptor;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.DeclarePrecedence;

/** Runs program edits through its interceptor, when one is set; the outermost advice on any method. */
@Aspect
@DeclarePrecedence("com.ur.polyscope.program.undoredo.ProgramUndoRedoAspect, *")
public class ProgramUndoRedoAspect {

    private static final ProgramUndoRedoAspect INSTANCE = new ProgramUndoRedoAspect();
    /**
     * Shared by every join point and replaced for the whole program by setInterceptor; volatile so
     * that a new value is seen on all threads.
     */
    private static volatile MethodInterceptor interceptor;

    public static ProgramUndoRedoAspect aspectOf() {
        return INSTANCE;
    }

    public static void setInterceptor(MethodInterceptor methodInterceptor) {
        interceptor = methodInterceptor;
    }

    /**
     * The advice treats all three annotations alike, so any difference between recording, grouping
     * and ignoring changes lies outside this class; methods within the two excluded gui.program
     * classes are never advised here.
     */
    @Around("execution(* *(..)) && (@annotation(com.ur.polyscope.program.undoredo.CompoundProgramChange)"
            + " || @annotation(com.ur.polyscope.program.undoredo.ProgramNodeChange)"
            + " || @annotation(com.ur.polyscope.program.undoredo.IgnoreProgramChanges))"
            + " && !within(gui.program.position.WaypointNode) && !within(gui.program.MotionDefiningNode)")
    public Object aroundAnnotatedMethod(ProceedingJoinPoint joinPoint) {
        return JoinPointInvocation.aroundUnchecked(interceptor, joinPoint);
    }
}
