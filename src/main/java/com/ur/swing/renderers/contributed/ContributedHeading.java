package com.ur.swing.renderers.contributed;

/**
 * A non-selectable heading in a list, naming the contribution (URCap) the entries below come from.
 */
public class ContributedHeading {

    private final String displayName;

    public ContributedHeading(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ContributedHeading && displayName.equals(((ContributedHeading) o).displayName);
    }

    @Override
    public int hashCode() {
        return displayName.hashCode();
    }

    @Override
    public String toString() {
        return displayName;
    }
}
