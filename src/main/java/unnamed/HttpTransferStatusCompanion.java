/*
 * Returns the shared HttpTransferStatusSerializer instance as the serializer for this type.
 */
package unnamed;

public final class HttpTransferStatusCompanion {
    public final e86 serializer() {
        return HttpTransferStatusSerializer.INSTANCE;
    }
}
