/*
 * Holds a joint vector with the tool position and axis-angle, plus a transient list of change
 * listeners that subscribe creates on first use. set copies the three values of another position
 * and calls every listener with this position. copy makes a duplicate with no listeners. Listeners
 * are not serialized, so a deserialized position starts with a null list.
 */
package com.ur.move;

import com.ur.monitor.model.JointPositionVector;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Point3d;

/**
 * A taught robot position: joint angles with the tool position and axis-angle they give. Linked
 * waypoints share one Position; set() tells its subscribers.
 */
public class Position implements Serializable {
    private static final long serialVersionUID = 1L;

    private JointPositionVector jointPositionVector;
    private Point3d toolPosition;
    private Point3d toolAxisAngle;
    /**
     * Null until the first subscribe or setSubscribers. set, subscribe and unsubscribe check for
     * null, but getSubscribers can return null.
     */
    private transient List<IPositionChangeListener> subscribers;

    public Position(JointPositionVector jointPositionVector, Point3d toolPosition, Point3d toolAxisAngle) {
        this.jointPositionVector = jointPositionVector;
        this.toolPosition = toolPosition;
        this.toolAxisAngle = toolAxisAngle;
    }

    public JointPositionVector getJointPositionVector() {
        return jointPositionVector;
    }

    public Point3d getToolPosition() {
        return toolPosition;
    }

    public Point3d getToolAxisAngle() {
        return toolAxisAngle;
    }

    /** Takes the values of the other position and tells every subscriber. */
    public void set(Position other) {
        // The values are shared with other, not copied, so later changes to other's Point3d
        // objects also show up here.
        jointPositionVector = other.jointPositionVector;
        toolPosition = other.toolPosition;
        toolAxisAngle = other.toolAxisAngle;
        if (subscribers != null) {
            // Iterating over a copy lets a listener subscribe or unsubscribe during the call
            // without a ConcurrentModificationException.
            for (IPositionChangeListener each : new ArrayList<>(subscribers)) {
                each.positionChanged(this);
            }
        }
    }

    public List<IPositionChangeListener> getSubscribers() {
        return subscribers;
    }

    public void setSubscribers(List<IPositionChangeListener> subscribers) {
        this.subscribers = subscribers;
    }

    public void subscribe(IPositionChangeListener listener) {
        if (subscribers == null) {
            subscribers = new ArrayList<>();
        }
        // A duplicate listener is ignored, so each listener is told only once per set.
        if (!subscribers.contains(listener)) {
            subscribers.add(listener);
        }
    }

    public void unsubscribe(IPositionChangeListener listener) {
        if (subscribers != null) {
            subscribers.remove(listener);
        }
    }

    /** A copy with the same values and no subscribers. */
    public Position copy() {
        // The Point3d values are copied while the joint vector is shared; JointPositionVector has
        // no setters and copies its array.
        return new Position(jointPositionVector, toolPosition == null ? null : new Point3d(toolPosition),
                toolAxisAngle == null ? null : new Point3d(toolAxisAngle));
    }
}
