package com.ur.view.program;

import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.swing.CardPanel;

/** The card that edits one kind of program node; entering it with a node shows that node. */
public abstract class CommandPanel<T extends AbstractProgramNode> extends CardPanel {
    private final Class<T> nodeType;
    private T node;

    protected CommandPanel(Class<T> nodeType) {
        this.nodeType = nodeType;
    }

    public T getNode() {
        return node;
    }

    /** Shows the node given as data; other data leaves the card on its current node. */
    @Override
    public void enter(Object data) {
        if (nodeType.isInstance(data)) {
            node = nodeType.cast(data);
        }
        if (node != null) {
            updateCard();
        }
    }

    /** Fills the card's fields from the node. */
    protected abstract void updateCard();
}
