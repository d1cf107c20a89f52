/*
 * A card that shows the latest TCP pose of the robot. On OK it hands that pose, with the joint
 * position, to the first strategy that accepts the object the card was entered with, and then
 * returns to the stacked card. enter stores that object, draws the current state and subscribes to
 * state updates on the UI thread. exit drops the subscription. OK is enabled only while the state
 * has position data.
 */
package com.ur.move;

import com.ur.monitor.RobotState;
import com.ur.swing.CardPanel;
import com.ur.util.event.Subscription;

import gui.tools.LanguagePack;

import java.awt.BorderLayout;
import java.util.Set;

import javax.inject.Inject;
import javax.swing.JButton;
import javax.swing.JLabel;

/**
 * The move screen as a card for teaching: it follows the robot's pose, and OK hands that pose to
 * the object it was entered with (through the strategy that handles it); Cancel changes nothing.
 */
public class MoveTab extends CardPanel {
    public static final String OK_BUTTON = "ok.MoveTab";
    private final Set<MoveTabPointStrategy> strategies;
    private final JLabel poseLabel = new JLabel(" ");
    private final JButton okButton;
    private Subscription subscription = Subscription.NULL;
    private Object target;

    @Inject
    public MoveTab(Set<MoveTabPointStrategy> strategies) {
        this.strategies = strategies;
        okButton = new JButton(LanguagePack.getTextResource().OK());
        okButton.setName(OK_BUTTON);
        okButton.addActionListener(e -> ok());
        add(poseLabel, BorderLayout.CENTER);
        addCancelAnd(okButton);
    }

    @Override
    public void enter(Object data) {
        target = data;
        show(RobotState.getLatestRobotState());
        // Disposes any subscription left by an earlier enter, so several enters without an exit
        // still keep just one.
        subscription.dispose();
        subscription = RobotState.recipe().executeOnUIThread().subscribe(this::show);
    }

    @Override
    public Object exit() {
        subscription.dispose();
        subscription = Subscription.NULL;
        return null;
    }

    private void show(RobotState state) {
        okButton.setEnabled(state.hasReceivedPositionData);
        poseLabel.setText(state.hasReceivedPositionData ? state.tool.toString() : " ");
    }

    void ok() {
        RobotState state = RobotState.getLatestRobotState();
        // Only the first matching strategy, in the set's iteration order, gets the point. If none
        // matches, nothing is set, but the card still returns.
        for (MoveTabPointStrategy each : strategies) {
            if (each.canHandle(target)) {
                each.setPoint(target, state.tool, state.jointPosition);
                break;
            }
        }
        flipManager.returnToStackedCard(target);
    }
}
