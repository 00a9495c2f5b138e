package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Standard library helpers under another name.
 */
public final class FlowUtils {

    private FlowUtils() {
    }

    /** lazy(mode, initializer): the value is built on first use, under the given thread-safety mode. */
    public static KSerializer3 lazy(Enum mode, Function0 initializer) {
        return new LazyBridge(mode, initializer);
    }
}
