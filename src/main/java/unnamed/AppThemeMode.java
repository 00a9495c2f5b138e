package unnamed;

/**
 * The theme mode setting: follow the system, or always light or dark. The setting is stored by
 * its name.
 */
public enum AppThemeMode {
    System,
    Light,
    Dark
}
