package com.ur.polyscope.program.nodes;

import java.util.Collection;

/** The edits the user makes on the program tree. */
public interface EditProgramService {
    void moveNodeUp(AbstractProgramNode node);

    void moveNodeDown(AbstractProgramNode node);

    /** @return the removed nodes, or null when the node may not be deleted */
    Collection<AbstractProgramNode> deleteNode(AbstractProgramNode node);

    boolean insertNodeAfter(AbstractProgramNode newNode, AbstractProgramNode afterThisNode);

    boolean insertNodeBefore(AbstractProgramNode newNode, AbstractProgramNode beforeThisNode);

    /** Adds the node as the last child of the parent. */
    boolean addNode(AbstractProgramNode node, AbstractProgramNode parent);

    /** Suppresses the node, or unsuppresses a suppressed one; returns the node now in its place. */
    AbstractProgramNode suppressNode(AbstractProgramNode node);

    void cutToClipboard(AbstractProgramNode node);

    void copyToClipboard(AbstractProgramNode node);

    AbstractProgramNode pasteNodeBefore(AbstractProgramNode beforeThisNode);

    AbstractProgramNode pasteNodeAfter(AbstractProgramNode afterThisNode);

    void setSelected(AbstractProgramNode node);

    AbstractProgramNode getSelected();
}
