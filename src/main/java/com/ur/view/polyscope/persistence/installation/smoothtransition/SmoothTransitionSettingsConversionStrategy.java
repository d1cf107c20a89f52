/*
 * Saves and loads the smooth-transition installation setting as a single element whose one boolean
 * attribute, "enabled", mirrors isEnabled.
 */
package com.ur.view.polyscope.persistence.installation.smoothtransition;

import com.ur.polyscope.installation.InstallationComponentConversionStrategy;
import com.ur.polyscope.persistence.ConversionStrategyTemplate;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;

/** {@code <SmoothTransition enabled="true"/>}. */
public class SmoothTransitionSettingsConversionStrategy extends ConversionStrategyTemplate<SmoothTransitionSettings>
        implements InstallationComponentConversionStrategy<SmoothTransitionSettings> {

    public SmoothTransitionSettingsConversionStrategy() {
        super(SmoothTransitionSettings.class, "SmoothTransition");
    }

    @Override
    public void marshal(SmoothTransitionSettings settings, PersistWriter writer) {
        writer.addAttribute("enabled", settings.isEnabled());
    }

    @Override
    public SmoothTransitionSettings unmarshal(PersistReader reader) {
        // Uses the package-private constructor so a stored false is kept; the public no-argument
        // constructor would always give true.
        return new SmoothTransitionSettings(reader.getBooleanAttribute("enabled"));
    }
}
