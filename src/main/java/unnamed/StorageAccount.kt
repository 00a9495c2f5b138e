package unnamed

/** A storage account as the account store hands it out: who and where, without its secrets. */
data class StorageAccount(
    val id: String,
    val provider: CloudProvider,
    val userId: String,
    val username: String,
    val host: String,
)
