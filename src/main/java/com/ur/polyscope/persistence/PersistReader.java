/*
 * Wraps an XStream HierarchicalStreamReader that stands on one element, along with the
 * unmarshalling context and mapper used to convert nested values. The navigation methods move the
 * underlying cursor, so callers must pair moveToChildNode with moveToParentNode around each child.
 * Attribute getters treat absence differently: strings and enums give null, booleans give false,
 * and numbers and arrays throw a ConversionException naming the attribute and the element.
 */
package com.ur.polyscope.persistence;

import com.thoughtworks.xstream.XStreamException;
import com.thoughtworks.xstream.converters.ConversionException;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.mapper.Mapper;

/** Reads the current element: attributes, value, child elements and contained values. */
public class PersistReader {
    private final HierarchicalStreamReader reader;
    private final UnmarshallingContext context;
    private final Mapper mapper;

    PersistReader(HierarchicalStreamReader reader, UnmarshallingContext context, Mapper mapper) {
        this.reader = reader;
        this.context = context;
        this.mapper = mapper;
    }

    public String getNodeName() {
        return reader.getNodeName();
    }

    public boolean isNode(String name) {
        // A null name never matches.
        return name != null && name.equals(reader.getNodeName());
    }

    public boolean hasMoreNodes() {
        return reader.hasMoreChildren();
    }

    public void moveToChildNode() {
        reader.moveDown();
    }

    public void moveToParentNode() {
        reader.moveUp();
    }

    public String getStringValue() {
        return reader.getValue();
    }

    public int getIntegerValue() {
        // The value is trimmed first, so " 42\n" parses as 42; an empty or non-numeric value
        // throws NumberFormatException.
        return Integer.parseInt(reader.getValue().trim());
    }

    public boolean getBooleanValue() {
        // Any value other than "true", ignoring case, gives false.
        return Boolean.parseBoolean(reader.getValue().trim());
    }

    /** Null when absent. */
    public String getStringAttribute(String name) {
        return reader.getAttribute(name);
    }

    public int getIntegerAttribute(String name) {
        // Not trimmed, unlike getIntegerValue, so " 24" throws NumberFormatException.
        return Integer.parseInt(required(name));
    }

    public double getDoubleAttribute(String name) {
        return Double.parseDouble(required(name));
    }

    /** False when absent. */
    public boolean getBooleanAttribute(String name) {
        // Boolean.parseBoolean gives false for null, so an absent attribute reads as false.
        return Boolean.parseBoolean(reader.getAttribute(name));
    }

    /** Null when absent. */
    public <E extends Enum<E>> E getEnumAttribute(String name, Class<E> type) {
        String value = reader.getAttribute(name);
        // The match is case-sensitive and must be the exact constant name, or Enum.valueOf throws
        // IllegalArgumentException.
        return value == null ? null : Enum.valueOf(type, value);
    }

    public double[] getDoubleArrayAttribute(String name) {
        // Example: "[0.1, 0, 0.2]" becomes "0.1,0,0.2" and then {0.1, 0.0, 0.2}; "[]" gives an
        // empty array.
        String[] parts = split(required(name));
        double[] result = new double[parts.length];
        for (int i = 0; i < parts.length; i++) {
            result[i] = Double.parseDouble(parts[i]);
        }
        return result;
    }

    /** The booleans in the "value" attribute of the current element. */
    public boolean[] getBooleanArrayValueAttribute() {
        String[] parts = split(required("value"));
        boolean[] result = new boolean[parts.length];
        for (int i = 0; i < parts.length; i++) {
            // A part reads as true only if it is "true", ignoring case; any other part is false.
            result[i] = Boolean.parseBoolean(parts[i]);
        }
        return result;
    }

    /**
     * True when any of the named attributes is present; called with no names it returns false.
     */
    public boolean hasOneOfAttributes(String... names) {
        for (String name : names) {
            if (reader.getAttribute(name) != null) {
                return true;
            }
        }
        return false;
    }

    /** Converts the current element; a "class" attribute or an aliased element name picks a subtype. */
    @SuppressWarnings("unchecked")
    public <T> T convertContainedValue(Class<T> type) {
        // The object being built is passed as the parent of the nested value.
        return (T) context.convertAnother(context.currentObject(), resolve(type));
    }

    @SuppressWarnings("unchecked")
    public <T> T convertContainedValue(Object current, Class<T> type) {
        return (T) context.convertAnother(current, resolve(type));
    }

    @SuppressWarnings("unchecked")
    public <T> T convertContainedValue(Object current, Class<T> type, ConversionStrategy<?> strategy) {
        // The given strategy is used as the converter for this value, and the class and
        // element-name lookup in resolve is not applied.
        return (T) context.convertAnother(current, type, new StrategyConverter(strategy, mapper));
    }

    /** The type the element is being read as: the one asked for, or the subtype the file records. */
    public Class<?> getRequiredType() {
        return context.getRequiredType();
    }

    private Class<?> resolve(Class<?> type) {
        // The class attribute's name goes through the mapper's alias, and when the attribute is
        // present it wins over the element name.
        String className = reader.getAttribute(mapper.aliasForSystemAttribute("class"));
        if (className != null) {
            return mapper.realClass(className);
        }
        try {
            // Example: an element named by an alias of a subtype of type resolves to that subtype;
            // an unrelated class, or a name that maps to no class, falls back to type.
            Class<?> named = mapper.realClass(reader.getNodeName());
            if (type.isAssignableFrom(named)) {
                return named;
            }
        } catch (XStreamException e) {
            // the element name is a field name, not a type
        }
        return type;
    }

    private String required(String name) {
        String value = reader.getAttribute(name);
        if (value == null) {
            throw new ConversionException("Missing attribute " + name + " on " + reader.getNodeName());
        }
        return value;
    }

    private static String[] split(String text) {
        // Removes square brackets and all whitespace, including any inside a value.
        String trimmed = text.replaceAll("[\\[\\]\\s]", "");
        // Without this check, "".split(",") would return one empty string, which fails to parse as
        // a number.
        return trimmed.isEmpty() ? new String[0] : trimmed.split(",");
    }
}
