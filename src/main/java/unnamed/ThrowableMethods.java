/*
 * Looks up the addSuppressed and getSuppressed methods of Throwable once by reflection and exposes
 * them as constants. Either constant is null if no matching public method is found.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class ThrowableMethods {
    public static final Method addSuppressedMethod;
    public static final Method getSuppressedMethod;

    static {
        Method superMethod;
        Method superMethod2 = null;
        Method[] methods = Throwable.class.getMethods();
        methods.getClass();
        int length = methods.length;
        int i = 0;
        while (true) {
            // Reaching the end sets superMethod to null, so a failed search never leaves the last
            // scanned method in the field.
            if (i >= length) {
                superMethod = null;
                break;
            }
            superMethod = methods[i];
            if (ColorUtils.nullSafeEquals(superMethod.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = superMethod.getParameterTypes();
                parameterTypes.getClass();
                if (ColorUtils.nullSafeEquals(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                    break;
                }
            }
            i++;
        }
        addSuppressedMethod = superMethod;
        for (Method method : methods) {
            // Unlike addSuppressed, this match uses the name alone and takes the first such
            // method.
            if (ColorUtils.nullSafeEquals(method.getName(), "getSuppressed")) {
                superMethod2 = method;
                break;
            }
        }
        getSuppressedMethod = superMethod2;
    }
}
