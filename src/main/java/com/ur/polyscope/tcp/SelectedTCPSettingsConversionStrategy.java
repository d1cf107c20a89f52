/*
 * Saves and loads the selected TCP name as the "name" attribute of a "SelectedTCP" element.
 */
package com.ur.polyscope.tcp;

import com.ur.polyscope.installation.InstallationComponentConversionStrategy;
import com.ur.polyscope.internaltcp.core.TCP;
import com.ur.polyscope.persistence.ConversionStrategyTemplate;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;

/** {@code <SelectedTCP name="TCP"/>}; no name selects the default TCP. */
public class SelectedTCPSettingsConversionStrategy extends ConversionStrategyTemplate<SelectedTCPSettings>
        implements InstallationComponentConversionStrategy<SelectedTCPSettings> {

    public SelectedTCPSettingsConversionStrategy() {
        // Registers the settings class together with the element name used in the file.
        super(SelectedTCPSettings.class, "SelectedTCP");
    }

    @Override
    public void marshal(SelectedTCPSettings settings, PersistWriter writer) {
        writer.addAttribute("name", settings.getSelectedTCPName());
    }

    @Override
    public SelectedTCPSettings unmarshal(PersistReader reader) {
        String name = reader.getStringAttribute("name");
        // A missing attribute gives null, which falls back to TCP.DEFAULT_NAME, so the loaded
        // settings always hold a name.
        return new SelectedTCPSettings(name == null ? TCP.DEFAULT_NAME : name);
    }
}
