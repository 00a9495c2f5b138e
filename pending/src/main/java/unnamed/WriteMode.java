/*
 * Serializable enum of two write modes, with a companion object and a lazily created value.
 */
package unnamed;

@Serializable2
public enum WriteMode {
    Overwrite,
    Append;

    public static final WriteModeCompanion Companion = new WriteModeCompanion();
    public static final LazyValue lazyDefault;

    static {
        LazyInitializer initializer = new LazyInitializer(21);
        InitializationMode lazyThreadSafetyMode = InitializationMode.PUBLICATION;
        // With PUBLICATION, several threads may run the initializer at once, but the first result
        // is kept.
        lazyDefault = LazyKt.lazy(lazyThreadSafetyMode, initializer);
    }

    private WriteMode() {
    }
}
