/*
 * Builds one Guice injector from the collected ServicesBinders and returns that injector's
 * Builder.
 */
package com.ur.injection;

import com.google.inject.AbstractModule;
import com.google.inject.Guice;

import java.util.ArrayList;
import java.util.List;

public final class InjectionFactory {

    private InjectionFactory() {
    }

    public static ModuleAggregator createModuleAggregator() {
        return new ModuleAggregator();
    }

    /**
     * Collects ServicesBinders; createBuilder binds them in the order added into one injector.
     */
    public static class ModuleAggregator {

        private final List<ServicesBinder> binders = new ArrayList<ServicesBinder>();

        public void add(ServicesBinder binder) {
            binders.add(binder);
        }

        public Builder createBuilder() {
            // ServicesBinder.load is not called by this method; only bind runs, during
            // configuration.
            return Guice.createInjector(new AbstractModule() {
                @Override
                protected void configure() {
                    // All ServicesBinders share a single wrapper, so that bindDefaults sees every
                    // direct binding before it adds defaults.
                    Binder binder = new Binder(binder());
                    for (ServicesBinder each : binders) {
                        each.bind(binder);
                    }
                    binder.bindDefaults();
                }
            }).getInstance(Builder.class);
        }
    }
}
