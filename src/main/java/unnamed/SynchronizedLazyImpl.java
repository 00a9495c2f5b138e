package unnamed;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * The library's default lazy (kotlin.LazyKt.lazy(initializer)) seen as LazyValue: the value
 * computed once, under a lock.
 */
public final class SynchronizedLazyImpl implements LazyValue {
    public final kotlin.Lazy lazy;

    public SynchronizedLazyImpl(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public final Object getValue() {
        return this.lazy.getValue();
    }

    @Override
    public final boolean isInitialized() {
        return this.lazy.isInitialized();
    }
}
