package unnamed;

/**
 * The material3 list item as the compiled code calls it.
 */
public final class ListItemKt {
    private ListItemKt() {
    }

    /**
     * ListItem(headlineContent, modifier, overlineContent, supportingContent, leadingContent,
     * trailingContent, colors); a set bit n of defaults gives argument n its default.
     */
    public static void a(Object headline, Object modifier, Object overline, Object supporting, Object leading, Object trailing, Object colors, Object composer, int changed, int defaults) {
        ListItemBridge.listItem(headline,
                ComposeBridge.modifier((defaults & 2) != 0 ? null : modifier),
                (defaults & 4) != 0 ? null : overline,
                (defaults & 8) != 0 ? null : supporting,
                (defaults & 16) != 0 ? null : leading,
                (defaults & 32) != 0 ? null : trailing,
                (defaults & 64) != 0 ? null : (androidx.compose.material3.ListItemColors) ComposeBridge.unwrap(colors),
                ComposeBridge.composer(composer), 0);
    }
}
