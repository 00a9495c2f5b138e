package unnamed;

/**
 * TeldaLorArchiveTransferResult's companion: its serializer.
 */
public final class TeldaLorArchiveTransferResultCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return ArchiveTransferResultSerializer.INSTANCE;
    }
}
