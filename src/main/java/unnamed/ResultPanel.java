package unnamed;

/**
 * Extended floating action buttons: the material3 {@code ExtendedFloatingActionButton} with a
 * text and an icon. Bits of {@code defaults}: 3 modifier, 4 expanded, 5 shape, 6 container colour,
 * 7 content colour, 8 elevation.
 */
public final class ResultPanel {
    private ResultPanel() {
    }

    public static void renderScaffold(Object text, Object icon, Object onClick, Object modifier, boolean expanded, Object shape, long containerColor, long contentColor, Object elevation, Object composer, int changed, int defaults) {
        FabInterop.extendedFab(text, icon, onClick,
                ComposeBridge.modifier((defaults & 8) != 0 ? null : modifier),
                (defaults & 16) != 0 || expanded,
                (defaults & 64) == 0, containerColor,
                (defaults & 128) == 0, contentColor,
                ComposeBridge.composer(composer), 0);
    }
}
