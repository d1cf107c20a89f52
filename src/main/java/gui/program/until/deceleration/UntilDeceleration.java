package gui.program.until.deceleration;

import com.ur.polyscope.scriptwriter.ScriptWriter;
import com.ur.polyscope.valueobjects.Acceleration;
import com.ur.polyscope.valueobjects.AngularAcceleration;

import gui.program.until.UntilNode;

/** How hard the robot brakes when an until condition holds: in tool space for Cartesian moves, else per joint. */
public abstract class UntilDeceleration {

    public enum Type {
        SHARED, CUSTOM
    }

    public static final Acceleration DEFAULT_SPEED_DECELERATION = Acceleration.from(1.2, Acceleration.Unit.SI);
    public static final AngularAcceleration DEFAULT_ANGLE_DECELERATION = AngularAcceleration.from(1.4, AngularAcceleration.Unit.SI);

    public abstract Type getType();

    public abstract Acceleration getCartesianDeceleration();

    public abstract AngularAcceleration getAngularDeceleration();

    /** e.g. stopl(1.2) below a linear move, stopj(1.4) below a joint move. */
    public void generateStopScript(ScriptWriter writer, UntilNode node) {
        if (node.isCartesianMovement()) {
            writer.appendLine("stopl(" + getCartesianDeceleration().getIn(Acceleration.Unit.SI) + ")");
        } else {
            writer.appendLine("stopj(" + getAngularDeceleration().getIn(AngularAcceleration.Unit.SI) + ")");
        }
    }
}
