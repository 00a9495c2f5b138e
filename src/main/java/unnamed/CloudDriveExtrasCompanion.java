package unnamed;

/**
 * The companion of CloudDriveExtras: hands out its serializer.
 */
public final class CloudDriveExtrasCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return CloudDriveExtrasSerializer.INSTANCE;
    }
}
