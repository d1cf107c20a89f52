package com.ur.view.geometric.feature;

import gui.polyscope.setup.treenodes.geom.GeomPoseNode;

import java.util.List;

/** What the plane teach wizard does with its result: create a plane or update one. */
public interface PlaneTeachWizardCallback {

    /** userPoints: the three taught points; calculatedPoints: the three points defining the plane. */
    void onOk(List<GeomPoseNode> userPoints, List<GeomPoseNode> calculatedPoints);

    void onCancel();

    /** Points the wizard starts from, one slot per point (null: not taught yet). */
    List<GeomPoseNode> getInitialUserPoints();

    /** True when the plane was edited by hand, so teaching it again loses that edit. */
    boolean isEdited();
}
