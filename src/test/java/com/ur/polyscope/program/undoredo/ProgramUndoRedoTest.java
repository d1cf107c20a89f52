package com.ur.polyscope.program.undoredo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ur.polyscope.program.nodes.AbstractProgramNode;

import gui.polyscope.DashBoard;
import gui.program.ProgramUndoRedoServiceImpl;

import java.util.concurrent.atomic.AtomicInteger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.junit.After;
import org.junit.Test;

/**
 * Program edits reach ProgramUndoRedoAspect as AspectJ weaves them (here written out by hand,
 * as the first commit's WaypointNode does), and undo/redo reverse them.
 */
public class ProgramUndoRedoTest {

    public static class Node extends AbstractProgramNode {
        private static final Factory FACTORY = new Factory("ProgramUndoRedoTest.java", Node.class);
        private static final JoinPoint.StaticPart SET_SPEED = FACTORY.makeSJP("method-execution",
                FACTORY.makeMethodSig("1", "setSpeed", Node.class, "double", "speed", "", "void"), 1);
        private static final JoinPoint.StaticPart ADD_STEP = FACTORY.makeSJP("method-execution",
                FACTORY.makeMethodSig("1", "addStep", Node.class, "double", "speed", "", "void"), 1);

        double speed = 0.25;

        Node() {
            setAllowsChildren(true);
        }

        @ProgramNodeChange
        public void setSpeed(double speed) {
            advise(SET_SPEED, speed, () -> this.speed = speed);
        }

        /** Adds a child and changes the speed: one undo step. */
        @CompoundProgramChange
        public void addStep(double speed) {
            advise(ADD_STEP, speed, () -> {
                add(new Node());
                setSpeed(speed);
            });
        }

        private void advise(JoinPoint.StaticPart part, double arg, Runnable body) {
            JoinPoint joinPoint = Factory.makeJP(part, this, this, arg);
            ProgramUndoRedoAspect.aspectOf().aroundAnnotatedMethod(new AroundClosure(new Object[]{this, arg, joinPoint}) {
                @Override
                public Object run(Object[] state) {
                    body.run();
                    return null;
                }
            }.linkClosureAndJoinPoint(69648));
        }
    }

    private final AtomicInteger stops = new AtomicInteger();

    private ProgramUndoRedoServiceImpl service() {
        ProgramUndoRedoServiceImpl service = new ProgramUndoRedoServiceImpl();
        DashBoard.setProgramStopper(stops::incrementAndGet);
        service.addListener((action, reversible) -> DashBoard.stopProgram());
        return service;
    }

    @After
    public void removeInterceptor() {
        ProgramUndoRedoAspect.setInterceptor(null);
        DashBoard.setProgramStopper(null);
    }

    @Test
    public void undoRestoresTheOldValueAndStopsTheProgram() {
        ProgramUndoRedoServiceImpl service = service();
        Node node = new Node();
        node.setSpeed(0.5);

        service.undo();
        assertEquals(0.25, node.speed, 0);
        assertEquals(1, stops.get());
        service.redo();
        assertEquals(0.5, node.speed, 0);
    }

    @Test
    public void aCompoundChangeUndoesItsTreeAndNestedChangesAsOneStep() {
        ProgramUndoRedoServiceImpl service = service();
        Node node = new Node();
        node.addStep(0.5);
        node.addStep(0.75);

        service.undo();
        assertEquals(0.5, node.speed, 0);
        assertEquals(1, node.getChildCount());
        service.undo();
        assertEquals(0.25, node.speed, 0);
        assertEquals(0, node.getChildCount());
        assertFalse(service.canUndo());
    }
}
