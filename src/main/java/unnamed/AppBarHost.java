package unnamed;

/** A material3 list item under the name some screens use; its slots are composable lambdas of the tree. */
public final class AppBarHost {
    private AppBarHost() {
    }

    /**
     * Bits of {@code defaults}: 0 headline, 1 modifier, 2 overline, 3 supporting content, 4 leading
     * content, 5 trailing content, 6 colors, 7 and 8 the elevations (no caller gives them).
     */
    public static void show(Object headline, Object modifier, Object overline, Object supporting, Object leading, Object trailing, Object colors, Object composer, int changed, int defaults) {
        androidx.compose.runtime.Composer real = ComposeBridge.composer(composer);
        ListItemInterop.listItem(
                headline,
                ComposeBridge.modifier((defaults & 2) != 0 ? null : modifier),
                (defaults & 4) != 0 ? null : overline,
                (defaults & 8) != 0 ? null : supporting,
                (defaults & 16) != 0 ? null : leading,
                (defaults & 32) != 0 ? null : trailing,
                (defaults & 64) != 0 ? null : colors,
                real, 0);
    }
}
