/*
 * Writes the three modes as attributes and the voltage as a number of volts. Reading builds a
 * fresh ToolIOSettings and takes each missing mode from that object's defaults. The voltage stays
 * at zero when its attribute is absent.
 */
package com.ur.polyscope.io.tool;

import com.ur.polyscope.installation.InstallationComponentConversionStrategy;
import com.ur.polyscope.persistence.ConversionStrategyTemplate;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;

/** {@code <ToolIOSettings outputMode=".." pin0Mode=".." pin1Mode=".." voltage="24"/>}; missing attributes keep the defaults. */
public class ToolIOSettingsConversionStrategy extends ConversionStrategyTemplate<ToolIOSettings>
        implements InstallationComponentConversionStrategy<ToolIOSettings> {

    public ToolIOSettingsConversionStrategy() {
        super(ToolIOSettings.class, "ToolIOSettings");
    }

    @Override
    public void marshal(ToolIOSettings settings, PersistWriter writer) {
        ToolMode mode = settings.getToolMode();
        writer.addAttribute("outputMode", mode.getOutputMode());
        writer.addAttribute("pin0Mode", mode.getPin0Mode());
        writer.addAttribute("pin1Mode", mode.getPin1Mode());
        writer.addAttribute("voltage", settings.getToolVoltage().getVolts());
    }

    @Override
    public ToolIOSettings unmarshal(PersistReader reader) {
        ToolIOSettings result = new ToolIOSettings();
        // The defaults come from a fresh object, so they follow DEFAULT_MODE.
        ToolMode defaults = result.getToolMode();
        // An absent attribute gives null. A value that is not an exact constant name makes
        // Enum.valueOf throw IllegalArgumentException.
        ToolMode.OutputMode output = reader.getEnumAttribute("outputMode", ToolMode.OutputMode.class);
        ToolMode.PinMode pin0 = reader.getEnumAttribute("pin0Mode", ToolMode.PinMode.class);
        ToolMode.PinMode pin1 = reader.getEnumAttribute("pin1Mode", ToolMode.PinMode.class);
        // Example: a file with only pin1Mode="POWER" reads as SINKING_NPN, DIGITAL_OUTPUT, POWER.
        result.setToolMode(new ToolMode(output == null ? defaults.getOutputMode() : output,
                pin0 == null ? defaults.getPin0Mode() : pin0, pin1 == null ? defaults.getPin1Mode() : pin1));
        if (reader.hasOneOfAttributes("voltage")) {
            // Example: 12 maps to TWELVE, while an unlisted number such as 5 maps to ZERO; a
            // non-numeric value throws NumberFormatException.
            result.setToolVoltage(Voltage.enumValueOf(reader.getIntegerAttribute("voltage")));
        }
        return result;
    }
}
