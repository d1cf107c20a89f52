package com.ur.log.logentry.robotmessage;

/** Acts on robot messages of the type it is bound to (an extension keyed by RobotMessageType). */
public interface RobotMessageConsumer {
    void consume(RobotMessage message);
}
