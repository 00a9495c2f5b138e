/*
 * Forwards each input string, with the stored scope, to the owner's sessionManager.fetchKeyValue.
 */
package unnamed

internal class SuspendLambdaCall(
    private val owner: SyncRepository,
    private val scope: EncryptedSettings,
) : suspend (String) -> Unit {
    override suspend operator fun invoke(input: String) {
        owner.sessionManager.fetchKeyValue(scope, input)
    }
}
