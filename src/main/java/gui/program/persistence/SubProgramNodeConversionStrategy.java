/*
 * Converts subprogram nodes. The name, an optional linked file path and two flags are stored as
 * attributes. The subprogram body is stored as the ordinary tree children that the base class
 * writes under "children". Each attribute is read only when present, so the factory's values
 * remain otherwise.
 */
package gui.program.persistence;

import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;

import gui.program.EntityFactory;
import gui.program.SubProgramNode;

import java.io.File;

/** name, keepHidden, keepSynchronized and the linked .urp file ("file", absent when none); the body as children. */
public class SubProgramNodeConversionStrategy extends ProgramNodeConversionStrategyBase<SubProgramNode> {
    private static final String NAME = "name";
    private static final String FILE = "file";
    private static final String KEEP_HIDDEN = "keepHidden";
    private static final String KEEP_SYNCHRONIZED = "keepSynchronizedWithDisk";
    private final EntityFactory entityFactory;

    public SubProgramNodeConversionStrategy(EntityFactory entityFactory) {
        super(SubProgramNode.class);
        this.entityFactory = entityFactory;
    }

    @Override
    protected SubProgramNode createNode(PersistReader reader) {
        return entityFactory.createSubProgramNode();
    }

    @Override
    public void writeToAttributes(SubProgramNode node, PersistWriter writer) {
        writer.addAttribute(NAME, node.getName());
        // Without a file, the attribute is left out entirely. Reading then skips setFile, so a
        // loaded node keeps the file the factory created it with.
        if (node.getFile() != null) {
            writer.addAttribute(FILE, node.getFile().getPath());
        }
        writer.addAttribute(KEEP_HIDDEN, node.getKeepHidden());
        writer.addAttribute(KEEP_SYNCHRONIZED, node.isKeepSynchronizedWithDisk());
    }

    @Override
    public void readFromAttributes(SubProgramNode node, PersistReader reader) {
        if (reader.hasOneOfAttributes(NAME)) {
            node.setName(reader.getStringAttribute(NAME));
        }
        if (reader.hasOneOfAttributes(FILE)) {
            // The path string becomes a File exactly as stored, so a relative path stays relative.
            node.setFile(new File(reader.getStringAttribute(FILE)));
        }
        if (reader.hasOneOfAttributes(KEEP_HIDDEN)) {
            node.setKeepHidden(reader.getBooleanAttribute(KEEP_HIDDEN));
        }
        if (reader.hasOneOfAttributes(KEEP_SYNCHRONIZED)) {
            node.setKeepSynchronizedWithDisk(reader.getBooleanAttribute(KEEP_SYNCHRONIZED));
        }
    }
}
