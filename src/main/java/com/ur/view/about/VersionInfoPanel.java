package com.ur.view.about;

import com.ur.i18n.TextResource;
import com.ur.swing.extensible.VerticalPlacementExtension;

import java.awt.Component;
import java.awt.FlowLayout;

import javax.inject.Inject;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The software version row of the About dialog; the version is -Dpolyscope.version, else the
 * jar's Implementation-Version.
 */
public class VersionInfoPanel implements VerticalPlacementExtension {
    private final TextResource textResource;

    @Inject
    public VersionInfoPanel(TextResource textResource) {
        this.textResource = textResource;
    }

    public static String getVersion() {
        String version = System.getProperty("polyscope.version", VersionInfoPanel.class.getPackage().getImplementationVersion());
        return version == null ? "development build" : version;
    }

    @Override
    public int getPlacement() {
        return 0;
    }

    @Override
    public Component getComponent() {
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        panel.setName("versionInfo.AboutDialog");
        panel.add(new JLabel(textResource.urSoftwareversion() + " " + getVersion()));
        return panel;
    }
}
