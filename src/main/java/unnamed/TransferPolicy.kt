package unnamed

/** What transfers an endpoint's store allows, read from its capabilities. */
class TransferPolicy(store: RemoteStorage) {
    private val capabilities = store.capabilities()

    val canRead: Boolean get() = capabilities.canRead

    val canWrite: Boolean get() = capabilities.canWrite

    /** Files from the device storage may be written to the endpoint. */
    val allowsUpload: Boolean get() = capabilities.canWrite

    /** The store answers for anything at all. */
    val enabled: Boolean get() = capabilities.isEnabled
}
