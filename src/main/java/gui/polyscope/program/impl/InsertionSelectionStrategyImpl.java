package gui.polyscope.program.impl;

import com.ur.polyscope.program.nodes.AbstractProgramNode;

import gui.installation.services.ProgramLookupService;
import gui.polyscope.program.InsertNodeStrategy;

import javax.inject.Inject;

/**
 * The default insertion: a new node goes after the pivot, the Structure tab's default choice;
 * without a pivot, after the node selected in the loaded program.
 */
public class InsertionSelectionStrategyImpl implements InsertNodeStrategy {
    private final InsertNodeStrategy afterPlacement;
    private final ProgramLookupService lookupService;

    @Inject
    public InsertionSelectionStrategyImpl(AfterPlacementStrategy afterPlacement, ProgramLookupService lookupService) {
        this.afterPlacement = afterPlacement;
        this.lookupService = lookupService;
    }

    @Override
    public boolean insert(AbstractProgramNode node, AbstractProgramNode pivot) {
        return afterPlacement.insert(node, pivot != null ? pivot : lookupService.getSelectedNode());
    }

    @Override
    public boolean insertChild(AbstractProgramNode node, AbstractProgramNode parent, int index) {
        return afterPlacement.insertChild(node, parent, index);
    }
}
