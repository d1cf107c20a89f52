/*
 * Persists a folder node's name in a "name" attribute, with nodes made by the entity factory.
 */
package gui.program.persistence;

import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;

import gui.program.EntityFactory;
import gui.program.FolderNode;

public class FolderNodeConversionStrategy extends ProgramNodeConversionStrategyBase<FolderNode> {
    private static final String NAME = "name";
    private final EntityFactory entityFactory;

    public FolderNodeConversionStrategy(EntityFactory entityFactory) {
        super(FolderNode.class);
        this.entityFactory = entityFactory;
    }

    @Override
    protected FolderNode createNode(PersistReader reader) {
        return entityFactory.createFolderNode();
    }

    @Override
    public void writeToAttributes(FolderNode node, PersistWriter writer) {
        // Written with no null check.
        writer.addAttribute(NAME, node.getName());
    }

    @Override
    public void readFromAttributes(FolderNode node, PersistReader reader) {
        // A missing attribute leaves the name the new node was created with instead of setting a
        // null one.
        if (reader.hasOneOfAttributes(NAME)) {
            node.setName(reader.getStringAttribute(NAME));
        }
    }
}
