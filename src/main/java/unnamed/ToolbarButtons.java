package unnamed;

/**
 * Small floating action buttons: the material3 {@code SmallFloatingActionButton}. Bits of
 * {@code defaults}: 1 modifier, 2 shape, 3 container colour, 4 content colour.
 */
public final class ToolbarButtons {
    private ToolbarButtons() {
    }

    public static void iconButton(Object onClick, Object modifier, Object shape, long containerColor, long contentColor, Object elevation, Object content, Object composer, int changed, int defaults) {
        FabInterop.smallFab(onClick,
                ComposeBridge.modifier((defaults & 2) != 0 ? null : modifier),
                (defaults & 8) == 0, containerColor,
                (defaults & 16) == 0, contentColor,
                content, ComposeBridge.composer(composer), 0);
    }
}
