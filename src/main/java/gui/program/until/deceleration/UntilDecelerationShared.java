/*
 * Takes its braking values from the move that the until node stands below, looking that move up
 * again on each call instead of storing numbers. An edit to the move's accelerations therefore
 * reaches the next stop command. The Cartesian value comes from the move's Cartesian acceleration
 * and the angular value from its joint acceleration, both read in SI. With no node or no move, the
 * defaults apply.
 */
package gui.program.until.deceleration;

import com.ur.polyscope.valueobjects.Acceleration;
import com.ur.polyscope.valueobjects.AngularAcceleration;

import gui.program.AccelerationValueNode;
import gui.program.until.UntilNode;

/** Brakes with the acceleration of the move the until stops; the defaults when there is none (or no node yet). */
public class UntilDecelerationShared extends UntilDeceleration {
    /**
     * May be null, and move() then reports no move.
     */
    private final UntilNode node;

    public UntilDecelerationShared(UntilNode node) {
        this.node = node;
    }

    private AccelerationValueNode move() {
        return node == null ? null : node.getMove();
    }

    @Override
    public Type getType() {
        return Type.SHARED;
    }

    @Override
    public Acceleration getCartesianDeceleration() {
        AccelerationValueNode move = move();
        // For example, a move with a Cartesian acceleration of 0.8 gives stopl(0.8) under a linear
        // move.
        return move == null ? DEFAULT_SPEED_DECELERATION : Acceleration.from(move.getCartesianAcceleration(), Acceleration.Unit.SI);
    }

    @Override
    public AngularAcceleration getAngularDeceleration() {
        AccelerationValueNode move = move();
        return move == null ? DEFAULT_ANGLE_DECELERATION
                : AngularAcceleration.from(move.getJointAcceleration(), AngularAcceleration.Unit.SI);
    }

    /** Shared settings are equal whichever node they follow. */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof UntilDecelerationShared;
    }

    @Override
    public int hashCode() {
        // A constant hash, in keeping with equals, which treats all shared instances as equal.
        return Type.SHARED.hashCode();
    }

    @Override
    public String toString() {
        return "{type: \"shared\"}";
    }
}
