/*
 * Routes any program node to one of a set of component strategies. The aliases are the union of
 * theirs. Writing picks the first strategy whose type the node is an instance of. Reading first
 * matches the element name against each strategy's read aliases and only then asks each strategy
 * whether it can read the element. The set's iteration order decides which strategy wins when
 * several fit.
 */
package gui.program.persistence;

import com.thoughtworks.xstream.converters.ConversionException;
import com.ur.polyscope.persistence.ConversionStrategy;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.persist.ProgramComponentConversionStrategy;

import gui.program.EntityFactory;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Any program node no built-in strategy knows: handed to the program component strategy whose
 * type fits (writing) or which can read the element (reading).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class AbstractProgramNodeConversionStrategyProxy extends ProgramNodeConversionStrategyBase<AbstractProgramNode> {
    private final Set<ProgramComponentConversionStrategy> strategies;

    public AbstractProgramNodeConversionStrategyProxy(EntityFactory entityFactory, Set<ProgramComponentConversionStrategy> strategies) {
        super(AbstractProgramNode.class);
        this.strategies = strategies;
    }

    @Override
    protected AbstractProgramNode createNode(PersistReader reader) {
        // unmarshal below hands reading whole to a component strategy, which builds the node
        // itself; reaching this step throws.
        throw new UnsupportedOperationException("The component strategy makes the node");
    }

    @Override
    public Map<String, Class<? extends AbstractProgramNode>> getTypeAliases(boolean forMarshalling) {
        // Insertion order is kept; when two strategies give the same alias, putAll lets the later
        // strategy's class replace the earlier one.
        Map<String, Class<? extends AbstractProgramNode>> aliases = new LinkedHashMap<>();
        for (ConversionStrategy each : strategies) {
            aliases.putAll(each.getClassAliases(forMarshalling));
        }
        return aliases;
    }

    @Override
    public void marshal(AbstractProgramNode node, PersistWriter writer) {
        for (ConversionStrategy each : strategies) {
            // isInstance also matches subclasses, so a strategy for a supertype takes the node if
            // it comes first in the set.
            if (each.getType().isInstance(node)) {
                each.marshal(node, writer);
                return;
            }
        }
        throw new ConversionException("No strategy writes " + node.getClass().getName());
    }

    @Override
    public AbstractProgramNode unmarshal(PersistReader reader) {
        for (ConversionStrategy each : strategies) {
            // Exact alias matches are tried over all strategies before any canUnmarshalFrom check,
            // so a strategy that claims the name wins over one that would merely accept the
            // element.
            if (each.getClassAliases(false).containsKey(reader.getNodeName())) {
                return (AbstractProgramNode) each.unmarshal(reader);
            }
        }
        for (ConversionStrategy each : strategies) {
            if (each.canUnmarshalFrom(reader)) {
                return (AbstractProgramNode) each.unmarshal(reader);
            }
        }
        // Reached only when no alias matches and no strategy accepts the element.
        throw new ConversionException("No strategy reads program node " + reader.getNodeName());
    }
}
