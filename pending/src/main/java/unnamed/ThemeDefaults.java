/*
 * Exposes AppHelpers2.INSTANCE_11 as the shared constant defaultColors.
 */
package unnamed;

public interface ThemeDefaults {
    public static final AppHelpers2 defaultColors = AppHelpers2.INSTANCE_11;
}
