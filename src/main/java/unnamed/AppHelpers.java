package unnamed;

/**
 * Spacers of the compiled layouts (the real foundation layout {@code Spacer}) and the layout node
 * setters they use.
 */
public final class AppHelpers {
    /** The layout node setters (the real {@code ComposeUiNode} setters of {@link NodeSetters}). */
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetters.SET_MEASURE_POLICY;
    public static final NodeSetter SET_COMPOSITION_LOCALS = NodeSetters.SET_LOCALS;
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = NodeSetters.SET_KEY_HASH;
    public static final ModifierSetter SET_MODIFIER = NodeSetters.SET_MODIFIER;

    private AppHelpers() {
    }

    /** An empty space of the modifier's size (weight, height or width). */
    public static void ProvideLocalContent(Object composer, Object modifier) {
        hn6.d(composer, modifier);
    }

    /** An empty space of the modifier's size. */
    public static void spacer(Object composer, Object modifier) {
        hn6.d(composer, modifier);
    }

    /** The rotate-right icon of a settings row (material Filled.RotateRight). */
    public static hw5 getRotateRightIcon() {
        return new hw5(androidx.compose.material.icons.filled.RotateRightKt.getRotateRight(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** The network list's confirm before the entry named name is removed ({@link NetworkDialogs}). */
    public static void removeDialog(String name, Object onConfirm, Object onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        NetworkDialogs.removeDialog(name, onConfirm, onDismiss, composer, changed);
    }

    /** The network list's confirm before the count selected entries are removed ({@link NetworkDialogs}). */
    public static void selectionDialog(int count, Object onConfirm, Object onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        NetworkDialogs.selectionDialog(count, onConfirm, onDismiss, composer, changed);
    }

    /** The network list's confirm of the selection action ({@link NetworkListParts}). */
    public static void selectionActionDialog(int count, Object onDismiss, Object onConfirm, androidx.compose.runtime.Composer composer, int changed) {
        NetworkListParts.selectionActionDialog(count, onDismiss, onConfirm, composer, changed);
    }
}
