package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * kotlin.LazyKt.lazy(mode, initializer) under the tree's own name, giving a LazyValue.
 */
public final class LazyKt {

    public static KSerializer3 lazy(Enum mode, Function0 initializer) {
        return new LazyBridge(mode, initializer);
    }
}
