package com.ur.util.event;

/** Tells one listener of an event what happened. */
public interface NotificationStrategy<T> {
    void notify(T listener);
}
