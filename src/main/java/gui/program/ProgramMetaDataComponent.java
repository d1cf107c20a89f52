/*
 * Holds the software versions a program was created and last saved in, plus the robot
 * identification, as a component put on a program root. After construction only the last-saved
 * version and the robot can change; the creation version is final.
 */
package gui.program;

import com.ur.polyscope.program.ProgramComponent;
import com.ur.polyscope.program.ProgramRootNode;
import com.ur.polyscope.robot.configuration.robotidentification.RobotIdentification;
import com.ur.polyscope.version.Version;
import com.ur.polyscope.version.VersionSite;

import javax.inject.Inject;

/** Where a program comes from: the versions it was created and last saved in, and the robot. */
public class ProgramMetaDataComponent implements ProgramComponent {
    private final Version createdInVersion;
    private Version lastSavedInVersion;
    private RobotIdentification robotIdentification;

    /** A new program, made by the running software on this robot. */
    @Inject
    public ProgramMetaDataComponent(VersionSite versionSite, RobotIdentification robotIdentification) {
        // For a new program, both versions are the running software version.
        this(versionSite.getUrSoftwareVersion(), versionSite.getUrSoftwareVersion(), robotIdentification);
    }

    public ProgramMetaDataComponent(Version createdInVersion, Version lastSavedInVersion, RobotIdentification robotIdentification) {
        this.createdInVersion = createdInVersion;
        this.lastSavedInVersion = lastSavedInVersion;
        this.robotIdentification = robotIdentification;
    }

    /**
     * The component keeps no link to the program it is put on.
     */
    @Override
    public void setProgram(ProgramRootNode program) {
    }

    public Version getCreatedInVersion() {
        return createdInVersion;
    }

    public Version getLastSavedInVersion() {
        return lastSavedInVersion;
    }

    /**
     * Only the last-saved version has a setter; the creation version never changes.
     */
    public void setLastSavedInVersion(Version lastSavedInVersion) {
        this.lastSavedInVersion = lastSavedInVersion;
    }

    public RobotIdentification getRobotIdentification() {
        return robotIdentification;
    }

    public void setRobotIdentification(RobotIdentification robotIdentification) {
        this.robotIdentification = robotIdentification;
    }
}
