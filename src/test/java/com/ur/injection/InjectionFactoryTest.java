/*
 * Checks the InjectionFactory binding rules. Each test gathers one or more ServicesBinder lambdas
 * into a module aggregator and builds a Builder from them. The tests cover extension points
 * collected from several binders, bindClassIfAbsent giving way to an earlier binding of the same
 * key, static field injection, and injectWhenReady returning the object it is given.
 */
package com.ur.injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import org.junit.Test;

public class InjectionFactoryTest {

    public interface Part { String name(); }
    public static class Wheel implements Part { public String name() { return "wheel"; } }
    public static class Door implements Part { public String name() { return "door"; } }
    public static class Car {
        final Set<Part> parts;
        /**
         * The constructor receives the Set that the Part extension point injects.
         */
        @Inject Car(Set<Part> parts) { this.parts = parts; }
    }
    public static class Registry { @Inject static Builder builder; }
    public static class Needy { @Inject Builder builder; }

    /**
     * Binders are added in argument order, and the if-absent test depends on that order.
     */
    private static Builder build(ServicesBinder... binders) {
        InjectionFactory.ModuleAggregator aggregator = InjectionFactory.createModuleAggregator();
        for (ServicesBinder each : binders) {
            aggregator.add(each);
        }
        return aggregator.createBuilder();
    }

    private static ServicesBinder binder(java.util.function.Consumer<Binder> bind) {
        return new ServicesBinder() {
            public void bind(Binder binder) { bind.accept(binder); }
            // The load step is empty, so these tests check binding alone.
            public void load(Builder builder) { }
        };
    }

    @Test
    public void extensionPointCollectsItsBindingsFromAllBinders() {
        // One binder binds a class and the other an instance, and both end up in the same set.
        Builder builder = build(binder(b -> b.bindToExtensionPoint(Part.class, Wheel.class)),
                binder(b -> b.bindToExtensionPoint(Part.class, new Door())));
        Set<String> names = new HashSet<String>();
        for (Part each : builder.get(Car.class).parts) {
            names.add(each.name());
        }
        assertEquals(new HashSet<String>(java.util.Arrays.asList("wheel", "door")), names);
        // getExtensions sees the same two bindings that Car received.
        assertEquals(2, builder.getExtensions(Part.class).size());
    }

    @Test
    public void ifAbsentBindingYieldsToAnEarlierBindingOfTheSameKey() {
        Builder builder = build(binder(b -> b.bindClass(Part.class, Wheel.class)),
                binder(b -> b.bindClassIfAbsent(Part.class, Door.class)));
        assertEquals("wheel", builder.get(Part.class).name());

        // With two if-absent bindings, the first one still wins, so the result is door.
        builder = build(binder(b -> b.bindClassIfAbsent(Part.class, Door.class)),
                binder(b -> b.bindClassIfAbsent(Part.class, Wheel.class)));
        assertEquals("door", builder.get(Part.class).name());
    }

    @Test
    public void staticBindingIsInjected() {
        Builder builder = build(binder(b -> b.requestStaticBinding(Registry.class)));
        assertSame(builder, Registry.builder);
    }

    @Test
    public void injectWhenReadyInjectsAndReturnsItsArgument() {
        Needy needy = new Needy();
        Needy[] returned = new Needy[1];
        // The builder is made only after bind has run, so the injected field is checked after
        // build returns.
        Builder builder = build(binder(b -> returned[0] = b.injectWhenReady(needy)));
        assertSame(needy, returned[0]);
        assertSame(builder, needy.builder);
    }
}
