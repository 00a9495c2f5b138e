package unnamed;

import java.lang.reflect.Method;

/**
 * Hands the tree's UI values on to the real Compose classes: the real composer behind a composer
 * wrapper, the real value behind an adapter, and the real modifier behind a modifier adapter.
 */
@SuppressWarnings("unchecked")
public final class ComposeBridge {
    private static final ClassValue<Method> REAL_GETTER = new ClassValue<Method>() {
        @Override
        protected Method computeValue(Class<?> type) {
            try {
                return type.getMethod("getReal");
            } catch (NoSuchMethodException e) {
                return null;
            }
        }
    };

    private ComposeBridge() {
    }

    /** Something that stands for a real Compose value. */
    public interface RealValue {
        Object getReal();
    }

    /** The real composer behind a composer of the tree (or the real one itself). */
    public static androidx.compose.runtime.Composer composer(Object composer) {
        if (composer instanceof androidx.compose.runtime.Composer) {
            return (androidx.compose.runtime.Composer) composer;
        }
        Object real = unwrap(composer);
        if (real instanceof androidx.compose.runtime.Composer) {
            return (androidx.compose.runtime.Composer) real;
        }
        throw new IllegalArgumentException("not a composer: " + composer);
    }

    /** The real value behind an adapter; any other value as it is. */
    public static Object unwrap(Object value) {
        if (value instanceof RealValue) {
            return ((RealValue) value).getReal();
        }
        if (value == null || value instanceof androidx.compose.runtime.Composer) {
            return value;
        }
        Method getter = REAL_GETTER.get(value.getClass());
        if (getter == null) {
            return value;
        }
        try {
            return getter.invoke(value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The real modifier for a modifier of the tree; null stands for the empty modifier. */
    public static androidx.compose.ui.Modifier modifier(Object modifier) {
        Object real = unwrap(modifier);
        if (real == null) {
            return androidx.compose.ui.Modifier.Companion;
        }
        return (androidx.compose.ui.Modifier) real;
    }

    /**
     * The tree's composer over a real composer, for composable lambdas of the tree called from
     * real Compose: the composer classes of the tree ({@code UiComposer}, {@code ComposerImpl}) make
     * it with a static {@code wrap}, {@code of} or {@code from} taking the real composer, or with a
     * constructor taking it.
     */
    public static Object treeComposer(androidx.compose.runtime.Composer real) {
        java.lang.invoke.MethodHandle maker = TREE_COMPOSER.get(ComposeBridge.class);
        try {
            return maker.invoke(real);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    private static final ClassValue<java.lang.invoke.MethodHandle> TREE_COMPOSER = new ClassValue<java.lang.invoke.MethodHandle>() {
        @Override
        protected java.lang.invoke.MethodHandle computeValue(Class<?> ignored) {
            java.lang.invoke.MethodHandles.Lookup lookup = java.lang.invoke.MethodHandles.publicLookup();
            java.lang.invoke.MethodType type = java.lang.invoke.MethodType.methodType(Object.class, androidx.compose.runtime.Composer.class);
            ReflectiveOperationException failure = null;
            for (String className : new String[] {"unnamed.UiComposer", "unnamed.ComposerImpl"}) {
                try {
                    Class<?> impl = Class.forName(className);
                    for (String name : new String[] {"wrap", "of", "from"}) {
                        try {
                            Method maker = impl.getMethod(name, androidx.compose.runtime.Composer.class);
                            if (java.lang.reflect.Modifier.isStatic(maker.getModifiers())) {
                                return lookup.unreflect(maker).asType(type);
                            }
                        } catch (NoSuchMethodException e) {
                            // try the next name
                        }
                    }
                    return lookup.unreflectConstructor(impl.getConstructor(androidx.compose.runtime.Composer.class)).asType(type);
                } catch (ReflectiveOperationException e) {
                    failure = e;
                }
            }
            throw new IllegalStateException("no composer of the tree over the real composer", failure);
        }
    };

    /**
     * A value that real Compose hands to a composable lambda of the tree, as the tree's type:
     * padding values and layout scopes are held by adapters; anything else stays as it is.
     */
    public static Object treeArgument(Object value) {
        if (value instanceof androidx.compose.foundation.layout.PaddingValues) {
            return new PaddingValuesAdapter((androidx.compose.foundation.layout.PaddingValues) value);
        }
        if (value instanceof androidx.compose.foundation.layout.ColumnScope
                || value instanceof androidx.compose.foundation.layout.RowScope
                || value instanceof androidx.compose.foundation.layout.BoxScope
                || value instanceof androidx.compose.foundation.lazy.LazyItemScope) {
            return new LayoutScopeAdapter(value);
        }
        return value;
    }

    /** Calls a callback of the tree that takes nothing (a click handler). */
    public static void invokeAction(Object action) {
        if (action instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0<Object>) action).invoke();
        } else if (action instanceof Runnable) {
            ((Runnable) action).run();
        } else {
            invokeNamed(action);
        }
    }

    /** Calls a function of the tree that takes nothing and gives a number (a progress). */
    public static float invokeFloat(Object function) {
        Object value;
        if (function instanceof kotlin.jvm.functions.Function0) {
            value = ((kotlin.jvm.functions.Function0<Object>) function).invoke();
        } else {
            try {
                value = function.getClass().getMethod("invoke").invoke(function);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("not a function: " + function, e);
            }
        }
        return ((Number) value).floatValue();
    }

    /** Calls a composable lambda of the tree taking (composer, changed). */
    public static void invokeSlot(Object slot, androidx.compose.runtime.Composer composer, int changed) {
        Object treeComposer = treeComposer(composer);
        if (slot instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2<Object, Object, Object>) slot).invoke(treeComposer, changed);
        } else {
            invokeNamed(slot, treeComposer, changed);
        }
    }

    /** Calls a composable lambda of the tree taking (argument, composer, changed). */
    public static void invokeSlot(Object slot, Object argument, androidx.compose.runtime.Composer composer, int changed) {
        // A body without the scope argument is called without it.
        if (slot instanceof ComposeLambda4 && ((ComposeLambda4) slot).arity == 2) {
            invokeSlot(slot, composer, changed);
            return;
        }
        Object treeComposer = treeComposer(composer);
        argument = treeArgument(argument);
        if (slot instanceof kotlin.jvm.functions.Function3) {
            ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) slot).invoke(argument, treeComposer, changed);
        } else {
            invokeNamed(slot, argument, treeComposer, changed);
        }
    }

    private static void invokeNamed(Object slot, Object... arguments) {
        for (Method method : slot.getClass().getMethods()) {
            if (method.getName().equals("invoke") && method.getParameterCount() == arguments.length) {
                try {
                    method.invoke(slot, arguments);
                    return;
                } catch (java.lang.reflect.InvocationTargetException e) {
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
        }
        throw new IllegalArgumentException("not a composable lambda: " + slot);
    }

    /** A real modifier as the tree's modifier type. */
    public static ModifierAdapter wrap(androidx.compose.ui.Modifier modifier) {
        return ModifierAdapter.of(modifier);
    }
}
