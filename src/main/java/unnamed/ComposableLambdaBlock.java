package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.FunctionBase;

/**
 * The body of a composable lambda as the real runtime calls it: the composer argument (second to
 * last) is wrapped in the composer adapter before the compiled body runs.
 */
public final class ComposableLambdaBlock implements Function2, Function3, Function4, Function5, Function6, Function7, FunctionBase {
    public final Object block;

    public ComposableLambdaBlock(Object block) {
        this.block = block;
    }

    /** The number of arguments of the call being made, where the caller tells it; else -1. */
    public int callArity = -1;

    /**
     * The number of arguments of the body: the current call's, its own arity, else its widest
     * invoke. A merged body answers to several arities, so the call's count comes first.
     */
    @Override
    public int getArity() {
        if (this.callArity >= 0) {
            return this.callArity;
        }
        Object fn = this.block;
        if (fn instanceof FunctionBase) {
            return ((FunctionBase) fn).getArity();
        }
        int arity = 0;
        for (Method method : fn.getClass().getMethods()) {
            if (method.getName().equals("invoke") && method.getParameterCount() > arity) {
                arity = method.getParameterCount();
            }
        }
        return arity;
    }

    private Object call(Object[] args) {
        int composerIndex = args.length - 2;
        Object composer = args[composerIndex];
        if (composer instanceof androidx.compose.runtime.Composer) {
            args[composerIndex] = UiComposer.wrap((androidx.compose.runtime.Composer) composer);
            if (composerIndex > 0) {
                args[0] = ComposeBridge.treeArgument(args[0]);
            }
        }
        Object fn = this.block;
        switch (args.length) {
            case 2:
                if (fn instanceof Function2) {
                    return ((Function2) fn).invoke(args[0], args[1]);
                }
                break;
            case 3:
                if (fn instanceof Function3) {
                    return ((Function3) fn).invoke(args[0], args[1], args[2]);
                }
                break;
            case 4:
                if (fn instanceof Function4) {
                    return ((Function4) fn).invoke(args[0], args[1], args[2], args[3]);
                }
                break;
            case 5:
                if (fn instanceof Function5) {
                    return ((Function5) fn).invoke(args[0], args[1], args[2], args[3], args[4]);
                }
                break;
            case 6:
                if (fn instanceof Function6) {
                    return ((Function6) fn).invoke(args[0], args[1], args[2], args[3], args[4], args[5]);
                }
                break;
            default:
                if (fn instanceof Function7) {
                    return ((Function7) fn).invoke(args[0], args[1], args[2], args[3], args[4], args[5], args[6]);
                }
                break;
        }
        // The compiled bodies declare invoke with one Object parameter per argument.
        Class<?>[] types = new Class<?>[args.length];
        for (int i = 0; i < types.length; i++) {
            types[i] = Object.class;
        }
        try {
            Method method = fn.getClass().getMethod("invoke", types);
            return method.invoke(fn, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return call(new Object[]{p1, p2});
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return call(new Object[]{p1, p2, p3});
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return call(new Object[]{p1, p2, p3, p4});
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return call(new Object[]{p1, p2, p3, p4, p5});
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return call(new Object[]{p1, p2, p3, p4, p5, p6});
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        return call(new Object[]{p1, p2, p3, p4, p5, p6, p7});
    }
}
