/*
 * Stores the program's metadata component as three attributes on the root: the version it was
 * created in, the version it was last saved in and the robot serial number. Versions are written
 * as four dot-separated numbers and parsed back into Version objects. The serial string is passed
 * to the injected RobotIdentificationProvider, which rebuilds the robot identification for the
 * loaded program.
 */
package gui.program.persistence;

import com.ur.lang.StringUtils;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.program.ProgramComponent;
import com.ur.polyscope.program.ProgramRootNode;
import com.ur.polyscope.robot.configuration.robotidentification.RobotIdentificationProvider;
import com.ur.polyscope.version.Version;
import com.ur.polyscope.viewfacade.program.persistence.MetaComponentConversionStrategy;

import gui.program.ProgramMetaDataComponent;

import javax.inject.Inject;

public class ProgramMetaDataComponentConversionStrategy implements MetaComponentConversionStrategy {

    private static final String CREATED_IN_VERSION = "createdIn";
    /**
     * Public, unlike the other two keys, so the last-saved key name is available outside this
     * class.
     */
    public static final String LAST_SAVED_IN_VERSION = "lastSavedIn";
    private static final String ROBOT_SERIAL_NUMBER = "robotSerialNumber";

    private RobotIdentificationProvider robotIdentificationProvider;

    @Inject
    public ProgramMetaDataComponentConversionStrategy(RobotIdentificationProvider robotIdentificationProvider) {
        this.robotIdentificationProvider = robotIdentificationProvider;
    }

    @Override
    public void writeToAttributes(ProgramRootNode rootNode, PersistWriter writer) {
        // Assumes the root holds a ProgramMetaDataComponent whose robot identification has a
        // serial number.
        ProgramMetaDataComponent component =
                rootNode.getComponent(ProgramMetaDataComponent.class);

        writer.addAttribute(CREATED_IN_VERSION, getVersionString(component.getCreatedInVersion()));
        writer.addAttribute(LAST_SAVED_IN_VERSION, getVersionString(component.getLastSavedInVersion()));
        writer.addAttribute(ROBOT_SERIAL_NUMBER, component.getRobotIdentification().getSerialNumber().getSerialNumber());
    }

    @Override
    public ProgramComponent readFromAttributes(PersistReader reader) {
        // A new component is built from the three attributes; the caller receives it as a plain
        // ProgramComponent.
        ProgramMetaDataComponent result = new ProgramMetaDataComponent(
            parseVersionString(reader.getStringAttribute(CREATED_IN_VERSION)),
            parseVersionString(reader.getStringAttribute(LAST_SAVED_IN_VERSION)),
            robotIdentificationProvider.fromStringHydrateProgram(reader.getStringAttribute(ROBOT_SERIAL_NUMBER)));

        return result;
    }

    private String getVersionString(Version version) {
        return new StringBuilder(String.valueOf(version.getMajorVersion()))
            .append(".").append(version.getMinorVersion())
            .append(".").append(version.getBugfixVersion())
            .append(".").append(version.getBuildNumberVersion())
            .toString();
    }

    private Version parseVersionString(String versionString) {
        String[] versionParts = StringUtils.split(".", versionString);
        int major = 0;
        int minor = 0;
        int bugfix = 0;
        int buildNumber = 0;
        if (versionParts != null) {
            major = versionParts.length >= 1 ? Integer.parseInt(versionParts[0]) : 0;
            minor = versionParts.length >= 2 ? Integer.parseInt(versionParts[1]) : 0;
            bugfix = versionParts.length >= 3 ? Integer.parseInt(versionParts[2]) : 0;
            buildNumber = versionParts.length >= 4 ? Integer.parseInt(versionParts[3]) : 0;
        }
        // Only the four numbers come from the stored string; the product name and the last
        // argument are fixed.
        return new Version("Polyscope", major, minor, bugfix, buildNumber, "");
    }
}
