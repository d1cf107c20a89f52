package gui.program.persistence;

/** How a file stores taught positions: G3 trusts the joints, G5 the measured pose with its calibration. */
public enum PositionRepresentation {
    G3, G5
}
