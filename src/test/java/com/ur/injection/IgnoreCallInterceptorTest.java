package com.ur.injection;

import static org.junit.Assert.assertEquals;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.junit.Test;

public class IgnoreCallInterceptorTest {

    @Retention(RetentionPolicy.RUNTIME)
    @interface Ignore { }

    private final List<String> seen = new ArrayList<String>();
    private final MethodInterceptor interceptor = new IgnoreCallInterceptor(Ignore.class, call -> {
        seen.add(call.getMethod().getName());
        return call.proceed();
    });

    @Ignore
    public void load() throws Throwable { call("rename"); }

    public void rename() { }

    private Object call(String method) throws Throwable {
        Method m = getClass().getMethod(method);
        return interceptor.invoke(new MethodInvocation() {
            public Method getMethod() { return m; }
            public Object[] getArguments() { return new Object[0]; }
            public Object proceed() throws Throwable { return m.invoke(IgnoreCallInterceptorTest.this); }
            public Object getThis() { return IgnoreCallInterceptorTest.this; }
            public AccessibleObject getStaticPart() { return m; }
        });
    }

    @Test
    public void callsInsideAnIgnoredMethodSkipTheDelegate() throws Throwable {
        call("load");
        assertEquals(new ArrayList<String>(), seen);
        call("rename");
        assertEquals(java.util.Arrays.asList("rename"), seen);
    }
}
