/*
 * Members are tried in the order they were added, so an earlier, more general member shadows later
 * ones for both writing and reading. Writing picks a member by matching its type against the
 * value's runtime class. Reading asks each member canUnmarshalFrom. Alias maps are merged in
 * member order, so a later member's alias replaces an earlier one with the same name.
 */
package com.ur.polyscope.persistence;

import com.thoughtworks.xstream.converters.ConversionException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Several strategies for one type: writing goes to the first member whose type fits the value,
 * reading to the first member that can read the node.
 */
public class CompositeConversionStrategy<T> extends ConversionStrategyTemplate<T> {
    private final List<ConversionStrategy<? extends T>> members = new ArrayList<ConversionStrategy<? extends T>>();

    public CompositeConversionStrategy(Class<T> type) {
        // No alias of its own; element names come from the members.
        super(type);
    }

    public void add(ConversionStrategy<? extends T> strategy) {
        members.add(strategy);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void marshal(T toPersist, PersistWriter writer) {
        // Raw type so the value can be passed on without a cast. Example: with members for Base
        // and then Sub, a Sub value is written by Base's strategy, because isInstance is already
        // true there.
        for (ConversionStrategy each : members) {
            if (each.getType().isInstance(toPersist)) {
                each.marshal(toPersist, writer);
                return;
            }
        }
        // Reached when no member type fits, which includes an empty member list.
        throw new ConversionException("No strategy writes " + toPersist.getClass().getName());
    }

    @Override
    public T unmarshal(PersistReader reader) {
        for (ConversionStrategy<? extends T> each : members) {
            if (each.canUnmarshalFrom(reader)) {
                return each.unmarshal(reader);
            }
        }
        // Reached when no member accepts the node, which includes an empty member list.
        throw new ConversionException("No strategy reads node " + reader.getNodeName() + " as " + getType().getName());
    }

    @Override
    public boolean canUnmarshalFrom(PersistReader reader) {
        // A ConversionStrategyTemplate member always answers true, so one such member makes the
        // composite accept any node.
        for (ConversionStrategy<? extends T> each : members) {
            if (each.canUnmarshalFrom(reader)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Map<String, Class<? extends T>> getClassAliases(boolean forMarshalling) {
        Map<String, Class<? extends T>> result = new LinkedHashMap<String, Class<? extends T>>();
        for (ConversionStrategy<? extends T> each : members) {
            // putAll lets a later member's alias overwrite an earlier entry with the same name.
            result.putAll(each.getClassAliases(forMarshalling));
        }
        return result;
    }
}
