package gui.polyscope;

/** Told when a blend of the program changed, so drawn paths are rebuilt. */
public interface BlendChangeListener {
    void updateBlends();
}
