/*
 * Maps Immi to an element named Euromap67 that has one boolean attribute, enabled. marshal writes
 * the flag, and unmarshal builds a new Immi from it.
 */
package com.ur.polyscope.immi;

import com.ur.polyscope.installation.InstallationComponentConversionStrategy;
import com.ur.polyscope.persistence.ConversionStrategyTemplate;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;

/** {@code <Euromap67 enabled="true"/>}. */
public class ImmiConversionStrategy extends ConversionStrategyTemplate<Immi>
        implements InstallationComponentConversionStrategy<Immi> {

    public ImmiConversionStrategy() {
        // The class and the element name given here tie this strategy to Immi in the installation
        // file.
        super(Immi.class, "Euromap67");
    }

    @Override
    public void marshal(Immi immi, PersistWriter writer) {
        writer.addAttribute("enabled", immi.isEnabled());
    }

    @Override
    public Immi unmarshal(PersistReader reader) {
        return new Immi(reader.getBooleanAttribute("enabled"));
    }
}
