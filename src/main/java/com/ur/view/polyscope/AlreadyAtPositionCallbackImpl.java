package com.ur.view.polyscope;

import com.ur.log.logentry.robotmessage.RobotMessageProducer;
import com.ur.move.automove.AlreadyAtPositionCallback;

import javax.inject.Inject;

/** Tells the user, through the robot messages, that a requested move was not needed. */
public class AlreadyAtPositionCallbackImpl implements AlreadyAtPositionCallback {
    private final RobotMessageProducer producer;

    @Inject
    AlreadyAtPositionCallbackImpl(RobotMessageProducer producer) {
        this.producer = producer;
    }

    @Override
    public void robotIsAlreadyAtPosition() {
        producer.generateAndNotify("The robot is already at the position");
    }
}
