package unnamed;

/**
 * Applies UI layout node properties (short name), as the real {@code Updater.set} does.
 */
public final class js6 {
    private js6() {
    }

    public static void H(Object composer, Object setter, Object value) {
        NodeUpdater.set(composer, (NodeSetter) setter, value);
    }

    public static void E(Object composer) {
        NodeUpdater.syncKeyHash(composer);
    }
}
