/*
 * Returns the single shared S3DriveExtrasSerializer instance as a ValueSerializer.
 */
package unnamed;

public final class S3DriveExtrasCompanion {
    public final ValueSerializer serializer() {
        return S3DriveExtrasSerializer.INSTANCE;
    }
}
