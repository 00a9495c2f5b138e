package unnamed;

/**
 * The rows of the settings pages.
 */
public final class SettingsRows {
    private SettingsRows() {
    }

    /**
     * A row with a title that runs onClick when tapped; a row that is not enabled shows dimmed and
     * takes no taps. Bits of defaults: 2 modifier, 3 enabled (enabled by default).
     */
    public static void ActionRow(int changed, int defaults, Object composer, Object onClick, Object modifier, String title, boolean enabled) {
        SettingsRowUi.actionRow(title, onClick,
                ComposeBridge.modifier((defaults & 4) != 0 ? null : modifier),
                (defaults & 8) != 0 || enabled,
                ComposeBridge.composer(composer), 0);
    }
}
