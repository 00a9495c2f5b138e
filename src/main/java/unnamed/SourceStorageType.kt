package unnamed

/** The storage a sync side of this kind lives on: a share link is reached like a network entry. */
fun SourceType.storageType(): StorageType = when (this) {
    SourceType.Local -> StorageType.Local
    SourceType.Device -> StorageType.Device
    SourceType.Share, SourceType.Network -> StorageType.Network
}
