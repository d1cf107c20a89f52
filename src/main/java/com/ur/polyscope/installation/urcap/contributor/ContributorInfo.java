package com.ur.polyscope.installation.urcap.contributor;

/** Who contributed a part of the installation (a URCap), by the name shown to the user. */
public final class ContributorInfo {
    private final String ownerDisplayName;

    public ContributorInfo(String ownerDisplayName) {
        this.ownerDisplayName = ownerDisplayName;
    }

    public String getOwnerDisplayName() {
        return ownerDisplayName;
    }
}
