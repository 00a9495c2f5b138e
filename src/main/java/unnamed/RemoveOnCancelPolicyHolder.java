/*
 * Looks up ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean) once, at class
 * initialization, and keeps the Method in a static field.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class RemoveOnCancelPolicyHolder {
    /** Reflective handle to setRemoveOnCancelPolicy, or null when it cannot be looked up. */
    public static final Method removeOnCancelPolicyMethod;

    static {
        Method method;
        try {
            Class[] parameterTypes = new Class[1];
            parameterTypes[0] = Boolean.TYPE;
            method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", parameterTypes);
        } catch (Throwable unused) {
            method = null;
        }
        removeOnCancelPolicyMethod = method;
    }
}
