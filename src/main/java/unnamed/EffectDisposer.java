package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;

/**
 * A compiled disposable effect as the runtime's effect: it runs the effect and hands back what
 * undoes it (run when the keys change or the effect leaves the composition).
 */
public final class EffectDisposer implements Function1<DisposableEffectScope, DisposableEffectResult> {
    public final Object effect;

    public EffectDisposer(Object effect) {
        this.effect = effect;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        Object result = this.effect instanceof Function1 ? ((Function1) this.effect).invoke(scope) : RuntimeFunction.call(this.effect, scope);
        if (result instanceof DisposableEffectResult) {
            return (DisposableEffectResult) result;
        }
        return new Disposal(result);
    }

    /** Undoes the effect through the object the effect gave back. */
    public static final class Disposal implements DisposableEffectResult {
        public final Object result;

        public Disposal(Object result) {
            this.result = result;
        }

        @Override
        public void dispose() {
            if (this.result == null) {
                return;
            }
            try {
                this.result.getClass().getMethod("dispose").invoke(this.result);
            } catch (NoSuchMethodException e) {
                RuntimeFunction.call(this.result);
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
}
