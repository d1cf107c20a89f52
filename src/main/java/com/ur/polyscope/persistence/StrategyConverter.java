/*
 * Adapts a ConversionStrategy to XStream's Converter. XStream asks canConvert for a class and, on
 * a match, calls marshal or unmarshal, which wrap the stream and context in a PersistWriter or
 * PersistReader and hand them to the strategy.
 */
package com.ur.polyscope.persistence;

import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.mapper.Mapper;

/** Adapts a ConversionStrategy to XStream. */
class StrategyConverter implements Converter {
    private final ConversionStrategy<?> strategy;
    private final Mapper mapper;

    StrategyConverter(ConversionStrategy<?> strategy, Mapper mapper) {
        this.strategy = strategy;
        this.mapper = mapper;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public boolean canConvert(Class type) {
        // isAssignableFrom lets subtypes match too, so a strategy for IOService also converts
        // IOServiceImpl; a null type never matches.
        return type != null && strategy.getType().isAssignableFrom(type);
    }

    /**
     * The raw cast is needed because the strategy's type argument is unknown here; canConvert has
     * already checked that the source's class fits that type.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void marshal(Object source, HierarchicalStreamWriter writer, MarshallingContext context) {
        ((ConversionStrategy) strategy).marshal(source, new PersistWriter(writer, context, mapper));
    }

    @Override
    public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {
        return strategy.unmarshal(new PersistReader(reader, context, mapper));
    }
}
