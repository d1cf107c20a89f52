package com.ur.view.domain.program.services.impl;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.nodes.ProgramSelectionModel;
import com.ur.polyscope.program.undoredo.IgnoreProgramChanges;
import com.ur.view.domain.program.services.SilentEditProgramService;

import gui.polyscope.program.InsertNodeStrategy.AfterPlacementStrategy;
import gui.polyscope.program.RemoveNodeStrategy;
import gui.program.ProgramRootNode;

import javax.inject.Inject;

/** Inserts after and removes nodes outside the undo history, keeping the program's selection. */
public class SilentEditProgramServiceImpl implements SilentEditProgramService {
    private final AfterPlacementStrategy afterPlacement;
    private final RemoveNodeStrategy removeNodeStrategy;

    @Inject
    public SilentEditProgramServiceImpl(AfterPlacementStrategy afterPlacement, RemoveNodeStrategy removeNodeStrategy) {
        this.afterPlacement = afterPlacement;
        this.removeNodeStrategy = removeNodeStrategy;
    }

    @IgnoreProgramChanges
    @Override
    public boolean insertNodeAfter(AbstractProgramNode newNode, AbstractProgramNode afterThisNode) {
        ProgramSelectionModel selection = selection(afterThisNode);
        AbstractProgramNode selected = selection == null ? null : selection.getCurrentNode();
        boolean inserted = afterPlacement.insert(newNode, afterThisNode);
        if (selection != null && selection.getCurrentNode() != selected) {
            selection.setSelected(selected);
        }
        return inserted;
    }

    /** A selection inside the removed node moves to its former parent. */
    @IgnoreProgramChanges
    @Override
    public boolean deleteNode(AbstractProgramNode node) {
        if (!removeNodeStrategy.isRemovable(node)) {
            return false;
        }
        ProgramSelectionModel selection = selection(node);
        AbstractProgramNode parent = (AbstractProgramNode) node.getParent();
        removeNodeStrategy.removeNode(node);
        if (selection != null && node.isNodeDescendant(selection.getCurrentNode())) {
            selection.setSelected(parent);
        }
        return true;
    }

    private static ProgramSelectionModel selection(AbstractProgramNode node) {
        ProgramRootNode program = ProgramRootNode.get(node);
        return program == null ? null : program.getComponent(ProgramSelectionModel.class);
    }
}
