/*
 * Writes each TCP as a TCP child element with its name and offset. Reading fills the injected
 * shared TCPSettings instead of a new object. It first empties the shared list, then adds each TCP
 * child and skips other elements. If nothing was read, it puts the default TCP back, so the
 * settings are never left empty.
 */
package com.ur.polyscope.internaltcp.domain;

import com.ur.monitor.model.Pose6d;
import com.ur.polyscope.installation.InstallationComponentConversionStrategy;
import com.ur.polyscope.internaltcp.core.TCP;
import com.ur.polyscope.persistence.ConversionStrategyTemplate;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * {@code <TCPs><TCP name=".." offset="x,y,z,rx,ry,rz"/>...</TCPs>}. The TCPs are shared by all
 * installations, so reading replaces the shared settings' TCPs with the stored ones.
 */
public class TCPSettingsConversionStrategy extends ConversionStrategyTemplate<TCPSettings>
        implements InstallationComponentConversionStrategy<TCPSettings> {
    private static final String TCP_NODE = "TCP";

    /**
     * Provider of the one shared instance that unmarshal refills.
     */
    private final Provider<TCPSettings> shared;

    @Inject
    public TCPSettingsConversionStrategy(Provider<TCPSettings> shared) {
        super(TCPSettings.class, "TCPs");
        this.shared = shared;
    }

    @Override
    public void marshal(TCPSettings settings, PersistWriter writer) {
        for (TCP each : settings.getTCPs()) {
            writer.startNode(TCP_NODE);
            writer.addAttribute("name", each.getName());
            // Read back through getDoubleArrayAttribute, which drops brackets and whitespace and
            // splits on commas.
            writer.addAttribute("offset", each.getOffset().toArray());
            writer.endNode();
        }
    }

    @Override
    public TCPSettings unmarshal(PersistReader reader) {
        TCPSettings settings = shared.get();
        // Iterates the copy from getTCPs, so removing inside the loop does not disturb the
        // iteration.
        for (TCP each : settings.getTCPs()) {
            settings.removeTCP(each.getName());
        }
        while (reader.hasMoreNodes()) {
            // Entering and leaving each child must come in pairs, or the reader stays inside the
            // child for the next hasMoreNodes check.
            reader.moveToChildNode();
            if (reader.isNode(TCP_NODE)) {
                // A missing offset throws ConversionException; a repeated name replaces the
                // earlier TCP through addTCP, so the last one read wins.
                settings.addTCP(new TCP(reader.getStringAttribute("name"), new Pose6d(reader.getDoubleArrayAttribute("offset"))));
            }
            reader.moveToParentNode();
        }
        // Example: an empty TCPs element leaves the list empty at this point, so the default
        // flange TCP is added back.
        if (settings.getTCPs().isEmpty()) {
            settings.addTCP(new TCP());
        }
        return settings;
    }
}
