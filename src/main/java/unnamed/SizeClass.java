package unnamed;

/**
 * Width classes of a window or pane, from narrow to wide (breakpoints 600, 840, 1200 and 1600 dp).
 * Ordinals follow declaration order; callers switch on them.
 */
public enum SizeClass {
    Compact,
    Medium,
    Expanded,
    Large,
    ExtraLarge
}
