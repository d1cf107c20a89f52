/*
 * Converts MoveDirectionNode objects to and from their persisted form, writing each optional value
 * only when it is present. The selected direction and the tool speed/acceleration pair go into
 * attributes, while the expression and the feature reference go into child nodes. Reading mirrors
 * this, and any child node it does not recognise is handed to the base class.
 */
package gui.program.persistence;

import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.util.Optional;
import com.ur.view.domain.program.expression.ExpressionBranchNode;

import gui.program.direction.DirectionsLookup;
import gui.program.direction.MoveDirectionNode;
import gui.program.services.geom.GeomFeatureReferenceBase;

public class MoveDirectionNodePersistenceStrategy extends ProgramNodeConversionStrategyBase<MoveDirectionNode> {
    /**
     * These public static fields are the persisted key names.
     */
    public static String SELECTED_DIRECTION = "selectedDirection";
    public static String EXPRESSION = "expression";
    public static String FEATURE = "feature";
    public static String TOOL_PARAMS = "toolParams";

    public MoveDirectionNodePersistenceStrategy() {
        super(MoveDirectionNode.class);
    }

    @Override
    protected MoveDirectionNode createNode(PersistReader reader) {
        return new MoveDirectionNode();
    }

    @Override
    public void writeToAttributes(MoveDirectionNode node, PersistWriter writer) {
        if (node.getSelectedDirection().isPresent()) {
            writer.addAttribute(SELECTED_DIRECTION, node.getSelectedDirection().get());
        }
        if (node.getToolMotionParams().isPresent()) {
            MoveDirectionNode.ToolMotionParams params = node.getToolMotionParams().get();
            // Stored as a two-element array, speed first and then acceleration; e.g. speed 0.25
            // and accel 1.2 become {0.25, 1.2}, and the reader takes index 0 and 1 in that order.
            writer.addAttribute(TOOL_PARAMS, new double[]{params.speed, params.accel});
        }
    }

    @Override
    public void writeToChildNodes(MoveDirectionNode node, PersistWriter writer) {
        if (node.getExpression().isPresent()) {
            writer.writeNodeWithTypeAndValue(EXPRESSION, node.getExpression().get());
        }
        if (node.getFeatureReference().isPresent()) {
            writer.writeNodeWithTypeAndValue(FEATURE, node.getFeatureReference().get());
        }
    }

    @Override
    public void readFromAttributes(MoveDirectionNode node, PersistReader reader) {
        // Absent attributes leave the new node's values as they were created.
        if (reader.hasOneOfAttributes(SELECTED_DIRECTION)) {
            node.setSelectedDirection(Optional.of(reader.getEnumAttribute(SELECTED_DIRECTION, DirectionsLookup.Direction.class)));
        }
        if (reader.hasOneOfAttributes(TOOL_PARAMS)) {
            double[] params = reader.getDoubleArrayAttribute(TOOL_PARAMS);
            node.setToolMotionParams(Optional.of(new MoveDirectionNode.ToolMotionParams(params[0], params[1])));
        }
    }

    @Override
    public boolean tryReadFromChildNode(MoveDirectionNode node, PersistReader reader) {
        String nodeName = reader.getNodeName();
        if (FEATURE.equals(nodeName)) {
            node.setFeatureReference(Optional.of(reader.convertContainedValue(GeomFeatureReferenceBase.class)));
            return true;
        } else if (EXPRESSION.equals(nodeName)) {
            ExpressionBranchNode expressionBranchNode = reader.convertContainedValue(ExpressionBranchNode.class);
            node.setExpression(Optional.of(expressionBranchNode));
            // An expression replaces a fixed direction, so any direction already set on the node
            // is cleared.
            node.setSelectedDirection(Optional.empty());
            return true;
        } else {
            // Unknown child names are passed to the base class, which decides whether they are
            // consumed.
            return super.tryReadFromChildNode(node, reader);
        }
    }
}
