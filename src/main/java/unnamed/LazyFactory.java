package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * kotlin.LazyKt.lazy(mode, initializer) under another name, giving a LazyValue.
 */
public final class LazyFactory {

    public static LazyValue lazy(Enum mode, Function0 initializer) {
        return new LazyBridge(mode, initializer);
    }

    public static LazyValue create(Enum mode, Function0 initializer) {
        return new LazyBridge(mode, initializer);
    }

    public static LazyValue J(Enum mode, Function0 initializer) {
        return create(mode, initializer);
    }

    public static LazyValue create(Function0 initializer) {
        return new LazyBridge(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
    }
}
