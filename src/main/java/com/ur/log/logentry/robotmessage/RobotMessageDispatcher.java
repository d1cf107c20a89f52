/*
 * Subscribes itself to the robot message stream when it is built. It then passes each message to
 * every consumer in the set that the injected map holds for the message's type.
 */
package com.ur.log.logentry.robotmessage;

import com.ur.lang.react.Consumer;
import com.ur.view.constants.comm.RobotMessageType;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Hands each message of the stream to the consumers bound to its type. */
@Singleton
public class RobotMessageDispatcher implements Consumer<RobotMessage> {
    private final Map<RobotMessageType, Set<RobotMessageConsumer>> consumers;

    @Inject
    public RobotMessageDispatcher(Map<RobotMessageType, Set<RobotMessageConsumer>> consumers) {
        this.consumers = consumers;
        RobotMessageProducer.messages().subscribe(this);
    }

    @Override
    public void accept(RobotMessage message) {
        Set<RobotMessageConsumer> forType = consumers.get(message.type);
        // A type missing from the map gives null, which is replaced by an empty set so that no
        // consumer is called.
        for (RobotMessageConsumer each : forType == null ? Collections.<RobotMessageConsumer>emptySet() : forType) {
            each.consume(message);
        }
    }
}
