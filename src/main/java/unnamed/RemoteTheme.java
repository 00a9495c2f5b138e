/*
 * Pairs a Material 3 ColorScheme with a dark-mode flag. Two themes are equal only when q26.q
 * matches their schemes and isDark is the same. For example, the same scheme with isDark true and
 * false gives two unequal themes.
 */
package unnamed;

public final class RemoteTheme {
    public final androidx.compose.material3.ColorScheme colorScheme;
    public final boolean isDark;

    public RemoteTheme(androidx.compose.material3.ColorScheme colorScheme, boolean isDark) {
        this.colorScheme = colorScheme;
        this.isDark = isDark;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteTheme)) {
            return false;
        }
        RemoteTheme theme = (RemoteTheme) other;
        if (!q26.q(colorScheme, theme.colorScheme)) {
            return false;
        }
        return isDark == theme.isDark;
    }

    @Override
    public final int hashCode() {
        // Computed as scheme hash times 31 plus the Boolean hash. A null colorScheme makes this
        // throw NullPointerException.
        int result = colorScheme.hashCode() * 31;
        return Boolean.hashCode(isDark) + result;
    }

    @Override
    public final String toString() {
        return "RemoteTheme(colorScheme=" + colorScheme + ", isDark=" + isDark + ")";
    }
}
