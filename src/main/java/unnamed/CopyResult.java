/*
 * The four possible outcomes of a copy operation.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

@Serializable2
public enum CopyResult {
    Copied,
    Skipped,
    Failed,
    SourceDeleteFailed;

    public static final NetworkDriveSerializerProvider Companion = new NetworkDriveSerializerProvider();

    /**
     * PUBLICATION mode may run the initializer on several threads at once, but only the first
     * result is kept.
     */
    public static final LazyValue lazyValue = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            new ProviderInitializer(17));
}
