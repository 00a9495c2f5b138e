package unnamed;

/** produceState under its short name; the work is done by TaskUi with the real composer. */
public final class bk6 {
    private bk6() {
    }

    /** A state set by producer while key stays the same. */
    public static pm7 X(Object initialValue, Object key, Object producer, UiComposer composer, int changed) {
        return TaskUi.produce(initialValue, key, producer, ComposeBridge.composer(composer), 0);
    }

    /** A state set by producer while key1 and key2 stay the same. */
    public static pm7 Y(Object initialValue, Object key1, Object key2, Object producer, UiComposer composer, int changed) {
        return TaskUi.produce2(initialValue, key1, key2, producer, ComposeBridge.composer(composer), 0);
    }
}
