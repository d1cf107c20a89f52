package com.ur.util.event;

/** Injectable access to the program's event listeners (see EventNotificationService). */
public interface EventManager {

    <T> Subscription addStrongListener(Class<T> type, T listener);

    /** The listener stays registered only while owner is reachable. */
    <T> Subscription addWeakListener(Object owner, Class<T> type, T listener);

    /** Blocks events of type until the returned subscription is disposed. */
    Subscription addVeto(Class<?> type);

    <T> void fireEvent(Class<T> type, NotificationStrategy<? super T> strategy);
}
