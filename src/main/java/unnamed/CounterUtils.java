package unnamed;

/** Padding modifiers of the compiled layouts, and the ids of session keys. */
public final class CounterUtils {
    private CounterUtils() {
    }

    /** modifier padded by the inner padding handed to page content. */
    public static ModifierAdapter applyInsets(Object modifier, Object paddingValues) {
        return jd8.D(modifier, paddingValues);
    }

    /** modifier padded by the inner padding of the page scope the content runs in. */
    public static ModifierAdapter padding(Object modifier, ParamScope paddingValues) {
        return applyInsets(modifier, paddingValues);
    }

    /** modifier padded by the inner padding handed to page content, under its compiled name. */
    public static ModifierAdapter D(Object modifier, Object paddingValues) {
        return applyInsets(modifier, paddingValues);
    }

    /** modifier padded by the inner padding of the scaffold scope the content runs in. */
    public static ModifierAdapter applyScope(Object modifier, Object paddingValues) {
        return applyInsets(modifier, paddingValues);
    }

    /** modifier padded by the inner padding of the page scope the content runs in. */
    public static ModifierAdapter withScope(Object modifier, Object paddingValues) {
        return applyInsets(modifier, paddingValues);
    }

    /**
     * Horizontal and vertical padding in dp. Bits of {@code defaults}: 1 horizontal, 2 vertical
     * take the default, 0.
     */
    public static ModifierAdapter padding(Object modifier, float horizontal, float vertical, int defaults) {
        if ((defaults & 1) != 0) {
            horizontal = 0.0f;
        }
        if ((defaults & 2) != 0) {
            vertical = 0.0f;
        }
        return ModifierAdapter.of(UiInterop.paddingSymmetric(ComposeBridge.modifier(modifier), horizontal, vertical));
    }

    /** Horizontal and vertical padding in dp. */
    public static ModifierAdapter padding(Object modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical, 0);
    }

    /** Horizontal and vertical padding in dp, under the name the settings rows call it by. */
    public static ModifierAdapter paddingSymmetric(Object modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical, 0);
    }

    /** Horizontal and vertical padding with defaults (bit 1 horizontal, bit 2 vertical take 0). */
    public static ModifierAdapter paddingStart(Object modifier, float horizontal, float vertical, int defaults) {
        return padding(modifier, horizontal, vertical, defaults);
    }

    /** Padding of each side in dp (bits 0 to 3 of {@code defaults}: start, top, end, bottom take 0). */
    public static ModifierAdapter paddingEdges(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return Paddings.paddingEdges(modifier, start, top, end, bottom, defaults);
    }

    /** The same padding on every side, in dp. */
    public static ModifierAdapter padding(Object modifier, float all) {
        return paddingAll(modifier, all);
    }

    public static ModifierAdapter paddingAll(Object modifier, float all) {
        return Paddings.paddingAll(modifier, all);
    }

    private static final java.util.concurrent.atomic.AtomicLong lastId = new java.util.concurrent.atomic.AtomicLong();

    /** A new id of this run, one past the last, that keeps keys of the same name apart. */
    public static String nextId() {
        return Long.toString(lastId.incrementAndGet());
    }
}
