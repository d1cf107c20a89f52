package gui.installation.services;

import com.ur.polyscope.installation.Installation;

/** Makes new installations from the bound installation components. */
public interface RobotInstallationCreator {

    /** A new installation; the URCap contribution data starts empty. */
    Installation createRobotInstallation();

    /** A new installation that leaves the contribution data as it is (a file load fills it). */
    Installation createRobotInstallationIgnoreContributions();
}
