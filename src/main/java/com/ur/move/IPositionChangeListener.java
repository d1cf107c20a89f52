package com.ur.move;

/** Told when a shared position it uses gets new values. */
public interface IPositionChangeListener {
    void positionChanged(Position position);
}
