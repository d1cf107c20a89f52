/*
 * Converts script nodes through the base class. The type, the one-line expression and the linked
 * file path go in three attributes, and reading sets each one only when it is present.
 */
package gui.program.persistence;

import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;

import gui.program.EntityFactory;
import gui.program.ScriptNode;

import java.io.File;

/** A one-line script or a linked script file (its text is read again when the program loads). */
public class ScriptNodeConversionStrategy extends ProgramNodeConversionStrategyBase<ScriptNode> {
    private static final String TYPE = "type";
    private static final String LINE = "expression";
    private static final String FILE = "file";
    private final EntityFactory entityFactory;

    public ScriptNodeConversionStrategy(EntityFactory entityFactory) {
        super(ScriptNode.class);
        this.entityFactory = entityFactory;
    }

    @Override
    protected ScriptNode createNode(PersistReader reader) {
        return entityFactory.createScriptNode();
    }

    @Override
    public void writeToAttributes(ScriptNode node, PersistWriter writer) {
        writer.addAttribute(TYPE, node.getType());
        writer.addAttribute(LINE, node.getLine());
        // A node without a file passes null to the writer instead of calling getPath on a missing
        // file.
        writer.addAttribute(FILE, node.getFile() == null ? null : node.getFile().getPath());
    }

    @Override
    public void readFromAttributes(ScriptNode node, PersistReader reader) {
        if (reader.hasOneOfAttributes(TYPE)) {
            node.setType(reader.getEnumAttribute(TYPE, ScriptNode.Type.class));
        }
        if (reader.hasOneOfAttributes(LINE)) {
            node.setLine(reader.getStringAttribute(LINE));
        }
        if (reader.hasOneOfAttributes(FILE)) {
            // The stored path is wrapped in a new File exactly as written. Nothing here checks
            // whether the file still exists.
            node.setFile(new File(reader.getStringAttribute(FILE)));
        }
    }
}
