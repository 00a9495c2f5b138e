/*
 * Serializable enum of five file transfer modes; its serializer is created lazily through
 * serializerLazy rather than when the class loads.
 */
package unnamed;

import kotlinx.serialization.Serializable;

import kotlin.Lazy;

@Serializable
public enum FileTransferMode {
    SendFile,
    ReceiveFile,
    SendArchive,
    ReceiveArchive,
    Relay;

    public static final Lazy serializerLazy = FlowUtils.lazy(LazyMode.PUBLICATION, new DescriptorSupplier(13));
    public static final FileTransferModeCompanion Companion = new FileTransferModeCompanion();

    FileTransferMode() {
    }
}
