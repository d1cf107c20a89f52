/*
 * Turns an Installation into installation XML and back. Both directions take a new Serialization
 * from SerializationFacade and register, in order, the version strategy, every bound component
 * strategy and a composite root strategy. The root strategy maps the installation alias to
 * Installation and delegates to a converter taken from the provider. unmarshal rejects any
 * top-level result that is not an Installation with an InvalidClassException.
 */
package com.ur.view.polyscope.persistence.installation;

import com.ur.polyscope.installation.Installation;
import com.ur.polyscope.installation.InstallationComponentConversionStrategy;
import com.ur.polyscope.persistence.CompositeConversionStrategy;
import com.ur.polyscope.persistence.ConversionStrategy;
import com.ur.polyscope.persistence.Serialization;
import com.ur.polyscope.persistence.SerializationFacade;

import gui.program.persistence.VersionConversionStrategy;
import gui.tools.PersistStrategy;

import java.io.IOException;
import java.io.InvalidClassException;
import java.io.Reader;
import java.io.Writer;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The installation file's XML: the root {@code <Installation>} element through the installation
 * converter, each component through the conversion strategy bound for it.
 */
public class InstallationXMLPersistStrategy implements PersistStrategy<Installation> {
    private final Provider<RobotInstallationConverterStrategy_v3_1> installationConverter;
    /**
     * Injected per-component strategies; every one is registered again on each marshal and
     * unmarshal.
     */
    private final Set<InstallationComponentConversionStrategy> componentStrategies;

    @Inject
    public InstallationXMLPersistStrategy(Provider<RobotInstallationConverterStrategy_v3_1> installationConverter,
                                          Set<InstallationComponentConversionStrategy> componentStrategies) {
        this.installationConverter = installationConverter;
        this.componentStrategies = componentStrategies;
    }

    @Override
    public void marshal(Installation installation, Writer writer) {
        serialization(SerializationFacade.createMarshaller()).toXML(installation, writer);
    }

    @Override
    public Installation unmarshal(Reader reader) throws IOException {
        Object result = serialization(SerializationFacade.createUnmarshaller()).fromXML(reader);
        if (!(result instanceof Installation)) {
            // A null result is reported with the text "null" instead of failing on getClass.
            throw new InvalidClassException(result == null ? "null" : result.getClass().getName(), "not an installation");
        }
        return (Installation) result;
    }

    /** A fresh installation converter each time: it keeps state while reading one file. */
    private Serialization serialization(Serialization serialization) {
        serialization.fromClass(getClass());
        serialization.registerConversionStrategy(new VersionConversionStrategy());
        for (ConversionStrategy<?> each : componentStrategies) {
            serialization.registerConversionStrategy(each);
        }
        // The anonymous subclass only adds the alias, so the element named
        // RobotInstallationConverterStrategy_v3_1.INSTALLATION maps to Installation when
        // marshalling and unmarshalling alike.
        CompositeConversionStrategy<Installation> root = new CompositeConversionStrategy<Installation>(Installation.class) {
            @Override
            public Map<String, Class<? extends Installation>> getClassAliases(boolean forMarshalling) {
                return Collections.<String, Class<? extends Installation>>singletonMap(
                        RobotInstallationConverterStrategy_v3_1.INSTALLATION, Installation.class);
            }
        };
        // The provider is asked on each call, so one file's read does not reuse a converter
        // instance the provider hands out afresh.
        root.add(installationConverter.get());
        serialization.registerConversionStrategy(root);
        return serialization;
    }
}
