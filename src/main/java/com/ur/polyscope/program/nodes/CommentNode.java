package com.ur.polyscope.program.nodes;

/** A node that only carries a comment for the reader of the program. */
public interface CommentNode {
    String getCommentString();

    void setCommentString(String comment);
}
