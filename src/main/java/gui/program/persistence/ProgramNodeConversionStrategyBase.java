/*
 * Provides the read and write walk shared by the program-node strategies. Subclasses supply
 * createNode and override the four hook methods, and marshal and unmarshal call those hooks in a
 * fixed order. Writing puts attributes first, then the subclass's own child elements, then the
 * tree children wrapped in "children". Reading builds the node, applies its attributes, then
 * visits each child element once. It sends "children" to readChildren and every other element to
 * tryReadFromChildNode.
 */
package gui.program.persistence;

import com.ur.polyscope.persistence.ConversionStrategyTemplate;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.program.nodes.AbstractProgramNode;

import java.util.Collections;
import java.util.Map;

/**
 * A program node as an element named by its alias: the node's state in attributes and child
 * elements, its tree children inside a "children" element.
 */
public abstract class ProgramNodeConversionStrategyBase<T extends AbstractProgramNode>
        extends ConversionStrategyTemplate<T> implements ChainingImporterExporter<T> {
    public static final String CHILDREN = "children";

    protected ProgramNodeConversionStrategyBase(Class<T> type) {
        super(type);
    }

    /**
     * Runs first in unmarshal, before any attribute or child element is read. The node it returns
     * may therefore carry defaults and children that the file then overrides.
     */
    protected abstract T createNode(PersistReader reader);

    @Override
    public void writeToAttributes(T node, PersistWriter writer) {
    }

    @Override
    public void writeToChildNodes(T node, PersistWriter writer) {
    }

    @Override
    public void readFromAttributes(T node, PersistReader reader) {
    }

    @Override
    public boolean tryReadFromChildNode(T node, PersistReader reader) {
        return false;
    }

    /** By default the class's simple name. */
    public Map<String, Class<? extends T>> getTypeAliases(boolean forMarshalling) {
        return Collections.<String, Class<? extends T>>singletonMap(getType().getSimpleName(), getType());
    }

    @Override
    public final Map<String, Class<? extends T>> getClassAliases(boolean forMarshalling) {
        // Final, so every alias lookup goes through getTypeAliases, whether for writing or
        // reading. Subclasses change their aliases there, as the root strategy does, and the
        // default ignores the forMarshalling flag.
        return getTypeAliases(forMarshalling);
    }

    @Override
    public void marshal(T node, PersistWriter writer) {
        writeToAttributes(node, writer);
        writeToChildNodes(node, writer);
        if (node.getChildCount() > 0) {
            writer.startNode(CHILDREN);
            for (int i = 0; i < node.getChildCount(); i++) {
                writer.writeNodeWithValue(node.getChildAt(i));
            }
            writer.endNode();
        }
    }

    /** Children in the file replace the ones createNode gave the node; unknown elements are skipped. */
    @Override
    public T unmarshal(PersistReader reader) {
        T node = createNode(reader);
        readFromAttributes(node, reader);
        // Each pass enters one child element and leaves it again, which keeps the reader
        // positioned on this element. The result of tryReadFromChildNode is not checked, so an
        // element that no hook claims is simply stepped over.
        while (reader.hasMoreNodes()) {
            reader.moveToChildNode();
            if (reader.isNode(CHILDREN)) {
                node.removeAllChildren();
                readChildren(node, reader);
            } else {
                tryReadFromChildNode(node, reader);
            }
            reader.moveToParentNode();
        }
        return node;
    }

    private void readChildren(T node, PersistReader reader) {
        while (reader.hasMoreNodes()) {
            reader.moveToChildNode();
            // The parent node is passed to the reader along with the wanted type. A null result
            // leaves that entry out of the tree, and the remaining children still load in file
            // order.
            AbstractProgramNode child = reader.convertContainedValue(node, AbstractProgramNode.class);
            if (child != null) {
                node.add(child);
            }
            reader.moveToParentNode();
        }
    }
}
