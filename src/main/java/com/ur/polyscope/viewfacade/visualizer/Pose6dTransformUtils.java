package com.ur.polyscope.viewfacade.visualizer;

import com.ur.monitor.model.Pose6d;

import javax.media.j3d.Transform3D;
import javax.vecmath.Matrix4d;

/**
 * Pose math as the controller does it (pose_trans, pose_inv): a pose is a position and a rotation vector,
 * i.e. a rigid transform from the pose's frame to its reference frame.
 */
public final class Pose6dTransformUtils {

    private Pose6dTransformUtils() {
    }

    public static Matrix4d getMatrix(Pose6d pose) {
        double rx = pose.getRX(), ry = pose.getRY(), rz = pose.getRZ();
        double angle = Math.sqrt(rx * rx + ry * ry + rz * rz);
        Matrix4d m = new Matrix4d();
        m.setIdentity();
        if (angle > 1e-15) {
            double x = rx / angle, y = ry / angle, z = rz / angle;
            double c = Math.cos(angle), s = Math.sin(angle), t = 1 - c;
            m.m00 = t * x * x + c;     m.m01 = t * x * y - s * z; m.m02 = t * x * z + s * y;
            m.m10 = t * x * y + s * z; m.m11 = t * y * y + c;     m.m12 = t * y * z - s * x;
            m.m20 = t * x * z - s * y; m.m21 = t * y * z + s * x; m.m22 = t * z * z + c;
        }
        m.m03 = pose.getX();
        m.m13 = pose.getY();
        m.m23 = pose.getZ();
        return m;
    }

    /** The pose of a rigid transform; the rotation vector has an angle in [0, pi]. */
    public static Pose6d getPose(Matrix4d m) {
        // rotation matrix -> unit quaternion (Shepperd), then quaternion -> rotation vector
        double w, x, y, z;
        double trace = m.m00 + m.m11 + m.m22;
        if (trace > 0) {
            double s = 2 * Math.sqrt(trace + 1);
            w = s / 4; x = (m.m21 - m.m12) / s; y = (m.m02 - m.m20) / s; z = (m.m10 - m.m01) / s;
        } else if (m.m00 > m.m11 && m.m00 > m.m22) {
            double s = 2 * Math.sqrt(1 + m.m00 - m.m11 - m.m22);
            w = (m.m21 - m.m12) / s; x = s / 4; y = (m.m01 + m.m10) / s; z = (m.m02 + m.m20) / s;
        } else if (m.m11 > m.m22) {
            double s = 2 * Math.sqrt(1 + m.m11 - m.m00 - m.m22);
            w = (m.m02 - m.m20) / s; x = (m.m01 + m.m10) / s; y = s / 4; z = (m.m12 + m.m21) / s;
        } else {
            double s = 2 * Math.sqrt(1 + m.m22 - m.m00 - m.m11);
            w = (m.m10 - m.m01) / s; x = (m.m02 + m.m20) / s; y = (m.m12 + m.m21) / s; z = s / 4;
        }
        if (w < 0) {
            w = -w; x = -x; y = -y; z = -z;
        }
        double norm = Math.sqrt(x * x + y * y + z * z);
        double factor = norm < 1e-15 ? 2 : 2 * Math.atan2(norm, w) / norm;
        return new Pose6d(m.m03, m.m13, m.m23, x * factor, y * factor, z * factor);
    }

    public static Transform3D getTransform3D(Pose6d pose) {
        return new Transform3D(getMatrix(pose));
    }

    public static Pose6d getPose6dEquivalentOfTransform3D(Transform3D transform) {
        Matrix4d m = new Matrix4d();
        transform.get(m);
        return getPose(m);
    }

    /** pose_trans(first, second): second, given in the frame of first, expressed in first's reference frame. */
    public static Pose6d compose(Pose6d first, Pose6d second) {
        Matrix4d m = getMatrix(first);
        m.mul(getMatrix(second));
        return getPose(m);
    }

    /** pose_inv(pose). */
    public static Pose6d invert(Pose6d pose) {
        Matrix4d m = getMatrix(pose);
        m.invert();
        return getPose(m);
    }

    public static Pose6d toFrame(Pose6d frame, Pose6d poseInBase) {
        return compose(invert(frame), poseInBase);
    }

    /** The tool pose the same flange pose gives with newOffset instead of oldOffset as TCP. */
    public static Pose6d getPoseWithModifiedOffset(Pose6d toolPose, Pose6d oldOffset, Pose6d newOffset) {
        return compose(compose(toolPose, invert(oldOffset)), newOffset);
    }
}
