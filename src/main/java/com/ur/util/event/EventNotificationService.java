package com.ur.util.event;

import com.ur.util.logging.Log;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The program's one registry of event listeners, keyed by listener interface. EventManagerImpl
 * works on the same registry, so a listener added either way hears events sent either way.
 */
public final class EventNotificationService {

    private static final Map<Class<?>, CopyOnWriteArrayList<Registration>> LISTENERS =
            new ConcurrentHashMap<Class<?>, CopyOnWriteArrayList<Registration>>();
    private static final Map<Class<?>, AtomicInteger> VETOES = new ConcurrentHashMap<Class<?>, AtomicInteger>();

    private EventNotificationService() {
    }

    /** Adds listener for events of type; owner (may be null) identifies it for unregister. */
    public static <T> Subscription register(Object owner, Class<T> type, T listener) {
        return add(type, new Registration(owner, false, listener));
    }

    /** Removes the listeners of type that owner registered. */
    public static void unregister(Object owner, Class<?> type) {
        CopyOnWriteArrayList<Registration> list = LISTENERS.get(type);
        if (list != null) {
            for (Registration each : list) {
                if (each.owner() == owner) {
                    list.remove(each);
                }
            }
        }
    }

    /** Notifies every listener of type; one that throws is logged and the others still hear it. */
    public static <T> void notify(Class<T> type, NotificationStrategy<? super T> strategy) {
        notify(type, strategy, true);
    }

    /** As notify(type, strategy); with isolateFailures false, a listener's exception stops it and propagates. */
    public static <T> void notify(Class<T> type, NotificationStrategy<? super T> strategy, boolean isolateFailures) {
        AtomicInteger vetoes = VETOES.get(type);
        CopyOnWriteArrayList<Registration> list = LISTENERS.get(type);
        if (list == null || (vetoes != null && vetoes.get() > 0)) {
            return;
        }
        for (Registration each : list) {
            if (each.weak && each.owner() == null) {
                list.remove(each);
                continue;
            }
            try {
                strategy.notify(type.cast(each.listener));
            } catch (RuntimeException e) {
                if (!isolateFailures) {
                    throw e;
                }
                Log.error("Listener " + each.listener + " of " + type.getName() + " failed", e);
            }
        }
    }

    static Subscription add(Class<?> type, final Registration registration) {
        final CopyOnWriteArrayList<Registration> list = LISTENERS.computeIfAbsent(type,
                k -> new CopyOnWriteArrayList<Registration>());
        list.add(registration);
        return new Subscription() {
            @Override
            public void dispose() {
                list.remove(registration);
            }
        };
    }

    /** Until the returned subscription is disposed, events of type reach nobody. */
    static Subscription veto(Class<?> type) {
        final AtomicInteger count = VETOES.computeIfAbsent(type, k -> new AtomicInteger());
        count.incrementAndGet();
        return new Subscription() {
            private boolean disposed;

            @Override
            public synchronized void dispose() {
                if (!disposed) {
                    disposed = true;
                    count.decrementAndGet();
                }
            }
        };
    }

    /** A listener held for as long as its owner; a weak one ends when its owner is collected. */
    static final class Registration {
        final boolean weak;
        final Object listener;
        private final Object strongOwner;
        private final WeakReference<Object> weakOwner;

        Registration(Object owner, boolean weak, Object listener) {
            this.weak = weak;
            this.listener = listener;
            this.strongOwner = weak ? null : owner;
            this.weakOwner = weak ? new WeakReference<Object>(owner) : null;
        }

        Object owner() {
            return weak ? weakOwner.get() : strongOwner;
        }
    }
}
