package unnamed;

import kotlin.jvm.functions.Function0;

/** kotlin.LazyKt.lazy(mode, initializer) as the serializers' child lists call it, giving a KSerializer3. */
public final class LazyValues {
    private LazyValues() {
    }

    public static KSerializer3 J(Enum mode, Function0 initializer) {
        return new LazyBridge(mode, initializer);
    }
}
