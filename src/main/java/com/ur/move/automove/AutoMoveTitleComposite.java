package com.ur.move.automove;

import com.ur.monitor.model.Pose6d;

/** Where the automatic move goes, and what the screen calls it. */
public class AutoMoveTitleComposite {
    private final Pose6d targetPose;
    private final String title;

    public AutoMoveTitleComposite(Pose6d targetPose, String title) {
        this.targetPose = targetPose;
        this.title = title;
    }

    public Pose6d getTargetPose() {
        return targetPose;
    }

    public String getTitle() {
        return title;
    }
}
