package gui.program.services;

import com.thoughtworks.xstream.converters.ConversionException;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.program.persist.ProgramComponentConversionStrategy;

import java.util.Collections;
import java.util.Map;

/**
 * The built-in member of the program component strategies, so the set exists before any
 * contribution adds one. It converts no node: its type is one no node has, it names no element and
 * reads none.
 */
public class StubConversionStrategy implements ProgramComponentConversionStrategy<StubConversionStrategy.NoNode> {

    /** Never made. */
    public static final class NoNode {
        private NoNode() {
        }
    }

    @Override
    public Class<NoNode> getType() {
        return NoNode.class;
    }

    @Override
    public void marshal(NoNode toPersist, PersistWriter writer) {
        throw new ConversionException("The stub strategy writes nothing");
    }

    @Override
    public NoNode unmarshal(PersistReader reader) {
        throw new ConversionException("The stub strategy reads nothing");
    }

    @Override
    public Map<String, Class<? extends NoNode>> getClassAliases(boolean forMarshalling) {
        return Collections.emptyMap();
    }

    @Override
    public boolean canUnmarshalFrom(PersistReader reader) {
        return false;
    }
}
