/*
 * Serializable set of eight file operations, from resumable upload to revoking a share. Its
 * serializer is built lazily in PUBLICATION mode, so concurrent first calls may each run the
 * supplier, but all see the one value that gets published.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

@Serializable
public enum FileOperation {
    RESUMABLE_UPLOAD,
    LIST_VERSIONS,
    READ_VERSION,
    RESTORE_VERSION,
    LIST_SHARES,
    CREATE_LINK,
    INVITE_USER,
    REVOKE_SHARE;

    public static final FileOperationCompanion Companion = new FileOperationCompanion();
    public static final KSerializer3 lazyCode;

    private FileOperation() {
    }

    static {
        lazyCode = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(11));
    }
}
