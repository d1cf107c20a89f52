package com.ur.polyscope.program.nodes;

/** What a kind of node allows below it. */
public class ProgramNodeTypeImpl {
    private final boolean allowsChildren;
    private final boolean allowsInsertedChildren;

    /**
     * @param allowsChildren the node can have children
     * @param allowsInsertedChildren the user can insert any node as a child (a Switch holds only its cases)
     */
    public ProgramNodeTypeImpl(boolean allowsChildren, boolean allowsInsertedChildren) {
        this.allowsChildren = allowsChildren;
        this.allowsInsertedChildren = allowsChildren && allowsInsertedChildren;
    }

    public boolean isChildrenAllowed() {
        return allowsChildren;
    }

    public boolean allowsInsertedChildren() {
        return allowsInsertedChildren;
    }
}
