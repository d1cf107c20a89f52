/*
 * Reads the program and its selection from the DashBoard static. The selection model is a
 * component of the program root, so both selection methods go through selection(). They return
 * null, or do nothing, while no program is loaded.
 */
package gui.installation.services;

import com.ur.move.StartingNodeTitle;
import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.nodes.ProgramSelectionModel;

import gui.polyscope.DashBoard;
import gui.program.ProgramRootNode;

/** Looks the program up on the DashBoard, which holds the program loaded on the robot. */
public class ProgramLookupServiceImpl implements ProgramLookupService, StartingNodeTitle {

    @Override
    public ProgramRootNode getProgramRootNode() {
        return DashBoard.getProgram();
    }

    @Override
    public AbstractProgramNode getSelectedNode() {
        ProgramSelectionModel selection = selection();
        return selection == null ? null : selection.getCurrentNode();
    }

    @Override
    public void setSelectedNode(AbstractProgramNode node) {
        ProgramSelectionModel selection = selection();
        if (selection != null) {
            selection.setSelected(node);
        }
    }

    /**
     * Null when no program is loaded; otherwise whatever the root holds as its
     * ProgramSelectionModel component, which may itself be null.
     */
    private ProgramSelectionModel selection() {
        ProgramRootNode program = getProgramRootNode();
        return program == null ? null : program.getComponent(ProgramSelectionModel.class);
    }
}
