/*
 * Moves values between the distance card and the UntilDistanceNode selected on the model node.
 * setView and setModel must both have been called before either update method runs. The condition
 * cannot change once built, so each accepted edit builds a new node and selects it. An edit that
 * matches the current settings is dropped.
 */
package gui.program.until.types;

import com.ur.lang.EqualsUtil;
import com.ur.polyscope.valueobjects.Length;

import gui.program.until.UntilNode;

/** Between the until-distance card and its node: each change gives the node a new distance condition. */
public class UntilDistancePresenter {
    private UntilDistanceView view;
    private UntilNode model;

    public void setView(UntilDistanceView view) {
        this.view = view;
    }

    public void setModel(UntilNode model) {
        this.model = model;
    }

    private UntilDistanceNode current() {
        return (UntilDistanceNode) model.getSelectedTypeNode();
    }

    public void updateView() {
        UntilDistanceNode node = current();
        // EMPTY_DISTANCE is recognised by identity and passed to the view as null.
        Length distance = node.getDistance() == UntilDistanceNode.EMPTY_DISTANCE ? null : node.getDistance();
        view.updateView(distance, node.isUseSharedBlendParameter(), node.getBlendRadiusValue());
    }

    /** A null distance (empty field) keeps the distance unset. Unchanged settings change nothing. */
    public void updateModel(Length distance, boolean stopAtPoint, Length blendRadius) {
        UntilDistanceNode node = current();
        Length newDistance = distance == null ? UntilDistanceNode.EMPTY_DISTANCE : distance;
        // An invalid radius field keeps the current radius instead of clearing it.
        Length newRadius = blendRadius == null ? node.getBlendRadiusValue() : blendRadius;
        // The identity test matches unset to unset, and equals is only tried when a distance is
        // already set. A distance typed as 0 m after an unset one is therefore still stored as a
        // new node instead of staying unset.
        boolean sameDistance = newDistance == node.getDistance()
                || node.getDistance() != UntilDistanceNode.EMPTY_DISTANCE && newDistance.equals(node.getDistance());
        if (sameDistance && stopAtPoint == node.isUseSharedBlendParameter() && EqualsUtil.equals(newRadius, node.getBlendRadiusValue())) {
            return;
        }
        // setSelectedTypeNode links the new node and signals that the text has changed.
        model.setSelectedTypeNode(new UntilDistanceNode(newDistance, stopAtPoint, newRadius));
    }
}
