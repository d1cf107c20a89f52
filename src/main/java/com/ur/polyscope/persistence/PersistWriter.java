/*
 * Lets conversion strategies write the current XML element without touching XStream directly:
 * attributes go to the stream writer, and nested objects go through the marshalling context, so
 * the converter registered for each value's class writes it. Child elements are opened and closed
 * around that nested conversion. String, enum, array, text and object arguments are skipped when
 * null, while the primitive overloads always write. StrategyConverter builds a writer for each
 * marshal call and passes it to the strategy.
 */
package com.ur.polyscope.persistence;

import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.mapper.Mapper;

/** Writes attributes and child nodes of the current element; a null value writes nothing. */
public class PersistWriter {
    private final HierarchicalStreamWriter writer;
    private final MarshallingContext context;
    private final Mapper mapper;

    /**
     * Package-private, so strategies receive a writer and do not build one; the mapper is kept for
     * class aliases and for wrapping strategies in new converters.
     */
    PersistWriter(HierarchicalStreamWriter writer, MarshallingContext context, Mapper mapper) {
        this.writer = writer;
        this.context = context;
        this.mapper = mapper;
    }

    public void addAttribute(String name, String value) {
        if (value != null) {
            writer.addAttribute(name, value);
        }
    }

    /**
     * Primitive values cannot be null, so these overloads always write the attribute;
     * String.valueOf gives text such as "2", "0.5" or "true".
     */
    public void addAttribute(String name, int value) {
        writer.addAttribute(name, String.valueOf(value));
    }

    public void addAttribute(String name, double value) {
        writer.addAttribute(name, String.valueOf(value));
    }

    public void addAttribute(String name, boolean value) {
        writer.addAttribute(name, String.valueOf(value));
    }

    /**
     * Writes name(), not toString(), so OutputPinAction.NONE becomes "NONE" even if toString is
     * overridden.
     */
    public void addAttribute(String name, Enum<?> value) {
        if (value != null) {
            writer.addAttribute(name, value.name());
        }
    }

    /** Comma-separated, e.g. "0.1,0.5". */
    public void addAttribute(String name, double[] values) {
        // Trace: {0.1, 0.5} gives "0.1" with no leading comma, then ",0.5", so "0.1,0.5"; an empty
        // array writes an attribute with empty text.
        if (values != null) {
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < values.length; i++) {
                text.append(i == 0 ? "" : ",").append(values[i]);
            }
            writer.addAttribute(name, text.toString());
        }
    }

    public void startNode(String name) {
        writer.startNode(name);
    }

    public void endNode() {
        writer.endNode();
    }

    public void setValue(String text) {
        if (text != null) {
            writer.setValue(text);
        }
    }

    /** Converts the value into the current element. */
    public void writeContainedValue(Object value) {
        if (value != null) {
            context.convertAnother(value);
        }
    }

    /**
     * Forces the given strategy for this value instead of whichever converter XStream would pick
     * for its class; the wrapper shares this writer's mapper.
     */
    public void writeContainedValue(Object value, ConversionStrategy<?> strategy) {
        if (value != null) {
            context.convertAnother(value, new StrategyConverter(strategy, mapper));
        }
    }

    /** A child element named by the alias of the value's class. */
    public void writeNodeWithValue(Object value) {
        // The element name is the class's serialized name from the mapper, so an alias registered
        // for the class is used.
        if (value != null) {
            writeNode(mapper.serializedClass(value.getClass()), value, false);
        }
    }

    public void writeNodeWithValue(String name, Object value) {
        writeNode(name, value, false);
    }

    /** A child element that records the value's class, for reading back a subtype. */
    public void writeNodeWithTypeAndValue(String name, Object value) {
        writeNode(name, value, true);
    }

    /**
     * Order matters: the element is started, the class attribute added, the contents converted,
     * then the element closed. A null value writes no element at all, not even an empty one.
     */
    private void writeNode(String name, Object value, boolean withType) {
        if (value == null) {
            return;
        }
        writer.startNode(name);
        if (withType) {
            writer.addAttribute(mapper.aliasForSystemAttribute("class"), mapper.serializedClass(value.getClass()));
        }
        context.convertAnother(value);
        writer.endNode();
    }
}
