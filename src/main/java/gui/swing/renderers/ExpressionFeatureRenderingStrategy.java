package gui.swing.renderers;

import com.ur.polyscope.visualizer.geom.GeomFeature;
import com.ur.view.domain.program.expression.ExpressionGeomFeatureNode;

import gui.program.position.WaypointNode;

/**
 * Renders the Pose list of the expression editor: features by the name they get in an
 * expression ("Plane_1_const"), waypoints by name; undefined ones are errors.
 */
public class ExpressionFeatureRenderingStrategy extends FeatureRenderingStrategy {

    @Override
    public String getText(Object value) {
        if (value instanceof GeomFeature) {
            return ExpressionGeomFeatureNode.getGeomFeatureExpressionName((GeomFeature) value);
        }
        if (value instanceof WaypointNode) {
            return ((WaypointNode) value).getName();
        }
        return super.getText(value);
    }

    @Override
    public boolean hasError(Object value) {
        if (value instanceof GeomFeature) {
            return ((GeomFeature) value).isUndefined();
        }
        if (value instanceof WaypointNode) {
            return ((WaypointNode) value).isUndefined();
        }
        return false;
    }
}
