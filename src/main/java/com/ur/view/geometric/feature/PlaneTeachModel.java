package com.ur.view.geometric.feature;

import com.ur.monitor.model.Pose6d;
import com.ur.polyscope.installation.services.RobotInstallationSite;

import gui.polyscope.setup.treenodes.geom.GeomPlaneNode;
import gui.polyscope.setup.treenodes.geom.GeomPoseNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The three points taught for a plane, and the plane they define: origin at the first, y axis
 * towards the second, the third on the plane's negative x side.
 */
public class PlaneTeachModel {
    private final GeomPoseNode[] measurements = new GeomPoseNode[3];
    /** The taught plane goes into this site's installation through the wizard's callback. */
    public PlaneTeachModel(RobotInstallationSite robotInstallationSite) {
    }

    public void setMeasurement(int index, GeomPoseNode point) {
        measurements[index] = point;
    }

    public GeomPoseNode getMeasurement(int index) {
        return measurements[index];
    }

    public List<GeomPoseNode> getUserPoints() {
        return new ArrayList<GeomPoseNode>(Arrays.asList(measurements));
    }

    /** The plane's frame, or null while a point is missing or the points lie on one line. */
    public Pose6d getPlaneFrame() {
        GeomPlaneNode plane = new GeomPlaneNode("plane");
        for (GeomPoseNode each : measurements) {
            if (each == null || each.isUndefined()) {
                return null;
            }
            plane.add(each.clone());
        }
        plane.recalculateTransform();
        return plane.getPose();
    }

    /** The taught positions with the plane's orientation, so they define the plane exactly. */
    public List<GeomPoseNode> getCalculatedPoints() {
        Pose6d frame = getPlaneFrame();
        List<GeomPoseNode> result = new ArrayList<GeomPoseNode>();
        if (frame == null) {
            return result;
        }
        for (GeomPoseNode each : measurements) {
            Pose6d p = each.getPose();
            GeomPoseNode point = new GeomPoseNode(each.getName());
            point.setPositionNoRecalculate(each.getJointPositionVector(),
                    new Pose6d(p.getX(), p.getY(), p.getZ(), frame.getRX(), frame.getRY(), frame.getRZ()));
            point.setTcpOffset(each.getTcpOffset());
            result.add(point);
        }
        return result;
    }

    public void clear() {
        Arrays.fill(measurements, null);
    }
}
