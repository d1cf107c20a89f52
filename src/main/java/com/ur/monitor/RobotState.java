package com.ur.monitor;

import com.ur.lang.react.Broadcaster;
import com.ur.lang.react.Recipe;
import com.ur.monitor.model.JointPositionVector;
import com.ur.monitor.model.Pose6d;
import com.ur.util.event.EventNotificationService;
import com.ur.util.event.NotificationStrategy;
import com.ur.view.constants.dev.SafetyMode;

/** One sample of the robot's state as the controller streams it. */
public class RobotState implements Cloneable {
    private static final Broadcaster<RobotState> BROADCASTER = new Broadcaster<RobotState>();
    private static final Recipe<RobotState> RECIPE = new Recipe<RobotState>(BROADCASTER);

    static {
        BROADCASTER.next(new RobotState());
    }

    public JointPositionVector jointPosition = new JointPositionVector();
    /** TCP pose in the base frame. */
    public Pose6d tool = new Pose6d();
    public Pose6d tcpOffset = new Pose6d();
    public double[] force_mode_frame = new double[6];
    public boolean programRunning;
    public boolean programPaused;
    public boolean hasReceivedPositionData;
    public boolean robotPowerOn;
    public SafetyMode safetyMode = SafetyMode.NORMAL;

    /** The latest state; before any data from the controller, one with no position data. */
    public static RobotState getLatestRobotState() {
        return BROADCASTER.last();
    }

    public static Recipe<RobotState> recipe() {
        return RECIPE;
    }

    /** Makes state the latest and hands it to subscribers and RobotStateListeners. */
    public static void publish(final RobotState state) {
        BROADCASTER.next(state);
        EventNotificationService.notify(RobotStateListener.class, new NotificationStrategy<RobotStateListener>() {
            @Override
            public void notify(RobotStateListener listener) {
                listener.robotStateChanged(state);
            }
        });
    }

    @Override
    public RobotState clone() {
        try {
            RobotState copy = (RobotState) super.clone();
            copy.force_mode_frame = force_mode_frame.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
