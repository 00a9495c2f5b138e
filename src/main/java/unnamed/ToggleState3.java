/*
 * Immutable pair of flags with two shared constants: CLEARED holds both false, SET both true.
 */
package unnamed;

public final class ToggleState3 {
    public static final ToggleState3 CLEARED = new ToggleState3(false, false);
    public static final ToggleState3 SET = new ToggleState3(true, true);
    public final boolean primary;
    public final boolean secondary;

    public ToggleState3(boolean primary, boolean secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
