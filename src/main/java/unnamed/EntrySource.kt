package unnamed

/** Where an upload's source entry comes from; written and read by [SerializerSingleton]. */
data class EntrySource(
    @JvmField val protocol: LocationType,
    @JvmField val protocolId: String,
    @JvmField val path: String,
    @JvmField val storageReference: StorageReference? = null,
) {
    companion object : SerializerHolder18()
}
