/*
 * Counts deliveries to a listener, where send broadcasts to CountingListener through the static
 * notify. The first test registers and unregisters through the service; the second goes through an
 * EventManager subscription with a veto. count is an instance field, so under JUnit 4 each test
 * starts at 0.
 */
package com.ur.util.event;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EventNotificationServiceTest {

    interface CountingListener {
        void happened();
    }

    private int count;

    private final CountingListener listener = new CountingListener() {
        @Override
        public void happened() {
            count++;
        }
    };

    private static void send() {
        EventNotificationService.notify(CountingListener.class, new NotificationStrategy<CountingListener>() {
            @Override
            public void notify(CountingListener l) {
                l.happened();
            }
        });
    }

    @Test
    public void eventReachesListenerUntilUnregistered() {
        EventNotificationService.register(this, CountingListener.class, listener);
        send();
        EventNotificationService.unregister(this, CountingListener.class);
        // After unregister this send must not reach the listener, leaving a count of one.
        send();
        assertEquals(1, count);
    }

    @Test
    public void vetoBlocksManagerListenersUntilDisposed() {
        EventManager manager = new EventManagerImpl();
        Subscription subscription = manager.addStrongListener(CountingListener.class, listener);
        Subscription veto = manager.addVeto(CountingListener.class);
        // The veto is expected to block this send; the next send counts, and the one after
        // disposing the subscription does not.
        send();
        veto.dispose();
        send();
        subscription.dispose();
        send();
        assertEquals(1, count);
    }
}
