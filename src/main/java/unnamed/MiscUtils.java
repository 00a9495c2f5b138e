package unnamed;

/** Modifiers materialized for a layout node, under the names the compiled code uses (see ModifierMaterializer). */
public final class MiscUtils {
    private MiscUtils() {
    }

    public static ModifierAdapter materialize(Object composer, Object modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static ModifierAdapter resolveComposedModifier(Object composer, Object modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static ModifierAdapter applyModifier(Object composer, Object modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static ModifierAdapter materializeModifier(Object composer, Object modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static ModifierAdapter resolveModifier(Object composer, Object modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    private static hw5 autoMirroredArrowBack;

    /** The back arrow that turns with the layout direction (material AutoMirrored.Filled.ArrowBack), made on first use. */
    public static hw5 getAutoMirroredArrowBack() {
        hw5 icon = autoMirroredArrowBack;
        if (icon == null) {
            icon = new hw5(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE));
            autoMirroredArrowBack = icon;
        }
        return icon;
    }

    /**
     * Picks a folder of root (the device's storage), starting in initialPath; the picked folder
     * goes to onPick, onDismiss closes the picker.
     */
    public static void showFolderPicker(LocalPathRoot root, String initialPath, ActionCallback onDismiss, Object p3, Object p4, Object p5,
                                        Transformer onPick, Object composer, int changed, int defaults) {
        FileShareSettingsUi.folderPicker(initialPath, onDismiss, onPick, ComposeBridge.composer(composer), 0);
    }
}
