package gui.program;

/** A joint move given by its duration or by its speed and acceleration. */
public enum AdvancedPositionOptionType {
    TIME,
    SPEED
}
