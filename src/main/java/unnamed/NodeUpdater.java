package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Applies node properties through the real composer, as the real {@code Updater.set} does: a value
 * is applied to the node when the node is new or the value changed since the last composition.
 */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(Object composer, NodeSetter setter, Object value) {
        androidx.compose.runtime.Composer real = ComposeBridge.composer(composer);
        if (real.getInserting() || !Intrinsics.areEqual(real.rememberedValue(), value)) {
            real.updateRememberedValue(value);
            real.apply(value, setter);
        }
    }

    public static void update(Object composer, NodeSetter setter, Object value) {
        set(composer, setter, value);
    }

    /**
     * Ends the node's key-hash step before its modifier is set. Compose UI 1.7 keeps no check on
     * the node at this point, so the real composer is only asked to be one.
     */
    public static void syncKeyHash(Object composer) {
        ComposeBridge.composer(composer);
    }

    public static void updateKeyHash(Object composer) {
        syncKeyHash(composer);
    }

    public static void checkReuse(Object composer) {
        syncKeyHash(composer);
    }

    public static void refresh(Object composer) {
        syncKeyHash(composer);
    }

    public static void applyUpdate(Object composer) {
        syncKeyHash(composer);
    }

    public static void validate(Object composer) {
        syncKeyHash(composer);
    }

    public static void flush(Object composer) {
        syncKeyHash(composer);
    }

    public static void applyKeyHash(Object composer) {
        syncKeyHash(composer);
    }

    public static void commitKeyHash(Object composer) {
        syncKeyHash(composer);
    }
}
