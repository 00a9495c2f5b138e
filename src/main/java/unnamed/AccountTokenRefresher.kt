package unnamed

/** Renews the expired secret of a storage account; a refused renewal throws [ResourceException]. */
fun interface AccountTokenRefresher {
    suspend fun refresh(account: AccountInfo): AccountInfo
}
