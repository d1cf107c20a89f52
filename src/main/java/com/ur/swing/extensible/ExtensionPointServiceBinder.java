/*
 * Scans consumer classes by reflection for injected Set types and declares each element class as
 * an extension point on the Binder. registerExtensionPoints walks the consumers in argument order
 * and calls declareExtensionPoint once per find, so two consumers taking Set<X> declare X twice.
 */
package com.ur.swing.extensible;

import com.ur.injection.Binder;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Declares the extension points a class consumes: each Set&lt;X&gt; its injected constructor or
 * fields take becomes an extension point for X, so it injects (possibly empty) without any
 * extension bound.
 */
public final class ExtensionPointServiceBinder {

    private ExtensionPointServiceBinder() {
    }

    public static void registerExtensionPoints(Binder binder, Class<?>... consumers) {
        for (Class<?> consumer : consumers) {
            for (Class<?> each : extensionPointsOf(consumer)) {
                binder.declareExtensionPoint(each);
            }
        }
    }

    static List<Class<?>> extensionPointsOf(Class<?> consumer) {
        List<Type> injected = new ArrayList<>();
        // Only the class's own constructors count, and every one marked for injection contributes
        // all its parameters.
        for (Constructor<?> constructor : consumer.getDeclaredConstructors()) {
            if (isInjected(constructor)) {
                for (Type each : constructor.getGenericParameterTypes()) {
                    injected.add(each);
                }
            }
        }
        // Declared fields only: injected fields inherited from a superclass are not scanned.
        for (Field field : consumer.getDeclaredFields()) {
            if (isInjected(field)) {
                injected.add(field.getGenericType());
            }
        }
        List<Class<?>> result = new ArrayList<>();
        for (Type each : injected) {
            // The raw type must be exactly Set; SortedSet, Collection and an unparameterised Set
            // are skipped. For Set<MenuExtension> the element MenuExtension is added.
            if (each instanceof ParameterizedType && ((ParameterizedType) each).getRawType() == Set.class) {
                Type element = ((ParameterizedType) each).getActualTypeArguments()[0];
                // A wildcard or type variable element, as in Set<? extends X>, is not a Class and
                // is dropped.
                if (element instanceof Class) {
                    result.add((Class<?>) element);
                }
            }
        }
        return result;
    }

    private static boolean isInjected(AnnotatedElement element) {
        return element.isAnnotationPresent(javax.inject.Inject.class)
            || element.isAnnotationPresent(com.google.inject.Inject.class);
    }
}
