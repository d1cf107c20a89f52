/*
 * Stores a comment node's text in a "comment" attribute, and nodes are made by the entity factory.
 */
package gui.program.persistence;

import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;

import gui.program.CommentNode;
import gui.program.EntityFactory;

public class CommentNodeConversionStrategy extends ProgramNodeConversionStrategyBase<CommentNode> {
    private static final String COMMENT = "comment";
    private final EntityFactory entityFactory;

    public CommentNodeConversionStrategy(EntityFactory entityFactory) {
        super(CommentNode.class);
        this.entityFactory = entityFactory;
    }

    @Override
    protected CommentNode createNode(PersistReader reader) {
        return entityFactory.createCommentNode();
    }

    @Override
    public void writeToAttributes(CommentNode node, PersistWriter writer) {
        // Written with no null check, whatever the text holds.
        writer.addAttribute(COMMENT, node.getCommentString());
    }

    @Override
    public void readFromAttributes(CommentNode node, PersistReader reader) {
        // The text is set only when the attribute exists, so an element without it keeps the text
        // the factory gave the new node.
        if (reader.hasOneOfAttributes(COMMENT)) {
            node.setCommentString(reader.getStringAttribute(COMMENT));
        }
    }
}
