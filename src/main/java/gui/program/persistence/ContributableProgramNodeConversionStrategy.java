/*
 * Persists program nodes that installed modules contribute. Writing records the factory's class
 * name and the node's string map. Reading looks the factory up by that name among the provider's
 * modules, builds the node from it, then fills its data model from the "dataModel" child. The
 * provider is consulted on every read, so what is installed at that moment decides which node
 * class is made.
 */
package gui.program.persistence;

import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.util.logging.Log;
import com.ur.view.polyscope.module.programs.ProgramContributionProvider;
import com.ur.view.polyscope.module.programs.ProgramModule;

import gui.program.ContributableProgramNode;

import java.util.Map;

/** The factory's class name as "factory", the data model as "value" children of a "dataModel" child. */
public class ContributableProgramNodeConversionStrategy extends ProgramNodeConversionStrategyBase<ContributableProgramNode> {
    private static final String FACTORY = "factory";
    private static final String DATA_MODEL = "dataModel";
    private static final String VALUE = "value";
    private static final String KEY = "key";
    private final ProgramContributionProvider contributions;

    public ContributableProgramNodeConversionStrategy(ProgramContributionProvider contributions) {
        super(ContributableProgramNode.class);
        this.contributions = contributions;
    }

    /** A new node from the factory named in the file; a stand-in keeping the data when it is not installed. */
    @Override
    protected ContributableProgramNode createNode(PersistReader reader) {
        // Matched against the factory object's fully qualified class name: an attribute
        // "a.b.Factory" matches a factory whose getClass().getName() is "a.b.Factory", and the
        // first match yielding a ContributableProgramNode wins.
        String factoryId = reader.getStringAttribute(FACTORY);
        for (ProgramModule module : contributions.getModules()) {
            for (ProgramModule.ContributableProgramNodeFactory factory : module.getProgramNodeFactories()) {
                if (factory.getClass().getName().equals(factoryId)) {
                    AbstractProgramNode node = factory.createNode();
                    // A factory whose node is not a ContributableProgramNode is passed over and
                    // the search goes on.
                    if (node instanceof ContributableProgramNode) {
                        return (ContributableProgramNode) node;
                    }
                }
            }
        }
        Log.warning("No installed contribution makes program nodes of " + factoryId);
        // Reached when no installed factory fits; the node made by missing is given the id, so the
        // data model read after it still has a node to go into.
        return ContributableProgramNode.missing(factoryId);
    }

    @Override
    public void writeToAttributes(ContributableProgramNode node, PersistWriter writer) {
        writer.addAttribute(FACTORY, node.getFactoryId());
    }

    @Override
    public void writeToChildNodes(ContributableProgramNode node, PersistWriter writer) {
        // All entries sit inside one "dataModel" element, one "value" element per entry, with the
        // key as an attribute and the value as text.
        writer.startNode(DATA_MODEL);
        for (Map.Entry<String, String> each : node.getDataModel().entrySet()) {
            writer.startNode(VALUE);
            writer.addAttribute(KEY, each.getKey());
            // A null value is written as empty text, so null and empty values are stored alike.
            writer.setValue(each.getValue() == null ? "" : each.getValue());
            writer.endNode();
        }
        writer.endNode();
    }

    @Override
    public boolean tryReadFromChildNode(ContributableProgramNode node, PersistReader reader) {
        // Returning false leaves children with other names to the rest of the chain.
        if (!reader.isNode(DATA_MODEL)) {
            return false;
        }
        // Every child of "dataModel" is taken as an entry whatever its element name; with a
        // repeated key, put keeps the later value.
        while (reader.hasMoreNodes()) {
            reader.moveToChildNode();
            node.getDataModel().put(reader.getStringAttribute(KEY), reader.getStringValue());
            reader.moveToParentNode();
        }
        return true;
    }
}
