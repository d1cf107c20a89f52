/*
 * Saves a reference as one referencedName attribute holding its key, and on reading rebuilds it
 * from the type the element requires. A TCP type gives a TCP reference built directly, a pin type
 * gives a pin reference found through the I/O service, and any other type gives a feature
 * reference from the program's reference service. The class aliases give each of these three
 * reference classes a name.
 */
package gui.program.persistence;

import com.ur.polyscope.internaltcp.domain.TCPReference;
import com.ur.polyscope.internaltcp.domain.TCPSettings;
import com.ur.polyscope.persistence.ConversionStrategyTemplate;
import com.ur.polyscope.persistence.InvalidReference;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.pin.PinReference;
import com.ur.polyscope.pin.service.IOService;
import com.ur.polyscope.viewfacade.pin.Pin;
import com.ur.reference.Reference;

import gui.program.services.ProgramReferenceService;
import gui.program.services.geom.GeomFeatureReference;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * A reference to an installation entity (feature, TCP, pin) stored by its key; reading asks the
 * program's reference service for the shared reference of that key. The TCP and I/O sources come
 * by static injection (requestStaticBinding of this class).
 */
@SuppressWarnings("rawtypes")
public class NameReferenceConversionStrategy extends ConversionStrategyTemplate<Reference> {
    private static final String KEY = "referencedName";
    /**
     * Both providers are static: the injector sets them through the two setters below, and every
     * instance shares them.
     */
    private static Provider<TCPSettings> tcpSettings;
    private static Provider<IOService> ioService;
    private final ProgramReferenceService programReferenceService;

    public NameReferenceConversionStrategy(ProgramReferenceService programReferenceService) {
        super(Reference.class);
        this.programReferenceService = programReferenceService;
    }

    @Inject
    public static void setTCPSettings(Provider<TCPSettings> tcpSettings) {
        NameReferenceConversionStrategy.tcpSettings = tcpSettings;
    }

    @Inject
    public static void setIOService(Provider<IOService> ioService) {
        NameReferenceConversionStrategy.ioService = ioService;
    }

    @Override
    public void marshal(Reference reference, PersistWriter writer) {
        // String.valueOf turns any key type into text, so a null key is written as "null".
        writer.addAttribute(KEY, String.valueOf(reference.getKey()));
    }

    /** A feature reference unless the element records a TCP or pin reference. */
    @Override
    public Reference unmarshal(PersistReader reader) {
        String key = reader.getStringAttribute(KEY);
        Class<?> type = reader.getRequiredType();
        if (type == TCPReference.class) {
            // The provider itself is handed to the reference, not a TCP setting fetched now, and
            // no lookup of the key happens here.
            return new TCPReference(key, tcpSettings);
        }
        if (type == PinReference.class) {
            // If no I/O service was injected, or no pin has that key, pin stays null and reading
            // stops with InvalidReference.
            Pin<?> pin = ioService == null ? null : ioService.get().getPin(key);
            if (pin == null) {
                throw new InvalidReference("No pin named " + key);
            }
            return programReferenceService.getPinReference(pin);
        }
        // Any other required type, Reference itself included, yields the feature reference for the
        // key.
        return programReferenceService.getGeomFeatureReference(key);
    }

    @Override
    public Map<String, Class<? extends Reference>> getClassAliases(boolean forMarshalling) {
        // LinkedHashMap keeps the three aliases in insertion order. The same map is returned
        // whether or not it is for marshalling.
        Map<String, Class<? extends Reference>> aliases = new LinkedHashMap<String, Class<? extends Reference>>();
        aliases.put("TCPReference", TCPReference.class);
        aliases.put("PinReference", PinReference.class);
        aliases.put("FeatureReference", GeomFeatureReference.class);
        return aliases;
    }
}
