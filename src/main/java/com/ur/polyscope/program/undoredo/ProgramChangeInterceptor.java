package com.ur.polyscope.program.undoredo;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.reversible.UndoRedoService;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;

/**
 * Records program edits in an undo history. A @ProgramNodeChange records the fields of its node
 * before and after; a @CompoundProgramChange gathers everything done inside it, including changes
 * to the program tree, into one step; nothing is recorded inside an @IgnoreProgramChanges method.
 */
public class ProgramChangeInterceptor implements MethodInterceptor {

    private final UndoRedoService<AbstractProgramNode> history;
    private final ThreadLocal<Integer> ignoring = ThreadLocal.withInitial(() -> 0);
    private final ThreadLocal<ProgramChange> open = new ThreadLocal<>();

    public ProgramChangeInterceptor(UndoRedoService<AbstractProgramNode> history) {
        this.history = history;
    }

    @Override
    public Object invoke(MethodInvocation invocation) throws Throwable {
        Method method = invocation.getMethod();
        if (method.isAnnotationPresent(IgnoreProgramChanges.class)) {
            ignoring.set(ignoring.get() + 1);
            try {
                return invocation.proceed();
            } finally {
                ignoring.set(ignoring.get() - 1);
            }
        }
        boolean compound = method.isAnnotationPresent(CompoundProgramChange.class);
        boolean nodeChange = method.isAnnotationPresent(ProgramNodeChange.class);
        if (ignoring.get() > 0 || !compound && !nodeChange) {
            return invocation.proceed();
        }
        Object target = invocation.getThis();
        ProgramChange outer = open.get();
        boolean opening = compound && outer == null;
        List<Object> nodes = new ArrayList<>(Arrays.asList(invocation.getArguments()));
        nodes.add(target);
        TreeShape shapeBefore = opening ? TreeShape.around(nodes) : null;
        if (opening) {
            open.set(new ProgramChange(target));
        }
        FieldSnapshot before = nodeChange ? FieldSnapshot.of(target) : null;
        try {
            return invocation.proceed();
        } finally {
            if (nodeChange) {
                FieldSnapshot after = FieldSnapshot.of(target);
                if (!before.sameAs(after)) {
                    ProgramChange change = new ProgramChange(target);
                    change.addFieldChange(before, after);
                    add(change);
                }
            }
            if (opening) {
                ProgramChange nested = open.get();
                open.remove();
                ProgramChange step = new ProgramChange(target);
                TreeShape shapeAfter = TreeShape.around(nodes);
                if (!shapeBefore.sameAs(shapeAfter)) {
                    step.addTreeChange(shapeBefore, shapeAfter);
                }
                step.addAll(nested);
                if (!step.isEmpty()) {
                    history.record(step);
                }
            }
        }
    }

    private void add(ProgramChange change) {
        ProgramChange compound = open.get();
        if (compound != null) {
            compound.addAll(change);
        } else {
            history.record(change);
        }
    }
}
