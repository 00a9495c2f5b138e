package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * A real kotlin.Lazy seen as LazyValue: getValue and isInitialized go on to the library's lazy.
 */
public final class LazyBridge implements KSerializer3 {
    public final kotlin.Lazy lazy;

    public LazyBridge(Enum mode, Function0 initializer) {
        this.lazy = LazyKt.lazy(LazyThreadSafetyMode.valueOf(mode.name()), initializer);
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
