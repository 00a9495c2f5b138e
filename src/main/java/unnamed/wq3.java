package unnamed;

/**
 * Helpers as the compiled code calls them: the clickable modifier, and a copy of a byte array.
 */
public final class wq3 {
    private wq3() {
    }

    /**
     * modifier.clickable(enabled, onClickLabel, role, onClick); a set bit of mask gives the
     * argument its default (bit 0 enabled true, 1 no label, 2 no role).
     */
    public static ModifierAdapter K(Object modifier, boolean enabled, String onClickLabel, Object role, Object onClick, int mask) {
        return ModifierAdapter.of(ClickableBridge.clickable(ComposeBridge.modifier(modifier),
                (mask & 1) != 0 || enabled,
                (mask & 2) != 0 ? null : onClickLabel,
                (mask & 4) != 0 ? null : role,
                onClick));
    }

    /** A copy of the bytes, or null for null. */
    public static byte[] M(byte[] bytes) {
        return org.bouncycastle.util.Arrays.clone(bytes);
    }
}
