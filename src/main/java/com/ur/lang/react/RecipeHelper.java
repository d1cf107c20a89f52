/*
 * Stores, for each class key, a recipe, the consumer to attach to it and the subscription that
 * attaching produced. add registers an entry, subscribe and unsubscribe work on that entry, and
 * lastProviderValue reads the recipe's last provider. Every key-based call needs an earlier add
 * for that key, or get throws IllegalArgumentException.
 */
package com.ur.lang.react;

import com.ur.util.event.Subscription;

import java.util.HashMap;
import java.util.Map;

/** Keeps recipes with their consumers by key, so a card can subscribe on enter and unsubscribe on exit. */
public class RecipeHelper {

    /**
     * One entry per key: adding the same key again replaces the earlier entry in the map, together
     * with the subscription it held.
     */
    private final Map<Class<?>, Entry<?>> entries = new HashMap<Class<?>, Entry<?>>();

    public <T> void add(Class<T> key, Recipe<T> recipe, Consumer<? super T> consumer) {
        entries.put(key, new Entry<T>(recipe, consumer));
    }

    /** Subscribes the consumer of key; a subscription already active is replaced. */
    public void subscribe(Class<?> key) {
        Entry<?> entry = get(key);
        // Disposing before subscribing again leaves at most one live subscription per entry.
        entry.subscription.dispose();
        entry.subscribe();
    }

    public void unsubscribe(Class<?> key) {
        Entry<?> entry = get(key);
        entry.subscription.dispose();
        // Resetting to NULL means a later unsubscribe or subscribe disposes NULL, not the
        // subscription that was just disposed.
        entry.subscription = Subscription.NULL;
    }

    public Object lastProviderValue(Class<?> key) {
        return get(key).recipe.lastProvider().get();
    }

    private Entry<?> get(Class<?> key) {
        Entry<?> entry = entries.get(key);
        if (entry == null) {
            throw new IllegalArgumentException("No recipe added for " + key.getName());
        }
        return entry;
    }

    private static class Entry<T> {
        final Recipe<T> recipe;
        final Consumer<? super T> consumer;
        Subscription subscription = Subscription.NULL;

        Entry(Recipe<T> recipe, Consumer<? super T> consumer) {
            this.recipe = recipe;
            this.consumer = consumer;
        }

        void subscribe() {
            subscription = recipe.subscribe(consumer);
        }
    }
}
