package gui.program.persistence;

import com.ur.monitor.model.JointPositionVector;
import com.ur.monitor.model.Pose6d;
import com.ur.move.Position;
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.program.nodes.move.PositionNodeType;
import com.ur.polyscope.robot.configuration.kinematics.KinematicsCalibration;
import com.ur.polyscope.robot.configuration.kinematics.KinematicsFactory;
import com.ur.view.hmc.HMC;

import gui.geom.BaseView;
import gui.program.EntityFactory;
import gui.program.MotionDefiningNode;
import gui.program.ProgramRootNode;
import gui.program.position.WaypointNode;
import gui.program.services.ProgramReferenceService;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;
import javax.vecmath.Point3d;

/** Brings the waypoints of a program written for G3 (or before 5.5) up to the G5 representation. */
public class WaypointRepresentationUpgradeHelper {
    private final ProgramReferenceService programReferenceService;

    public WaypointRepresentationUpgradeHelper(EntityFactory entityFactory, ProgramReferenceService programReferenceService) {
        this.programReferenceService = programReferenceService;
    }

    /**
     * G3 trusts a fixed waypoint's joints: its tool pose is measured again from them on this robot
     * (linked waypoints share one position, measured once). Without an answer the stored pose stays.
     */
    public void upgradeProgram(ProgramRootNode program) {
        Set<Position> done = Collections.newSetFromMap(new IdentityHashMap<Position, Boolean>());
        Enumeration<?> nodes = program.preorderEnumeration();
        while (nodes.hasMoreElements()) {
            Object each = nodes.nextElement();
            if (each instanceof WaypointNode && ((WaypointNode) each).getPositionNodeType() == PositionNodeType.FIXED) {
                Position position = ((WaypointNode) each).getPositionReference();
                if (position != null && position.getJointPositionVector() != null && done.add(position)) {
                    JointPositionVector joints = position.getJointPositionVector();
                    Pose6d pose = measure(joints);
                    if (pose != null) {
                        position.set(new Position(joints, new Point3d(pose.getX(), pose.getY(), pose.getZ()),
                                new Point3d(pose.getRX(), pose.getRY(), pose.getRZ())));
                    }
                }
            }
        }
    }

    /** The tool pose the joints give on this robot; null when the controller does not answer. */
    protected Pose6d measure(JointPositionVector joints) {
        return new HMC().getTCPPose(joints);
    }

    /** Before 5.5 a move without a (resolvable) feature meant the robot base: it now names the base feature. */
    public void adjustWaypointsWithBaseFeature(ProgramRootNode program) {
        Enumeration<?> nodes = program.preorderEnumeration();
        while (nodes.hasMoreElements()) {
            Object each = nodes.nextElement();
            if (each instanceof MotionDefiningNode) {
                MotionDefiningNode move = (MotionDefiningNode) each;
                if (move.getFeatureReference() == null || move.getFeatureReference().dereference() == null) {
                    move.setFeatureReference(programReferenceService.getGeomFeatureReference(BaseView.NAME));
                }
            }
        }
    }

    /**
     * Every G5 position carries the calibration it was measured with: each calibration is written in
     * full once, later only by checksum, and read back as one shared instance per checksum.
     */
    public static class CachingKinematicsCalibrationConversionStrategy extends KinematicsCalibrationConversionStrategy {
        private static final String CHECKSUM = "checksum";
        private final Provider<KinematicsCalibration> current;
        private final Map<String, KinematicsCalibration> cache = new HashMap<>();

        public CachingKinematicsCalibrationConversionStrategy(Provider<KinematicsCalibration> current, KinematicsFactory kinematicsFactory) {
            super(kinematicsFactory);
            this.current = current;
        }

        /** The robot's calibration now; null when it has not been reported. */
        public KinematicsCalibration getCurrent() {
            return current == null ? null : current.get();
        }

        @Override
        public void marshal(KinematicsCalibration calibration, PersistWriter writer) {
            if (cache.containsKey(calibration.getChecksum())) {
                writer.addAttribute(CHECKSUM, calibration.getChecksum());
            } else {
                cache.put(calibration.getChecksum(), calibration);
                super.marshal(calibration, writer);
            }
        }

        /** A checksum alone names a calibration read before, or else the robot's own. */
        @Override
        public KinematicsCalibration unmarshal(PersistReader reader) {
            String checksum = reader.getStringAttribute(CHECKSUM);
            if (!reader.hasOneOfAttributes("a")) {
                KinematicsCalibration known = cache.get(checksum);
                KinematicsCalibration robot = getCurrent();
                return known != null || robot == null || !robot.getChecksum().equals(checksum) ? known : robot;
            }
            KinematicsCalibration calibration = super.unmarshal(reader);
            cache.putIfAbsent(checksum, calibration);
            return cache.get(checksum);
        }
    }

    /** Files before 3.2 keep calibrations in the current layout. */
    public static class CachingKinematicsCalibrationConversionStrategy_v3_1 extends CachingKinematicsCalibrationConversionStrategy {
        public CachingKinematicsCalibrationConversionStrategy_v3_1(Provider<KinematicsCalibration> current, KinematicsFactory kinematicsFactory) {
            super(current, kinematicsFactory);
        }
    }
}
