package com.ur.polyscope.program.undoredo;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.reversible.Reversible;

import java.util.ArrayList;
import java.util.List;

/** One undo step: the field changes of nodes and the tree changes made by one program edit. */
final class ProgramChange implements Reversible<AbstractProgramNode> {

    private final Object target;
    private final List<Runnable> undos = new ArrayList<>();
    private final List<Runnable> redos = new ArrayList<>();

    ProgramChange(Object target) {
        this.target = target;
    }

    void addFieldChange(final FieldSnapshot before, final FieldSnapshot after) {
        undos.add(before::restore);
        redos.add(after::restore);
    }

    void addTreeChange(final TreeShape before, final TreeShape after) {
        undos.add(() -> before.restore(after));
        redos.add(() -> after.restore(before));
    }

    void addAll(ProgramChange nested) {
        undos.addAll(nested.undos);
        redos.addAll(nested.redos);
    }

    boolean isEmpty() {
        return undos.isEmpty();
    }

    @Override
    public AbstractProgramNode getTarget() {
        return target instanceof AbstractProgramNode ? (AbstractProgramNode) target : null;
    }

    @Override
    public void undo() {
        for (int i = undos.size() - 1; i >= 0; i--) {
            undos.get(i).run();
        }
        textHasChanged();
    }

    @Override
    public void redo() {
        for (Runnable each : redos) {
            each.run();
        }
        textHasChanged();
    }

    private void textHasChanged() {
        if (getTarget() != null) {
            getTarget().textHasChanged();
        }
    }
}
