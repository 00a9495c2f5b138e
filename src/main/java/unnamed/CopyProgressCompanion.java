package unnamed;

/**
 * CopyProgress's companion: its serializer.
 */
public final class CopyProgressCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return CopyProgressSerializer.INSTANCE;
    }
}
