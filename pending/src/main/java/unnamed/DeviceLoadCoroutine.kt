/*
 * Loads data for a given sort string in one of three ways, all through the account view model's
 * repository, with the way fixed by rowId at construction.
 */
package unnamed

class DeviceLoadCoroutine(
    val service: AccountViewModel,
    val rowId: Int
) : suspend (String) -> Any? {

    override suspend fun invoke(sort: String): Any? {
        // rowId 0 passes a SyncRunCoroutine to drc.x under the "devices" key, 1 calls
        // repository.load directly, and any other value runs an AccountRequest through the client.
        return when (rowId) {
            0 -> {
                val repo = service.repository
                drc.x(
                    "devices",
                    SyncRunCoroutine(repo.client, sort, GlobalHolder.config, null)
                )
            }
            1 -> service.repository.load(sort)
            else -> {
                val client = service.repository.client
                client.execute(
                    null,
                    null,
                    AccountRequest(client, sort, null, 3)
                )
            }
        }
    }
}
