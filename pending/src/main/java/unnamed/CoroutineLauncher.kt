/*
 * Runs a copy request either through the strategy, after getting a valid account for its protocol,
 * or directly.
 */
package unnamed

class CoroutineLauncher(
    private val variant: CopyRequest) {

    suspend fun launchFirst(): Any? {
        StorageAccountManager.getValidAccount(variant.protocol)
        return CopyExecutor.strategy.execute(variant)
    }

    suspend fun launchSecond(): Any? = CopyExecutor.copy(variant)
}
