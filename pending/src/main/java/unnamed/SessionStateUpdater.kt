/*
 * Drives two profile requests against the authorized API and mirrors their progress in the owner's
 * uiState. Variant 0 is a login: it marks isLoggingIn and clears the error, fetches the profile,
 * then stores either the parsed user or an error message before clearing isLoggingIn. Variant 1 is
 * a refresh: it fetches the same way but reports through a status toast, and it clears isSyncing
 * at the end. Both variants write uiState only through compareAndSet retry loops. The step field
 * lets one instance resume after runAuthorized suspends.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class SessionStateUpdater(
  private val owner: Backend,
  continuation: Continuation<Unit>?,
  private val variant: Int,
) : SuspendLambda(2, continuation),
    Function2<CoroutineScope, Continuation<Unit>?, Any?>
{
    /**
     * 0 means the request has not started; 1 means this call is a resumption and result carries
     * the runAuthorized outcome.
     */
    private var step = 0
    /**
     * Held in a field so the session used for the request is the same one given to
     * ProfileCache.store after resuming; each branch re-reads it before calling.
     */
    private var requestSession = AuthSessions.current() ?: owner.defaultSession

    override operator fun invoke(p1: CoroutineScope, p2: Continuation<Unit>?): Any? =
        SessionStateUpdater(owner, p2, variant).invokeSuspend(kotlin.Unit)

    override fun create(value: Any?, continuation: Continuation<*>?): Continuation<*> =
        SessionStateUpdater(owner, continuation as Continuation<Unit>?, variant)

    override fun invokeSuspend(result: Any?): Any? {
        val uiState = owner.uiState
        when (variant) {
            0 -> {
                val outcome: Any?
                if (step == 0) {
                // Read-copy-compareAndSet retries until no other writer changed the state in
                // between, and copy keeps every field not named.
                do {
                    val value = uiState.value
                } while (!uiState.compareAndSet(value, value.copy(isLoggingIn = true, errorMessage = null)))
                requestSession = AuthSessions.current() ?: owner.defaultSession
                val authApi = owner.authApi
                // Looks up the localized notice; the value is not used
                val strings = Localization.byLanguage[Locales.current()]
                if (strings != null) {
                    when (strings.index) {
                        0 -> LocaleStrings.loginNoticePrimary
                        else -> LocaleStrings.loginNoticeSecondary
                    }
                }
                step = 1
                // SessionCallbackTask variant 0 goes with the login path and owner::emitLoggedOut
                // is passed along; step is set first so a suspension resumes into the else branch.
                outcome = authApi.runAuthorized(
                    requestSession, owner::emitLoggedOut, false, SessionCallbackTask(owner, null, 0), this
                )
                if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    // On resumption the boxed result is unwrapped; a failed result throws here,
                    // before any uiState reset below.
                    outcome = asResult(result).getOrThrow()
                }
                when (outcome) {
                    is RequestSuccess -> {
                        val profile = ProfileParser.parse(outcome.data as ProfileDto)
                        // A profile that fails to parse counts as a login error, not a success.
                        if (profile == null) {
                            do {
                                val value = uiState.value
                            } while (!uiState.compareAndSet(value, value.copy(errorMessage = Localization.loginErrorText())))
                        } else {
                            // Caching happens before the state update, together with the session
                            // the request ran under.
                            ProfileCache.store(profile, requestSession)
                            do {
                                val value = uiState.value
                            } while (!uiState.compareAndSet(
                                    value,
                                    value.copy(
                                        user = profile,
                                        toast = null,
                                        hasError = false,
                                        dialog = null,
                                        userName = profile.name,
                                        userEmail = profile.email ?: "",
                                    )
                                ))
                        }
                    }
                    is RequestFailure -> {
                        // Silent failures leave errorMessage untouched.
                        if (!Failures.isSilent(outcome)) {
                            do {
                                val value = uiState.value
                            } while (!uiState.compareAndSet(value, value.copy(errorMessage = outcome.message)))
                        }
                    }
                }
                // Reached after success, failure and any other outcome type, since the when has no
                // else branch.
                do {
                    val value = uiState.value
                } while (!uiState.compareAndSet(value, value.copy(isLoggingIn = false)))
                return Unit
            }

            else -> {
                val outcome: Any?
                if (step == 0) {
                requestSession = AuthSessions.current() ?: owner.defaultSession
                val authApi = owner.authApi
                // The refresh path refreshes localized text instead of looking up a login notice.
                Localization.refreshText()
                step = 1
                outcome = authApi.runAuthorized(
                    requestSession, owner::emitLoggedOut, false, SessionCallbackTask(owner, null, 1), this
                )
                if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    outcome = asResult(result).getOrThrow()
                }
                // The error kind is shared by the parse-failure toast and the non-silent-failure
                // toast.
                val errorKind = StatusKind.Error
                when (outcome) {
                    is RequestSuccess -> {
                        val profile = ProfileParser.parse(outcome.data as ProfileDto)
                        if (profile == null) {
                            do {
                                val value = uiState.value
                                // Computed inside the loop so each retry re-reads the current
                                // locale; with no strings for it, or a null refreshError, the
                                // primary refresh error text is used.
                                val message = Localization.byLanguage[Locales.current()]?.refreshError()
                                    ?: LocaleStrings.refreshErrorPrimary
                            } while (!uiState.compareAndSet(
                                    value,
                                    value.copy(toast = StatusMessage(errorKind, message), hasError = true)
                                ))
                        } else {
                            ProfileCache.store(profile, requestSession)
                            do {
                                val value = uiState.value
                                val strings = Localization.byLanguage[Locales.current()]
                                // Index 0 gives the primary success text and other indexes the
                                // secondary, and a null or missing entry falls back to the
                                // primary.
                                val message = if (strings != null) {
                                    when (strings.index) {
                                        0 -> LocaleStrings.refreshSuccessPrimary
                                        else -> LocaleStrings.refreshSuccessSecondary
                                    } ?: LocaleStrings.refreshSuccessPrimary
                                } else {
                                    LocaleStrings.refreshSuccessPrimary
                                }
                            } while (!uiState.compareAndSet(
                                    value,
                                    value.copy(
                                        user = profile,
                                        toast = StatusMessage(StatusKind.Success, message),
                                        hasError = false,
                                    )
                                ))
                        }
                    }
                    is RequestFailure -> {
                        // A silent failure only clears hasError and shows no toast.
                        if (Failures.isSilent(outcome)) {
                            do {
                                val value = uiState.value
                            } while (!uiState.compareAndSet(value, value.copy(hasError = false)))
                        } else {
                            do {
                                val value = uiState.value
                            } while (!uiState.compareAndSet(
                                    value,
                                    value.copy(toast = StatusMessage(errorKind, outcome.message), hasError = true)
                                ))
                        }
                    }
                }
                // isSyncing is only cleared here; nothing in this task sets it.
                do {
                    val value = uiState.value
                } while (!uiState.compareAndSet(value, value.copy(isSyncing = false)))
                return Unit
            }
        }
    }
}
