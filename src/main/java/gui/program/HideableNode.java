package gui.program;

/** A node whose children the program tree may keep folded away. */
public interface HideableNode {
    boolean getKeepHidden();

    void setKeepHidden(boolean keepHidden);
}
