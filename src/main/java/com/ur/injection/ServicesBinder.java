package com.ur.injection;

/**
 * A group of bindings. bind runs while the injector is configured; load runs once it is built.
 */
public interface ServicesBinder {

    void bind(Binder binder);

    void load(Builder builder);
}
