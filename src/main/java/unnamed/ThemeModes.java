package unnamed;

/**
 * Reads the stored theme mode setting.
 */
public final class ThemeModes {

    private ThemeModes() {
    }

    /**
     * The mode stored under name; a name that is no mode follows the system.
     */
    public static AppThemeMode parse(String name) {
        for (AppThemeMode mode : AppThemeMode.values()) {
            if (mode.name().equals(name)) {
                return mode;
            }
        }
        return AppThemeMode.System;
    }
}
