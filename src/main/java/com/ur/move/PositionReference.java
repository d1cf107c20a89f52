package com.ur.move;

import com.ur.monitor.model.JointPositionVector;

/** A named holder of a Position; holders sharing one Position are linked and move together. */
public interface PositionReference {
    String getName();

    void setName(String name);

    Position getPositionReference();

    void setPositionReference(Position position);

    JointPositionVector getJointPositionVector();
}
