package com.ur.log;

/** Given the log screen once it exists. */
public interface GoToLogConsumer {
    void setGoToLog(GoToLog goToLog);
}
