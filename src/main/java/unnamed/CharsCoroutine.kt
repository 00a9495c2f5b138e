/*
 * Suspend wrappers that pass a config and CharArray to a ContentKeyStore operation.
 */
package unnamed

public suspend fun ContentKeyStore.runUnlock(config: NetworkConnectionConfig, numUrams: @kotlin.jvm.JvmSuppressWildcards CharArray): Result<Any?> = unlock(
    config,
    numUrams,
)

/**
 * Delegates to createPasswordLocation with the same arguments.
 */
public suspend fun ContentKeyStore.runRekey(config: NetworkConnectionConfig, numUrams: @kotlin.jvm.JvmSuppressWildcards CharArray): Result<Any?> = createPasswordLocation(
    config,
    numUrams,
)
