/*
 * Serializable enum of ten storage states. Its serializer is held lazily in publication mode,
 * built by a factory created with argument 19.
 */
package unnamed;

@Serializable2
public enum StorageStatus {
    Unavailable,
    Locked,
    UnlockFailed,
    UnsupportedFormat,
    DamagedLocation,
    InitializationConflict,
    ReadOnly,
    UncertainResult,
    Conflict,
    SourceChanged;

    public static final StorageStatusCompanion Companion;
    public static final LazyValue serializerLazy;

    static {
        Companion = new StorageStatusCompanion();
        final StorageStatusLazyFactory factory = new StorageStatusLazyFactory(19);
        serializerLazy = LazyKt.lazy(LazyMode.PUBLICATION, factory);
    }
}
