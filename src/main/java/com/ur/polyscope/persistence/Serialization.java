package com.ur.polyscope.persistence;

import com.thoughtworks.xstream.XStream;

import java.io.Reader;
import java.io.Writer;
import java.util.Map;

/**
 * One XStream set up with the program's strategies. The program's own types are allowed by
 * XStream's security setup; repeated objects are written once and referenced by path.
 */
public class Serialization {
    private final XStream xstream = new XStream();
    private final boolean forMarshalling;

    Serialization(boolean forMarshalling) {
        this.forMarshalling = forMarshalling;
        xstream.allowTypesByWildcard(new String[] {"gui.**", "com.ur.**", "lang.**"});
    }

    /** Resolves class names with the class loader of the given class. */
    public void fromClass(Class<?> clazz) {
        xstream.setClassLoader(clazz.getClassLoader());
    }

    public <T> void registerConversionStrategy(ConversionStrategy<T> strategy) {
        for (Map.Entry<String, Class<? extends T>> alias : strategy.getClassAliases(forMarshalling).entrySet()) {
            xstream.alias(alias.getKey(), alias.getValue());
            xstream.allowTypes(new Class[] {alias.getValue()});
        }
        // A strategy for a subclass goes before one for its superclass.
        xstream.registerConverter(new StrategyConverter(strategy, xstream.getMapper()),
                XStream.PRIORITY_NORMAL + depth(strategy.getType()));
    }

    public void toXML(Object toPersist, Writer writer) {
        xstream.toXML(toPersist, writer);
    }

    public Object fromXML(Reader reader) {
        return xstream.fromXML(reader);
    }

    /** Interfaces rank by how many they extend, classes above all interfaces by their superclass chain. */
    private static int depth(Class<?> type) {
        if (type.isInterface()) {
            int depth = 1;
            for (Class<?> parent : type.getInterfaces()) {
                depth = Math.max(depth, depth(parent) + 1);
            }
            return depth;
        }
        int depth = 10;
        for (Class<?> c = type.getSuperclass(); c != null; c = c.getSuperclass()) {
            depth++;
        }
        return depth;
    }
}
