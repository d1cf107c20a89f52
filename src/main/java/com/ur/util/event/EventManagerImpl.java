/*
 * Delegates every call to the static EventNotificationService registry, so all instances share one
 * set of listeners.
 */
package com.ur.util.event;

public class EventManagerImpl implements EventManager {

    @Override
    public <T> Subscription addStrongListener(Class<T> type, T listener) {
        // Strong registrations use this manager as their owner, so each one stays until its
        // subscription is disposed.
        return EventNotificationService.add(type, new EventNotificationService.Registration(this, false, listener));
    }

    @Override
    public <T> Subscription addWeakListener(Object owner, Class<T> type, T listener) {
        // The owner is held weakly, and once it is collected, the next notify drops this listener.
        return EventNotificationService.add(type, new EventNotificationService.Registration(owner, true, listener));
    }

    @Override
    public Subscription addVeto(Class<?> type) {
        return EventNotificationService.veto(type);
    }

    @Override
    public <T> void fireEvent(Class<T> type, NotificationStrategy<? super T> strategy) {
        EventNotificationService.notify(type, strategy);
    }
}
