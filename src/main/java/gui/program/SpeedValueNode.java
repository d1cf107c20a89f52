package gui.program;

/** A node with a speed, joint (rad/s) or Cartesian (m/s) after its motion, as SpeedFieldParser edits it. */
public interface SpeedValueNode {
    boolean isCartesianMotion();

    double getSpeed();

    void setSpeed(double speed);

    double getJointSpeed();

    void setJointSpeed(double jointSpeed);

    double getCartesianSpeed();

    void setCartesianSpeed(double cartesianSpeed);
}
