/*
 * Holds a fixed pair of braking values set on the card: a Cartesian acceleration and an angular
 * one. The one-argument constructors take the missing value from the defaults in
 * UntilDeceleration. Two custom settings are equal when both values match, and a custom setting is
 * never equal to a shared one.
 */
package gui.program.until.deceleration;

import com.ur.lang.EqualsUtil;
import com.ur.polyscope.valueobjects.Acceleration;
import com.ur.polyscope.valueobjects.AngularAcceleration;

/** A deceleration the user typed; the kind not given keeps its default. */
public class UntilDecelerationCustom extends UntilDeceleration {
    private final Acceleration cartesian;
    private final AngularAcceleration angular;

    /**
     * For example, passing 2 m/s² here brakes Cartesian moves at 2 and joint moves at the default
     * 1.4.
     */
    public UntilDecelerationCustom(Acceleration cartesian) {
        this(cartesian, DEFAULT_ANGLE_DECELERATION);
    }

    public UntilDecelerationCustom(AngularAcceleration angular) {
        // Only the angular value is given, so Cartesian braking keeps the default 1.2.
        this(DEFAULT_SPEED_DECELERATION, angular);
    }

    public UntilDecelerationCustom(Acceleration cartesian, AngularAcceleration angular) {
        this.cartesian = cartesian;
        this.angular = angular;
    }

    @Override
    public Type getType() {
        return Type.CUSTOM;
    }

    @Override
    public Acceleration getCartesianDeceleration() {
        return cartesian;
    }

    @Override
    public AngularAcceleration getAngularDeceleration() {
        return angular;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof UntilDecelerationCustom)) {
            return false;
        }
        UntilDecelerationCustom other = (UntilDecelerationCustom) obj;
        return EqualsUtil.equals(cartesian, other.cartesian) && EqualsUtil.equals(angular, other.angular);
    }

    @Override
    public int hashCode() {
        // Mixes both values, so settings that are equal under equals give the same hash.
        return 31 * cartesian.hashCode() + angular.hashCode();
    }

    @Override
    public String toString() {
        // The text names the type and both values, and the shared kind's text matches this form.
        return "{type: \"custom\", acceleration: " + cartesian + ", angularAcceleration: " + angular + "}";
    }
}
