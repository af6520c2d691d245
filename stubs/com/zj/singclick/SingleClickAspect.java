// Stand-in for the SingleClick throttle library, which is not served: the around advice that drops
// a click made sooner than its @SingleClick interval after the last accepted one.
package com.zj.singclick;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

public class SingleClickAspect {
    private static final SingleClickAspect INSTANCE = new SingleClickAspect();
    private long lastClick;

    public static SingleClickAspect aspectOf() {
        return INSTANCE;
    }

    public Object aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        SingleClick singleClick = ((MethodSignature) joinPoint.getSignature()).getMethod().getAnnotation(SingleClick.class);
        long interval = singleClick == null ? 1000 : singleClick.value();
        long now = android.os.SystemClock.elapsedRealtime();
        if (lastClick != 0 && now - lastClick < interval) {
            return null;
        }
        lastClick = now;
        return joinPoint.proceed();
    }
}
