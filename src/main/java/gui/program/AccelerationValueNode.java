package gui.program;

/** A node with an acceleration, joint (rad/s²) or Cartesian (m/s²), as AccelerationFieldParser edits it. */
public interface AccelerationValueNode {
    boolean isCartesianMotion();

    double getAcceleration();

    void setAcceleration(double acceleration);

    double getJointAcceleration();

    void setJointAcceleration(double jointAcceleration);

    double getCartesianAcceleration();

    void setCartesianAcceleration(double cartesianAcceleration);
}
