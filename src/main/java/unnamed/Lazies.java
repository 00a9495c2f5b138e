package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * kotlin.LazyKt.lazy(mode, initializer) under another name, giving a LazyValue.
 */
public final class Lazies {

    public static LazyValue lazy(Enum mode, Function0 initializer) {
        return new LazyBridge(mode, initializer);
    }

    public static LazyValue create(Enum mode, Function0 initializer) {
        return new LazyBridge(mode, initializer);
    }
}
