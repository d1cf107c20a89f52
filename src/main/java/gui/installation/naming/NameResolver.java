package gui.installation.naming;

/** Turns a name the user asked for into one an entity may take; the binders name it, nothing asks it yet. */
public interface NameResolver {
    class Default implements NameResolver {
    }
}
