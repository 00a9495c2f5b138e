package unnamed;

/**
 * The material3 surface: {@code surface(modifier, shape, color, contentColor, tonalElevation,
 * shadowElevation, border, content, composer, changed, defaults)}; bits of {@code defaults}:
 * 0 modifier, 1 shape, 2 color, 3 content color, 4 tonal and 5 shadow elevation, 6 border.
 */
public final class SurfaceHelper {
    private SurfaceHelper() {
    }

    public static void surface(Object modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation, Object border, Object content, Object composer, int changed, int defaults) {
        UiInterop.surface(ComposeBridge.modifier((defaults & 1) != 0 ? null : modifier),
                (defaults & 2) != 0 ? null : (androidx.compose.ui.graphics.Shape) ComposeBridge.unwrap(shape),
                color, (defaults & 4) == 0,
                contentColor, (defaults & 8) == 0,
                (defaults & 16) != 0 ? Float.NaN : tonalElevation,
                (defaults & 32) != 0 ? Float.NaN : shadowElevation,
                (defaults & 64) != 0 ? null : (androidx.compose.foundation.BorderStroke) ComposeBridge.unwrap(border),
                content, ComposeBridge.composer(composer), 0, 0);
    }

    /**
     * The top app bar under this name: {@code surface(title, modifier, navigationIcon, actions,
     * expandedHeight, windowInsets, colors, scrollBehavior, composer, changed, defaults)}, the bits
     * of {@code defaults} those of {@link ScreenScaffold}'s top bar.
     */
    public static void surface(Object title, Object modifier, Object navigationIcon, Object actions, float expandedHeight, Object windowInsets, Object colors, Object scrollBehavior, Object composer, int changed, int defaults) {
        ScreenScaffold.scaffold(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior, composer, changed, defaults);
    }

    /** A material3 navigation drawer item: label, icon and badge are composable lambdas of the tree (DrawerRows.navigationItem). */
    public static void render(Object label, boolean selected, Object onClick, Object modifier, Object icon, Object badge, Object shape, Object colors, Object composer, int changed, int defaults) {
        DrawerRows.navigationItem(label, selected, onClick, modifier, icon, badge, shape, colors, composer, changed, defaults);
    }
}
