package unnamed;

/**
 * Helpers as the compiled code calls them: the clickable modifier, the clear button's icon, and a
 * copy of a byte array.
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

    /** The share history's clear button content: the delete icon, labelled for accessibility. */
    public static final SuspendBiFunction m = (composer, changed) -> {
        l95 composerImpl = (l95) composer;
        int flags = (Integer) changed;
        if (composerImpl.V(flags & 1, (flags & 3) != 2)) {
            IconKt.LabeledText(new hw5(androidx.compose.material.icons.filled.DeleteKt.getDelete(androidx.compose.material.icons.Icons.Filled.INSTANCE)),
                    ErrorMessages.clearHistoryLabel, null, 0L, composerImpl, 0, 12);
        } else {
            composerImpl.Y();
        }
        return UnitValue.INSTANCE;
    };

    /** A copy of the bytes, or null for null. */
    public static byte[] M(byte[] bytes) {
        return org.bouncycastle.util.Arrays.clone(bytes);
    }
}
