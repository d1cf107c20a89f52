package com.ur.lang.react;

import com.ur.util.event.Subscription;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each value given to next() to every subscriber and remembers the latest one.
 * After completed() it holds no subscribers and ignores further values and subscriptions.
 */
public class Broadcaster<T> {

    private final List<Consumer<? super T>> consumers = new CopyOnWriteArrayList<Consumer<? super T>>();
    private volatile T last;
    private volatile boolean completed;

    public Subscription subscribe(final Consumer<? super T> consumer) {
        if (completed) {
            return Subscription.NULL;
        }
        consumers.add(consumer);
        return new Subscription() {
            @Override
            public void dispose() {
                consumers.remove(consumer);
            }
        };
    }

    public void next(T value) {
        if (completed) {
            return;
        }
        last = value;
        for (Consumer<? super T> consumer : consumers) {
            consumer.accept(value);
        }
    }

    public void completed() {
        completed = true;
        consumers.clear();
    }

    /** The latest value given to next(), or null before the first. */
    public T last() {
        return last;
    }
}
