package gui.program.persistence;

/** Told, while a program is read, how its positions are stored. */
public interface UnmarshalledPositionRepresentationListener {
    void positionRepresentationIdentified(PositionRepresentation positionRepresentation);
}
