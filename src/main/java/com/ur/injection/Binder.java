/*
 * Wraps a Guice binder while a module is being configured. Direct bindings go straight to Guice
 * and their keys are recorded. IfAbsent bindings are only collected here; bindDefaults binds them
 * after every ServicesBinder has run, skipping any key already bound directly. Extension points
 * map to Guice multibinders and map binders, both of which permit duplicates.
 */
package com.ur.injection;

import com.google.inject.Key;
import com.google.inject.multibindings.MapBinder;
import com.google.inject.multibindings.Multibinder;

import java.lang.annotation.Annotation;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * What a ServicesBinder binds with. The IfAbsent forms are defaults: any other binding of the same
 * key, or an earlier default for it, wins.
 */
public class Binder {

    private final com.google.inject.Binder binder;
    /**
     * Holds only the keys bound directly through this wrapper; extension-point bindings, and
     * bindings made on the Guice binder by other means, are not recorded here.
     */
    private final Set<Key<?>> boundKeys = new HashSet<Key<?>>();
    /**
     * Insertion-ordered, so defaults are bound in the order they were first registered;
     * putIfAbsent keeps the first implementation given for each key.
     */
    private final Map<Key<?>, Class<?>> defaults = new LinkedHashMap<Key<?>, Class<?>>();

    Binder(com.google.inject.Binder binder) {
        // skipSources makes Guice attribute binding errors to the caller's code rather than to
        // this class.
        this.binder = binder.skipSources(Binder.class);
    }

    public <T> void bindClass(Class<T> type, Class<? extends T> implementation) {
        boundKeys.add(Key.get(type));
        binder.bind(type).to(implementation);
    }

    public <T> void bindClassWithQualifier(Class<T> type, Class<? extends T> implementation,
            Class<? extends Annotation> qualifier) {
        boundKeys.add(Key.get(type, qualifier));
        binder.bind(type).annotatedWith(qualifier).to(implementation);
    }

    public <T> void bindClassIfAbsent(Class<T> type, Class<? extends T> implementation) {
        // This only registers the default; nothing reaches Guice until bindDefaults runs. A direct
        // bindClass of the same key therefore wins whether it is called before or after this.
        defaults.putIfAbsent(Key.get(type), implementation);
    }

    public <T> void bindClassWithQualifierIfAbsent(Class<T> type, Class<? extends T> implementation,
            Class<? extends Annotation> qualifier) {
        defaults.putIfAbsent(Key.get(type, qualifier), implementation);
    }

    public <T> void bindInstance(Class<T> type, T instance) {
        boundKeys.add(Key.get(type));
        binder.bind(type).toInstance(instance);
    }

    /** Binds instance to a generic type (such as Recipe&lt;X&gt;) under a qualifier, matching any of its values. */
    @SuppressWarnings("unchecked")
    public <T> void bindInstance(java.lang.reflect.Type type, Class<? extends Annotation> qualifier, T instance) {
        Key<T> key = (Key<T>) Key.get(type, qualifier);
        boundKeys.add(key);
        binder.bind(key).toInstance(instance);
    }

    public <T> void bindProvider(Class<T> type, Class<? extends Provider<? extends T>> provider) {
        boundKeys.add(Key.get(type));
        binder.bind(type).toProvider(provider);
    }

    /** Lets Set&lt;T&gt; be injected even when nothing is bound to it. */
    public <T> void declareExtensionPoint(Class<T> extensionPoint) {
        extensionPoint(extensionPoint);
    }

    public <T> void bindToExtensionPoint(Class<T> extensionPoint, Class<? extends T> extension) {
        // Repeated calls add elements to one Set; permitDuplicates keeps Guice from failing when
        // the same extension is added twice.
        extensionPoint(extensionPoint).addBinding().to(extension);
    }

    public <T> void bindToExtensionPoint(Class<T> extensionPoint, T extension) {
        extensionPoint(extensionPoint).addBinding().toInstance(extension);
    }

    /** Callers inject Map&lt;K, T&gt;, or Map&lt;K, Set&lt;T&gt;&gt; where a key has several. */
    public <K, T> void bindKeyToExtensionPoint(K key, Class<T> extensionPoint, Class<? extends T> extension) {
        // keyType decides the map's key type, so all constants of one enum share one map.
        // Permitting duplicates is what allows one key to hold several extensions for Map<K,
        // Set<T>> injection.
        MapBinder.newMapBinder(binder, keyType(key), extensionPoint).permitDuplicates()
                .addBinding(key).to(extension);
    }

    public void requestStaticBinding(Class<?>... types) {
        binder.requestStaticInjection(types);
    }

    /** Its members are injected once the injector is built. */
    public <T> T injectWhenReady(T instance) {
        binder.requestInjection(instance);
        return instance;
    }

    /**
     * Must run after all direct bindings. It is called last in configure; otherwise a key bound
     * directly later would also receive its default and Guice would fail on the double binding.
     */
    void bindDefaults() {
        for (Map.Entry<Key<?>, Class<?>> each : defaults.entrySet()) {
            if (!boundKeys.contains(each.getKey())) {
                bindDefault(each.getKey(), each.getValue());
            }
        }
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private void bindDefault(Key key, Class implementation) {
        binder.bind(key).to(implementation);
    }

    private <T> Multibinder<T> extensionPoint(Class<T> extensionPoint) {
        return Multibinder.newSetBinder(binder, extensionPoint).permitDuplicates();
    }

    @SuppressWarnings("unchecked")
    private static <K> Class<K> keyType(K key) {
        // An enum constant that has a body is an instance of an anonymous subclass, so
        // getDeclaringClass is used to get the enum type itself. Keys of any other kind use their
        // runtime class.
        return (Class<K>) (key instanceof Enum ? ((Enum<?>) key).getDeclaringClass() : key.getClass());
    }
}
