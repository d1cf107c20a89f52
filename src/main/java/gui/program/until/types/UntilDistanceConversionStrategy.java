/*
 * Saves and loads an until-distance condition as three attributes, with lengths in SI metres.
 * marshal leaves the distance out while it is the EMPTY_DISTANCE instance, and unmarshal maps a
 * missing distance back to that same instance. An unset distance therefore loads as unset and does
 * not become a set zero. unmarshal also selects the new condition on the node it is given.
 */
package gui.program.until.types;

import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.program.nodes.until.UntilNode;
import com.ur.polyscope.program.nodes.until.persistence.UntilTypeConversionStrategy;
import com.ur.polyscope.program.nodes.until.types.UntilTypeNode;
import com.ur.polyscope.valueobjects.Length;

/** distance (m, absent while unset), stopAtPoint, blendRadius (m). */
public class UntilDistanceConversionStrategy implements UntilTypeConversionStrategy {
    public static final String DISTANCE = "distance";
    public static final String STOP_AT_POINT = "stopAtPoint";
    public static final String BLEND_RADIUS = "blendRadius";

    public void marshal(UntilTypeNode untilTypeNode, PersistWriter persistWriter) {
        UntilDistanceNode node = (UntilDistanceNode) untilTypeNode;
        // An identity test: only the shared EMPTY_DISTANCE is skipped, while a distance set to 0
        // on its own is still written.
        if (node.getDistance() != UntilDistanceNode.EMPTY_DISTANCE) {
            persistWriter.addAttribute(DISTANCE, node.getDistance().asDouble());
        }
        // The stop-at-point flag is stored as the text of a boolean and read back with
        // Boolean.parseBoolean.
        persistWriter.addAttribute(STOP_AT_POINT, Boolean.toString(node.isUseSharedBlendParameter()));
        persistWriter.addAttribute(BLEND_RADIUS, node.getBlendRadiusValue().asDouble());
    }

    public UntilTypeNode unmarshal(PersistReader persistReader, UntilNode untilNode) {
        Length distance = persistReader.hasOneOfAttributes(new String[] {DISTANCE})
                ? Length.from(persistReader.getDoubleAttribute(DISTANCE), Length.Unit.SI) : UntilDistanceNode.EMPTY_DISTANCE;
        UntilDistanceNode result = new UntilDistanceNode(distance, Boolean.parseBoolean(persistReader.getStringAttribute(STOP_AT_POINT)),
                Length.from(persistReader.getDoubleAttribute(BLEND_RADIUS), Length.Unit.SI));
        // Selecting the condition also links it to the node as its parent.
        untilNode.setSelectedTypeNode(result);
        return result;
    }

    public UntilTypeNode.Type getType() {
        return UntilTypeNode.Type.DISTANCE;
    }
}
