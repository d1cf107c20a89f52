package com.ur.injection;

import java.lang.annotation.Annotation;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;

/**
 * Hands calls to its delegate, except while a method marked with the ignore annotation runs on the
 * same thread: that method and every call made inside it just proceed.
 */
public class IgnoreCallInterceptor implements MethodInterceptor {

    private final Class<? extends Annotation> ignoreAnnotation;
    private final MethodInterceptor delegate;
    private final ThreadLocal<Integer> ignoring = ThreadLocal.withInitial(() -> 0);

    public IgnoreCallInterceptor(Class<? extends Annotation> ignoreAnnotation, MethodInterceptor delegate) {
        this.ignoreAnnotation = ignoreAnnotation;
        this.delegate = delegate;
    }

    @Override
    public Object invoke(MethodInvocation invocation) throws Throwable {
        if (invocation.getMethod() != null && invocation.getMethod().isAnnotationPresent(ignoreAnnotation)) {
            ignoring.set(ignoring.get() + 1);
            try {
                return invocation.proceed();
            } finally {
                ignoring.set(ignoring.get() - 1);
            }
        }
        if (ignoring.get() > 0 || delegate == null) {
            return invocation.proceed();
        }
        return delegate.invoke(invocation);
    }
}
