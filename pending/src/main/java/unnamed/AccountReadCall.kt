/*
 * Guards two remote operations on one path behind the account's writable flag: deletion through
 * run and folder creation through runCreate.
 */
package unnamed

class AccountReadCall(
    private val accountHolder: AccountHolder,
    private val path: String,
) {
    suspend fun run(client: NextcloudClient): Result<Any?> {
        // error throws IllegalStateException instead of returning a failed Result, so callers must
        // catch it.
        if (!accountHolder.account().writable) {
            error("Nextcloud account is read-only")
        }
        return client.deleteItem(path)
    }

    suspend fun runCreate(client: NextcloudClient): Result<Any?> {
        if (!accountHolder.account().writable) {
            error("Nextcloud account is read-only")
        }
        return client.createFolder(path)
    }
}
