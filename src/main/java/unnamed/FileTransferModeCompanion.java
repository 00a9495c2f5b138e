package unnamed;

/** The companion of the device session's transfer kinds (FileTransferMode.Companion): their serializer. */
public final class FileTransferModeCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) FileTransferMode.serializerLazy.getValue();
    }
}
