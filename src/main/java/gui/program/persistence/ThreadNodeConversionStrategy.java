/*
 * Converts thread nodes using two attributes: the thread name and whether it loops forever. The
 * thread body is held as ordinary tree children, which the base class writes and reads under
 * "children". On reading, each attribute is applied only when it is present.
 */
package gui.program.persistence;

import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;

import gui.program.EntityFactory;
import gui.program.ThreadNode;

public class ThreadNodeConversionStrategy extends ProgramNodeConversionStrategyBase<ThreadNode> {
    private static final String NAME = "name";
    private static final String LOOP_FOREVER = "loopForever";
    private final EntityFactory entityFactory;

    public ThreadNodeConversionStrategy(EntityFactory entityFactory) {
        super(ThreadNode.class);
        this.entityFactory = entityFactory;
    }

    @Override
    protected ThreadNode createNode(PersistReader reader) {
        return entityFactory.createThreadNode();
    }

    @Override
    public void writeToAttributes(ThreadNode node, PersistWriter writer) {
        writer.addAttribute(NAME, node.getName());
        writer.addAttribute(LOOP_FOREVER, node.isLoopForever());
    }

    @Override
    public void readFromAttributes(ThreadNode node, PersistReader reader) {
        // A file without a name attribute leaves the node with whatever name the factory gave it.
        if (reader.hasOneOfAttributes(NAME)) {
            node.setName(reader.getStringAttribute(NAME));
        }
        if (reader.hasOneOfAttributes(LOOP_FOREVER)) {
            node.setLoopForever(reader.getBooleanAttribute(LOOP_FOREVER));
        }
    }
}
