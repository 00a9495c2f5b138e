package unnamed;

/**
 * Selects whether an initial refresh is launched or skipped.
 */
public enum RefreshMode {
    LAUNCH_INITIAL_REFRESH,
    SKIP_INITIAL_REFRESH
}
