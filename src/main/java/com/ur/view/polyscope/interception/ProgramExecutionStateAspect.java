package com.ur.view.polyscope.interception;

import org.aopalliance.intercept.MethodInterceptor;

/** Holds the interceptor of the program execution state, which ProgramServiceBinding clears for tests. */
public class ProgramExecutionStateAspect {

    private static volatile MethodInterceptor interceptor;

    public static void setInterceptor(MethodInterceptor methodInterceptor) {
        interceptor = methodInterceptor;
    }
}
