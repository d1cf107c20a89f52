/*
 * Converts the Seek node. Whether it stacks, the item thickness and the item count are stored as
 * attributes, and its found-pose variable as a typed "foundPose" child. Reading sets each
 * attribute only when it is present and recognizes just that one child element. The node's tree
 * children go through the base class.
 */
package gui.program.persistence;

import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.view.variables.core.Variable;

import gui.program.EntityFactory;
import gui.program.StackNode;

/** A Seek node: stacking or not, item thickness and count, and its found-pose variable. */
public class StackNodeConversionStrategy extends ProgramNodeConversionStrategyBase<StackNode> {
    private static final String STACKING = "stacking";
    private static final String THICKNESS = "itemThickness";
    private static final String COUNT = "itemCount";
    private static final String FOUND_POSE = "foundPose";
    private final EntityFactory entityFactory;

    public StackNodeConversionStrategy(EntityFactory entityFactory) {
        super(StackNode.class);
        this.entityFactory = entityFactory;
    }

    @Override
    protected StackNode createNode(PersistReader reader) {
        return entityFactory.createStackNode();
    }

    @Override
    public void writeToAttributes(StackNode node, PersistWriter writer) {
        writer.addAttribute(STACKING, node.isStacking());
        writer.addAttribute(THICKNESS, node.getItemThickness());
        // The count is stored as an integer and read back with getIntegerAttribute, while the
        // thickness is handled as a double.
        writer.addAttribute(COUNT, node.getItemCount());
    }

    @Override
    public void writeToChildNodes(StackNode node, PersistWriter writer) {
        // The variable is written with its type and comes back through convertContainedValue as a
        // Variable. It replaces whatever variable the factory gave the node.
        writer.writeNodeWithTypeAndValue(FOUND_POSE, node.getFoundPoseVariable());
    }

    @Override
    public void readFromAttributes(StackNode node, PersistReader reader) {
        if (reader.hasOneOfAttributes(STACKING)) {
            node.setStacking(reader.getBooleanAttribute(STACKING));
        }
        if (reader.hasOneOfAttributes(THICKNESS)) {
            node.setItemThickness(reader.getDoubleAttribute(THICKNESS));
        }
        if (reader.hasOneOfAttributes(COUNT)) {
            node.setItemCount(reader.getIntegerAttribute(COUNT));
        }
    }

    @Override
    public boolean tryReadFromChildNode(StackNode node, PersistReader reader) {
        if (reader.isNode(FOUND_POSE)) {
            node.setFoundPoseVariable(reader.convertContainedValue(Variable.class));
            return true;
        }
        // Any other element returns false, and the base loop steps over it.
        return false;
    }
}
