package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionBase;

/**
 * A compiled function object as the runtime's function types: the call goes to the object's own
 * function of that many arguments (invoke, run, transform, apply, get or accept).
 */
public final class RuntimeFunction implements Function0, Function1, Function2, FunctionBase {
    private static final String[] NAMES = {"invoke", "run", "transform", "apply", "get", "accept"};
    public final Object target;
    public final int arity;

    public RuntimeFunction(Object target, int arity) {
        this.target = target;
        this.arity = arity;
    }

    public static Function0 function0(Object fn) {
        return fn instanceof Function0 ? (Function0) fn : new RuntimeFunction(fn, 0);
    }

    public static Function1 function1(Object fn) {
        return fn instanceof Function1 ? (Function1) fn : new RuntimeFunction(fn, 1);
    }

    public static Function2 function2(Object fn) {
        return fn instanceof Function2 ? (Function2) fn : new RuntimeFunction(fn, 2);
    }

    /** The number of arguments this function is called with. */
    @Override
    public int getArity() {
        return this.arity;
    }

    /** Calls fn with args through its one public function of that arity. */
    public static Object call(Object fn, Object... args) {
        Method found = null;
        Method[] methods = fn.getClass().getMethods();
        for (String name : NAMES) {
            for (Method method : methods) {
                if (method.getName().equals(name) && method.getParameterCount() == args.length
                        && !Modifier.isStatic(method.getModifiers())) {
                    found = method;
                    break;
                }
            }
            if (found != null) {
                break;
            }
        }
        if (found == null) {
            throw new IllegalArgumentException(fn.getClass().getName() + " has no function of " + args.length + " arguments");
        }
        try {
            return found.invoke(fn, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object invoke() {
        return call(this.target);
    }

    @Override
    public Object invoke(Object p1) {
        return call(this.target, p1);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return call(this.target, p1, p2);
    }
}
