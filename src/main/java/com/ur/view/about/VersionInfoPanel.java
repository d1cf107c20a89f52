/*
 * Extension that contributes the software-version row to the About dialog. Its placement of 0 puts
 * it before any extension with a higher placement.
 */
package com.ur.view.about;

import com.ur.i18n.TextResource;
import com.ur.polyscope.version.VersionSite;
import com.ur.swing.extensible.VerticalPlacementExtension;

import java.awt.Component;
import java.awt.FlowLayout;

import javax.inject.Inject;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** The software version row of the About dialog. */
public class VersionInfoPanel implements VerticalPlacementExtension {
    private final TextResource textResource;
    private final VersionSite versionSite;

    @Inject
    public VersionInfoPanel(TextResource textResource, VersionSite versionSite) {
        this.textResource = textResource;
        this.versionSite = versionSite;
    }

    @Override
    public int getPlacement() {
        return 0;
    }

    @Override
    public Component getComponent() {
        // A new panel is built on every call, holding one left-aligned label: the localized
        // caption, a space, and the version string.
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        // The component name lets other code look this panel up by name.
        panel.setName("versionInfo.AboutDialog");
        panel.add(new JLabel(textResource.urSoftwareversion() + " " + versionSite.getUrSoftwareVersion()));
        return panel;
    }
}
