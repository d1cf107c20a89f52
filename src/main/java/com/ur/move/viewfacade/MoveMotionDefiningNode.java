package com.ur.move.viewfacade;

import com.ur.polyscope.internaltcp.domain.TCPReference;

/** What the Move screen reads from the move enclosing a waypoint: which TCP the move uses. */
public interface MoveMotionDefiningNode {
    TCPReference getTcpReference();

    boolean isUseActiveTCP();
}
