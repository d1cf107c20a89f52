package com.ur.urcap.api.contribution;

/** A program node contributed by an extension (URCap); the program shows it by its title. */
public interface ProgramNodeContribution {
    /** The text of the node in the program tree. */
    String getTitle();
}
