/*
 * Converts a version to four integer attributes and back. Unmarshal reads them in the same order
 * and uses 0 for any part that is missing.
 */
package gui.program.persistence;

import com.ur.polyscope.persistence.ConversionStrategyTemplate;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.version.Version;

/** A version as four number attributes. */
public class VersionConversionStrategy extends ConversionStrategyTemplate<Version> {
    private static final String[] PARTS = {"major", "minor", "bugfix", "build"};

    public VersionConversionStrategy() {
        super(Version.class, "Version");
    }

    @Override
    public void marshal(Version version, PersistWriter writer) {
        writer.addAttribute(PARTS[0], version.getMajorVersion());
        writer.addAttribute(PARTS[1], version.getMinorVersion());
        writer.addAttribute(PARTS[2], version.getBugfixVersion());
        writer.addAttribute(PARTS[3], version.getBuildNumberVersion());
    }

    @Override
    public Version unmarshal(PersistReader reader) {
        int[] numbers = new int[PARTS.length];
        for (int i = 0; i < PARTS.length; i++) {
            numbers[i] = reader.hasOneOfAttributes(PARTS[i]) ? reader.getIntegerAttribute(PARTS[i]) : 0;
        }
        // Only the four numbers come from the file; the other constructor arguments are fixed
        // here. With only major=5 and minor=12 present, the resulting numbers are 5, 12, 0, 0.
        return new Version("Polyscope", numbers[0], numbers[1], numbers[2], numbers[3], "");
    }
}
