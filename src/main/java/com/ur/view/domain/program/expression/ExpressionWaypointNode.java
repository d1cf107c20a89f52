/*
 * Wraps a program waypoint as a leaf. It is shown and measured by the waypoint's name, scripted as
 * the waypoint's pose, and undefined when the waypoint is. It lists the waypoint as a referenced
 * entity and can swap in another waypoint through substituteReference.
 */
package com.ur.view.domain.program.expression;

import com.ur.lang.EqualsUtil;

import gui.program.position.WaypointNode;

import java.util.Collection;

/** A waypoint of the program used as a pose: shown by its name, scripted as its pose. */
public class ExpressionWaypointNode extends ExpressionLeafNode {
    private WaypointNode waypointNode;

    public ExpressionWaypointNode(WaypointNode waypointNode) {
        this.waypointNode = waypointNode;
    }

    public WaypointNode getWaypointNode() {
        return waypointNode;
    }

    @Override
    public void generateText(StringBuffer s) {
        s.append(waypointNode.getName());
    }

    @Override
    public String generateScriptCode() {
        // The script text can differ in length from the display text; only the displayed name
        // counts toward text positions.
        return waypointNode.generatePoseScriptCode();
    }

    @Override
    public int getLength() {
        // Kept equal to what generateText appends, so renaming the waypoint changes this leaf's
        // span in the expression text.
        return waypointNode.getName().length();
    }

    @Override
    public boolean isUndefined() {
        return waypointNode.isUndefined();
    }

    @Override
    public void getProgramEntities(Collection<Object> collection) {
        collection.add(waypointNode);
    }

    @Override
    public boolean substituteReference(Object original, Object substitute) {
        // Replaced only for the exact same instance, and only by another WaypointNode; otherwise
        // this returns false.
        if (waypointNode == original && substitute instanceof WaypointNode) {
            waypointNode = (WaypointNode) substitute;
            return true;
        }
        return false;
    }

    /** The clone refers to the same waypoint. */
    @Override
    public ExpressionWaypointNode clone() {
        return new ExpressionWaypointNode(waypointNode);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ExpressionWaypointNode && EqualsUtil.equals(waypointNode, ((ExpressionWaypointNode) o).waypointNode);
    }

    @Override
    public int hashCode() {
        return waypointNode == null ? 0 : waypointNode.hashCode();
    }
}
