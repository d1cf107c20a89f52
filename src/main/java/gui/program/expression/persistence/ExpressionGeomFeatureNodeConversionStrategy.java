package gui.program.expression.persistence;

import com.ur.polyscope.persistence.ConversionStrategyTemplate;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import gui.program.services.geom.GeomFeatureReference;
import com.ur.view.domain.program.expression.ExpressionGeomFeatureNode;

import java.util.Collections;
import java.util.Map;

public class ExpressionGeomFeatureNodeConversionStrategy extends ConversionStrategyTemplate<ExpressionGeomFeatureNode> {
    public ExpressionGeomFeatureNodeConversionStrategy() {
        super(ExpressionGeomFeatureNode.class);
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
            if (reader.isNode(FEATURE)) {
                node.initialSetFeatureReference(reader.convertContainedValue(GeomFeatureReference.class));
            }
            reader.moveToParentNode();
        }
        return node;
    }

    @Override
    public Map<String, Class<? extends ExpressionGeomFeatureNode>> getClassAliases(boolean forMarshalling) {
        return Collections.<String, Class<? extends ExpressionGeomFeatureNode>>singletonMap("ExpressionGeomFeature", ExpressionGeomFeatureNode.class);
    }
}
