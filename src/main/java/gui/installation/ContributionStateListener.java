package gui.installation;

/** Hears that the installation's contributions (URCap data) are about to change, changed, and settled. */
public interface ContributionStateListener {
    void preContributionModified();

    void contributionModified();

    void postContributionModified();
}
