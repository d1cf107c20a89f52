package com.ur.lang.react;

import com.ur.util.event.Subscription;

import java.util.concurrent.Executor;

import javax.inject.Provider;
import javax.swing.SwingUtilities;

/** A stream of values from a Broadcaster, delivered on a chosen thread. */
public class Recipe<T> {

    private static final Executor CALLING_THREAD = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };

    private static final Executor UI_THREAD = new Executor() {
        @Override
        public void execute(Runnable command) {
            if (SwingUtilities.isEventDispatchThread()) {
                command.run();
            } else {
                SwingUtilities.invokeLater(command);
            }
        }
    };

    private final Broadcaster<T> source;
    private final Executor executor;

    public Recipe(Broadcaster<T> source) {
        this(source, CALLING_THREAD);
    }

    private Recipe(Broadcaster<T> source, Executor executor) {
        this.source = source;
        this.executor = executor;
    }

    /** The same stream, with each value handed to subscribers on the Swing event thread. */
    public Recipe<T> executeOnUIThread() {
        return new Recipe<T>(source, UI_THREAD);
    }

    public Subscription subscribe(final Consumer<? super T> consumer) {
        if (executor == CALLING_THREAD) {
            return source.subscribe(consumer);
        }
        return source.subscribe(new Consumer<T>() {
            @Override
            public void accept(final T value) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        consumer.accept(value);
                    }
                });
            }
        });
    }

    /** Gives the latest value of the stream at the time get() is called. */
    public Provider<T> lastProvider() {
        return new Provider<T>() {
            @Override
            public T get() {
                return source.last();
            }
        };
    }
}
