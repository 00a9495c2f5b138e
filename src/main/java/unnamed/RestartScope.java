package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * What endRestartGroup hands back: the restart block is stored in one of its fields after the
 * group has ended, and the real recompose scope runs it when the group must be recomposed.
 */
public class RestartScope implements ScopeUpdateScope, Function2<androidx.compose.runtime.Composer, Integer, Unit> {
    public Object block;
    public Object updateBlock;
    public Object update;
    public Object d;

    /** The restart block as compiled Kotlin code sets it (scope.updateScope = block). */
    public Object getUpdateScope() {
        return this.block;
    }

    public void setUpdateScope(Object block) {
        this.block = block;
    }

    @Override
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> function2) {
        this.block = function2;
    }

    /** Runs the stored block with the wrapped composer and the changed flags. */
    @Override
    public Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
        Object fn = this.block;
        if (fn == null) {
            fn = this.updateBlock;
        }
        if (fn == null) {
            fn = this.update;
        }
        if (fn == null) {
            fn = this.d;
        }
        if (fn == null) {
            return Unit.INSTANCE;
        }
        l95 wrapped = UiComposer.wrap(composer);
        if (fn instanceof Function2) {
            ((Function2) fn).invoke(wrapped, changed);
            return Unit.INSTANCE;
        }
        try {
            fn.getClass().getMethod("invoke", Object.class, Object.class).invoke(fn, wrapped, changed);
        } catch (java.lang.reflect.InvocationTargetException e) {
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
        return Unit.INSTANCE;
    }
}
