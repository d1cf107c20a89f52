/*
 * Scalar settings go to attributes, and each is set on reading only when it is present, so a file
 * lacking one keeps the value the factory node was created with. The feature reference is a typed
 * child. Because setting the feature can change the vectors, reading it saves the selection and
 * the wrench and puts them back.
 */
package gui.program.persistence;

import com.ur.polyscope.persistence.InvalidReference;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.util.logging.Log;

import gui.program.EntityFactory;
import gui.program.ForceNode;
import com.ur.view.polyscope.program.ForceType;
import gui.program.services.geom.GeomFeatureReference;

/** A force node: its type, the compliant axes, wrench and both limit vectors, and its feature. */
public class ForceNodeConversionStrategy extends ProgramNodeConversionStrategyBase<ForceNode> {
    /**
     * Attribute and child names used in files; renaming any of them stops earlier files from
     * reading.
     */
    private static final String TYPE = "type";
    private static final String SELECTION = "selection";
    private static final String WRENCH = "wrench";
    private static final String MOTION_LIMITS = "motionLimits";
    private static final String SPEED_LIMITS = "speedLimits";
    private static final String FEATURE = "feature";
    private final EntityFactory entityFactory;

    public ForceNodeConversionStrategy(EntityFactory entityFactory) {
        super(ForceNode.class);
        this.entityFactory = entityFactory;
    }

    @Override
    protected ForceNode createNode(PersistReader reader) {
        return entityFactory.createForceNode();
    }

    @Override
    public void writeToAttributes(ForceNode node, PersistWriter writer) {
        writer.addAttribute(TYPE, node.getForceType());
        // The selection vector holds ints but is written as doubles, so each entry is widened: for
        // example {1,0,0,0,0,1} is written as 1.0, 0.0, 0.0, 0.0, 0.0, 1.0.
        int[] selection = node.getSelectionVector();
        double[] axes = new double[selection.length];
        for (int i = 0; i < axes.length; i++) {
            axes[i] = selection[i];
        }
        writer.addAttribute(SELECTION, axes);
        writer.addAttribute(WRENCH, node.getWrenchVector());
        writer.addAttribute(MOTION_LIMITS, node.getMotionControlErrorLimits());
        writer.addAttribute(SPEED_LIMITS, node.getForceControlSpeedLimits());
    }

    @Override
    public void writeToChildNodes(ForceNode node, PersistWriter writer) {
        writer.writeNodeWithTypeAndValue(FEATURE, node.getFeatureReference());
    }

    @Override
    public void readFromAttributes(ForceNode node, PersistReader reader) {
        if (reader.hasOneOfAttributes(TYPE)) {
            // getEnumAttribute maps the stored type back to a ForceType constant.
            node.setForceType(reader.getEnumAttribute(TYPE, ForceType.class));
        }
        if (reader.hasOneOfAttributes(SELECTION)) {
            double[] axes = reader.getDoubleArrayAttribute(SELECTION);
            int[] selection = new int[axes.length];
            for (int i = 0; i < axes.length; i++) {
                // Each double is truncated back to an int, so 1.0 becomes 1; a value written from
                // an int comes back unchanged.
                selection[i] = (int) axes[i];
            }
            node.setSelectionVector(selection);
        }
        if (reader.hasOneOfAttributes(WRENCH)) {
            node.setWrenchVector(reader.getDoubleArrayAttribute(WRENCH));
        }
        if (reader.hasOneOfAttributes(MOTION_LIMITS)) {
            node.setMotionControlErrorLimits(reader.getDoubleArrayAttribute(MOTION_LIMITS));
        }
        if (reader.hasOneOfAttributes(SPEED_LIMITS)) {
            node.setForceControlSpeedLimits(reader.getDoubleArrayAttribute(SPEED_LIMITS));
        }
    }

    /** An unknown feature is only logged: the node keeps its default one. */
    @Override
    public boolean tryReadFromChildNode(ForceNode node, PersistReader reader) {
        if (reader.isNode(FEATURE)) {
            try {
                // The vectors were read already: the feature change must not move them between axes.
                int[] selection = node.getSelectionVector().clone();
                // Copies are taken so that the values put back are those from before the feature
                // was set, even if the getters return the node's own arrays.
                double[] wrench = node.getWrenchVector().clone();
                node.setFeatureReference(reader.convertContainedValue(GeomFeatureReference.class));
                // Restored after setFeatureReference, so the file's vectors win over any change
                // the new feature made.
                node.setSelectionVector(selection);
                node.setWrenchVector(wrench);
            } catch (InvalidReference ex) {
                // If the conversion throws, setFeatureReference is never called and the node's
                // feature and vectors stay as they were.
                Log.warning(ex.getMessage());
            }
            // The child counts as consumed even when its reference failed, so no other link tries
            // it.
            return true;
        }
        return false;
    }
}
