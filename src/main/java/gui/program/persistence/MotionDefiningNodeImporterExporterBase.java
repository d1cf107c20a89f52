/*
 * Writes and reads the motion settings of program nodes that are MotionDefiningNodes, as one link
 * in a chain of importer/exporters whose next link is passed to the constructor. Motion type,
 * speed, acceleration, blend radius, the active-TCP flag and, on G5, the position type go into
 * attributes, while the TCP and feature references go into child nodes. The motion type decides
 * which speed and acceleration pair is stored, and the robot generation reported by Activator
 * decides whether the position type and, for joint moves, the feature are stored. Every method
 * does nothing for nodes of other types.
 */
package gui.program.persistence;

import com.ur.lang.BijectiveEnumMap;
import com.ur.lang.EqualsUtil;
import com.ur.polyscope.internaltcp.domain.TCPReference;
import com.ur.polyscope.persistence.InvalidReference;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.platform.api.GenerationService;
import com.ur.polyscope.program.nodes.AbstractProgramNode;
import com.ur.polyscope.program.nodes.move.PositionType;
import com.ur.util.logging.Log;

import gui.main.Activator;
import gui.program.MotionDefiningNode;
import gui.program.services.geom.GeomFeatureReferenceBase;

public abstract class MotionDefiningNodeImporterExporterBase
        extends ChainingImporterExporterImpl<AbstractProgramNode>
        implements LegacySupportImporterExporter<AbstractProgramNode> {

    /**
     * Protected so subclasses can use the same attribute name for the active-TCP flag.
     */
    protected static final String USE_ACTIVE_TCP = "useActiveTCP";
    private static final String BLEND_RADIUS = "blendRadius";
    private static final String FEATURE = "feature";
    private static final String MOTION_TYPE = "motionType";
    private static final String POSITION_TYPE = "positionType";
    private static final String SPEED = "speed";
    private static final String ACCELERATION = "acceleration";
    private static final String TCP = "tcp";

    /**
     * Two-way mapping between motion types and stored names: writing uses getValue and reading
     * uses getKey, so each name must lead back to a single type.
     */
    private static final BijectiveEnumMap<MotionDefiningNode.MotionType, String> MOTION_TYPE_NAMES = new BijectiveEnumMap<MotionDefiningNode.MotionType, String>(MotionDefiningNode.MotionType.class)
            .put(MotionDefiningNode.MotionType.JOINT_MOVE, "MoveJ")
            .put(MotionDefiningNode.MotionType.LINEAR_MOVE, "MoveL")
            .put(MotionDefiningNode.MotionType.PROCESS_MOVE, "MoveP")
            .seal();

    private static final BijectiveEnumMap<PositionType, String> POSITION_TYPE_NAMES = new BijectiveEnumMap<PositionType, String>(PositionType.class)
            .put(PositionType.JOINT_ANGLES, "JointAngles")
            .put(PositionType.CARTESIAN_POSE, "CartesianPose")
            .seal();

    public MotionDefiningNodeImporterExporterBase(
            ChainingImporterExporter<? super AbstractProgramNode> next) {
        super(next);
    }

    @Override
    public void writeToAttributes(AbstractProgramNode programNode, PersistWriter writer) {
        if (programNode instanceof MotionDefiningNode) {
            final MotionDefiningNode node = (MotionDefiningNode) programNode;
            final MotionDefiningNode.MotionType motionType = node.getMotionType();

            // The same SPEED and ACCELERATION attributes hold either joint or Cartesian values,
            // and the reader relies on the stored motion type to tell which; e.g. a MoveL node
            // stores its Cartesian speed under speed.
            writer.addAttribute(MOTION_TYPE, MOTION_TYPE_NAMES.getValue(motionType));
            if (node.isJointMove()) {
                writer.addAttribute(SPEED, node.getJointSpeed());
                writer.addAttribute(ACCELERATION, node.getJointAcceleration());
            } else {
                writer.addAttribute(SPEED, node.getCartesianSpeed());
                writer.addAttribute(ACCELERATION, node.getCartesianAcceleration());
            }
            // The blend radius exists only for process moves, and the reader asks for it only when
            // the type is PROCESS_MOVE.
            if (node.isProcessMove()) {
                writer.addAttribute(BLEND_RADIUS, node.getSharedProcessMoveBlendRadius());
            }
            writer.addAttribute(USE_ACTIVE_TCP, node.isUseActiveTCP());

            // Generation 3 files neither write nor read the position type.
            if (Activator.getGeneration() == GenerationService.Generation.G5) {
                final PositionType positionType = node.getPositionType();
                writer.addAttribute(POSITION_TYPE, POSITION_TYPE_NAMES.getValue(positionType));
            }

        }
    }

    @Override
    public void writeToChildNodes(AbstractProgramNode programNode, PersistWriter writer) {
        if (programNode instanceof MotionDefiningNode) {
            final MotionDefiningNode node = (MotionDefiningNode) programNode;
            // The TCP child is written only when the active TCP is not used; reading that child is
            // what clears the flag again.
            if (!node.isUseActiveTCP()) {
                writer.writeNodeWithValue(TCP, node.getTcpReference());
            }

            // On G3, joint moves get no feature child, so reading such a node leaves its feature
            // reference untouched.
            boolean ignoreFeature =
                    Activator.getGeneration() == GenerationService.Generation.G3 && node.isJointMove();

            if (!ignoreFeature) {
                writer.writeNodeWithTypeAndValue(FEATURE, node.getFeatureReference());
            }
        }
    }

    @Override
    public void readFromAttributes(AbstractProgramNode programNode, PersistReader reader) {
        if (programNode instanceof MotionDefiningNode) {
            final MotionDefiningNode node = (MotionDefiningNode) programNode;

            // The motion type is read first because it decides which setters receive the speed and
            // acceleration.
            final MotionDefiningNode.MotionType motionType = MOTION_TYPE_NAMES.getKey(
                    reader.getStringAttribute(MOTION_TYPE));
            node.setMotionType(motionType);

            if (motionType == MotionDefiningNode.MotionType.JOINT_MOVE) {
                node.setJointSpeed(reader.getDoubleAttribute(SPEED));
                node.setJointAcceleration(reader.getDoubleAttribute(ACCELERATION));
            } else {
                node.setCartesianSpeed(reader.getDoubleAttribute(SPEED));
                node.setCartesianAcceleration(reader.getDoubleAttribute(ACCELERATION));
            }
            if (motionType == MotionDefiningNode.MotionType.PROCESS_MOVE) {
                node.setSharedProcessMoveBlendRadius(reader.getDoubleAttribute(BLEND_RADIUS));
            }

            if (Activator.getGeneration() == GenerationService.Generation.G5) {
                PositionType positionType = POSITION_TYPE_NAMES.getKey(
                        reader.getStringAttribute(POSITION_TYPE));
                if (positionType == null) {
                    //Missing or unknown position type defaults to Cartesian pose
                    positionType = PositionType.CARTESIAN_POSE;
                }
                node.setPositionType(positionType);
            }

        }
    }

    @Override
    public boolean tryReadFromChildNode(AbstractProgramNode programNode, PersistReader reader) {
        if (programNode instanceof MotionDefiningNode) {
            final MotionDefiningNode node = (MotionDefiningNode) programNode;
            final String nodeName = reader.getNodeName();

            // Returns true when the child was handled here; any other child name, or a node that
            // is not motion-defining, returns false.
            if (EqualsUtil.equals(TCP, nodeName)) {
                node.setTcpReference(reader.convertContainedValue(TCPReference.class));
                // A TCP child means the node used a fixed TCP, so the flag is turned off here
                // rather than read from an attribute.
                node.setUseActiveTCP(false);
                return true;
            } else if (EqualsUtil.equals(FEATURE, nodeName)) {
                readFeatureHandleReferences(node, reader);
                return true;
            }
        }
        return false;
    }

    /**
     * An InvalidReference while resolving the feature is logged as a warning and not rethrown, so
     * loading goes on with the node's feature left unchanged.
     */
    private void readFeatureHandleReferences(MotionDefiningNode node, PersistReader reader) {
        try {
            node.setFeatureReference(
                    reader.convertContainedValue(GeomFeatureReferenceBase.class));
        } catch (InvalidReference ex) {
            Log.warning(ex.getMessage());
        }
    }
}
