/*
 * Writes an expression's geometric feature reference as a child element named feature. On reading,
 * it scans the children for that element and restores the reference from it.
 */
package gui.program.expression.persistence;

import com.ur.polyscope.persistence.ConversionStrategyTemplate;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import gui.program.services.geom.GeomFeatureReference;
import com.ur.view.domain.program.expression.ExpressionGeomFeatureNode;

public class ExpressionGeomFeatureNodeConversionStrategy extends ConversionStrategyTemplate<ExpressionGeomFeatureNode> {
    public ExpressionGeomFeatureNodeConversionStrategy() {
        super(ExpressionGeomFeatureNode.class, "ExpressionGeomFeature");
    }

    private static final String FEATURE = "feature";

    @Override
    public void marshal(ExpressionGeomFeatureNode node, PersistWriter writer) {
        writer.writeNodeWithTypeAndValue(FEATURE, node.getReference());
    }

    @Override
    public ExpressionGeomFeatureNode unmarshal(PersistReader reader) {
        ExpressionGeomFeatureNode node = new ExpressionGeomFeatureNode();
        while (reader.hasMoreNodes()) {
            reader.moveToChildNode();
            // Children with other names are stepped over. A node with no feature child comes back
            // without a reference, and if there are several feature children, each one sets it in
            // turn.
            if (reader.isNode(FEATURE)) {
                node.initialSetFeatureReference(reader.convertContainedValue(GeomFeatureReference.class));
            }
            reader.moveToParentNode();
        }
        return node;
    }
}
