package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * kotlin.LazyKt.lazy(mode, initializer) under another name, giving a LazyValue; built with a kind, it
 * is the initializer that makes, on first use, the serializer a class keeps lazily.
 */
public final class LazyFactory implements Function0 {
    public final int kind;

    public LazyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 21:
                // ConnectionState
                return new EnumSerializer("com.teldalor.data.main.device.ConnectionState", ConnectionState.values());
            default:
                throw new IllegalArgumentException("No serializer of kind " + this.kind);
        }
    }

    public static KSerializer3 lazy(Enum mode, Function0 initializer) {
        return new LazyBridge(mode, initializer);
    }

    public static KSerializer3 create(Enum mode, Function0 initializer) {
        return new LazyBridge(mode, initializer);
    }

    public static KSerializer3 create(Function0 initializer) {
        return new LazyBridge(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
    }
}
