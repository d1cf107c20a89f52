/*
 * Converts a suppressed-node wrapper. The comment is stored as an attribute and the wrapped node
 * as a typed child, so the hidden node keeps its concrete type and state on disk. Unlike the other
 * node strategies here, createNode builds the wrapper directly with new instead of through the
 * entity factory.
 */
package gui.program.persistence;

import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.program.nodes.AbstractProgramNode;

import gui.program.EntityFactory;
import gui.program.SuppressedNode;

/** The suppressed node is kept whole in a "suppressedNode" element. */
public class SuppressedNodeConversionStrategy extends ProgramNodeConversionStrategyBase<SuppressedNode> {
    private static final String COMMENT = "comment";
    private static final String SUPPRESSED_NODE = "suppressedNode";

    public SuppressedNodeConversionStrategy(EntityFactory entityFactory) {
        super(SuppressedNode.class);
    }

    @Override
    protected SuppressedNode createNode(PersistReader reader) {
        return new SuppressedNode();
    }

    @Override
    public void writeToAttributes(SuppressedNode node, PersistWriter writer) {
        writer.addAttribute(COMMENT, node.getCommentString());
    }

    @Override
    public void writeToChildNodes(SuppressedNode node, PersistWriter writer) {
        writer.writeNodeWithTypeAndValue(SUPPRESSED_NODE, node.getSuppressedNode());
    }

    @Override
    public void readFromAttributes(SuppressedNode node, PersistReader reader) {
        if (reader.hasOneOfAttributes(COMMENT)) {
            node.setCommentString(reader.getStringAttribute(COMMENT));
        }
    }

    @Override
    public boolean tryReadFromChildNode(SuppressedNode node, PersistReader reader) {
        if (reader.isNode(SUPPRESSED_NODE)) {
            // The wrapper is passed as the parent context, and the wrapped node goes through the
            // same typed conversion as a tree child. Its own settings and children therefore load
            // along with it.
            node.setSuppressedNode(reader.convertContainedValue(node, AbstractProgramNode.class));
            return true;
        }
        return false;
    }
}
