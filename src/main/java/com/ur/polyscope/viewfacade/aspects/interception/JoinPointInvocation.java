package com.ur.polyscope.viewfacade.aspects.interception;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

/** Hands an advised method's join point to an aopalliance interceptor, as its MethodInvocation. */
public final class JoinPointInvocation implements MethodInvocation {

    private final ProceedingJoinPoint joinPoint;

    public JoinPointInvocation(ProceedingJoinPoint joinPoint) {
        this.joinPoint = joinPoint;
    }

    /** Runs the interceptor around the join point, or just proceeds when there is none. */
    public static Object around(MethodInterceptor interceptor, ProceedingJoinPoint joinPoint) throws Throwable {
        return interceptor == null ? joinPoint.proceed() : interceptor.invoke(new JoinPointInvocation(joinPoint));
    }

    /** As around, for advice that declares no checked exceptions: they pass on undeclared. */
    public static Object aroundUnchecked(MethodInterceptor interceptor, ProceedingJoinPoint joinPoint) {
        try {
            return around(interceptor, joinPoint);
        } catch (Throwable t) {
            throw JoinPointInvocation.<RuntimeException>sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneakyThrow(Throwable t) throws E {
        throw (E) t;
    }

    @Override
    public Method getMethod() {
        return ((MethodSignature) joinPoint.getSignature()).getMethod();
    }

    @Override
    public Object[] getArguments() {
        return joinPoint.getArgs();
    }

    @Override
    public Object proceed() throws Throwable {
        return joinPoint.proceed();
    }

    @Override
    public Object getThis() {
        return joinPoint.getThis();
    }

    @Override
    public AccessibleObject getStaticPart() {
        return getMethod();
    }
}
