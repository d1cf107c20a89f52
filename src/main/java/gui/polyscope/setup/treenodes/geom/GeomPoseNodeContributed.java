package gui.polyscope.setup.treenodes.geom;

import com.ur.polyscope.installation.urcap.contributor.ContributorInfo;

/** A point a URCap contributes to the installation: shown read-only under its contributor. */
public class GeomPoseNodeContributed extends GeomPoseNode {
    private final ContributorInfo contributorInfo;

    public GeomPoseNodeContributed(String name, ContributorInfo contributorInfo) {
        super(name);
        this.contributorInfo = contributorInfo;
        setJoggableEnabled(false);
    }

    public ContributorInfo getContributorInfo() {
        return contributorInfo;
    }

    @Override
    public void setName(String name) {
        // the contributor owns the name
    }
}
