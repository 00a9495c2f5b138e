/*
 * Suspend extension wrappers on ContentKeyStore: each passes its config and ItemPath unchanged to
 * one store operation and returns that operation's Result as is.
 */
package unnamed

/**
 * Despite its name, timeoutMs is an ItemPath, and it is passed through untouched.
 */
public suspend fun ContentKeyStore.runLoad(
    config: NetworkConnectionConfig,
    timeoutMs: @kotlin.jvm.JvmSuppressWildcards ItemPath,
): @kotlin.jvm.JvmSuppressWildcards Result<Any?> = load(
    config,
    timeoutMs,
)

public suspend fun ContentKeyStore.runDelete(config: NetworkConnectionConfig, timeoutMs: @kotlin.jvm.JvmSuppressWildcards ItemPath): Result<Any?> = delete(
    config,
    timeoutMs,
)

public suspend fun ContentKeyStore.runOpen(config: NetworkConnectionConfig, timeoutMs: @kotlin.jvm.JvmSuppressWildcards ItemPath): Result<Any?> = open(
    config,
    timeoutMs,
)

public suspend fun ContentKeyStore.runCreate(config: NetworkConnectionConfig, timeoutMs: @kotlin.jvm.JvmSuppressWildcards ItemPath): Result<Any?> = create(
    config,
    timeoutMs,
)
