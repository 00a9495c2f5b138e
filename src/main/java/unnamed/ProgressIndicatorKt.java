package unnamed;

/**
 * Progress indicators (short name): the material3 linear and circular progress indicators.
 */
public final class ProgressIndicatorKt {
    private ProgressIndicatorKt() {
    }

    /** An indeterminate circular indicator. Bits of {@code defaults}: 1 color, 2 stroke width, 3 track color, 4 stroke cap, 5 gap. */
    public static void a(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Object composer, int changed, int defaults) {
        UiInterop.circularProgress(null, ComposeBridge.modifier((defaults & 1) != 0 ? null : modifier),
                color, (defaults & 2) == 0, (defaults & 4) != 0 ? Float.NaN : strokeWidth,
                trackColor, (defaults & 8) == 0, strokeCap, (defaults & 16) == 0, Float.NaN,
                ComposeBridge.composer(composer), 0, 0);
    }

    /** A determinate circular indicator; a packed color of 0 takes the default color. */
    public static void b(Object progress, Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Object composer, int changed) {
        UiInterop.circularProgress(progress, ComposeBridge.modifier(modifier),
                color, color != 0L, strokeWidth, trackColor, trackColor != 0L, strokeCap, true, gapSize,
                ComposeBridge.composer(composer), 0, 0);
    }

    /** A determinate linear indicator. Bits of {@code defaults}: 1 modifier, 2 color, 3 track color, 4 stroke cap, 5 gap. */
    public static void c(Object progress, Object modifier, long color, long trackColor, int strokeCap, float gapSize, Object drawStopIndicator, Object composer, int changed, int defaults) {
        UiInterop.linearProgress(progress, ComposeBridge.modifier((defaults & 2) != 0 ? null : modifier),
                color, (defaults & 4) == 0, trackColor, (defaults & 8) == 0, strokeCap, (defaults & 16) == 0,
                (defaults & 32) != 0 ? Float.NaN : gapSize,
                ComposeBridge.composer(composer), 0);
    }

    /** An indeterminate linear indicator. Bits of {@code defaults}: 0 modifier, 1 color, 2 track color, 3 stroke cap, 4 gap. */
    public static void d(Object modifier, long color, long trackColor, int strokeCap, float gapSize, Object composer, int changed, int defaults) {
        UiInterop.linearProgress(null, ComposeBridge.modifier((defaults & 1) != 0 ? null : modifier),
                color, (defaults & 2) == 0, trackColor, (defaults & 4) == 0, strokeCap, (defaults & 8) == 0,
                (defaults & 16) != 0 ? Float.NaN : gapSize,
                ComposeBridge.composer(composer), 0);
    }
}
