/*
 * Holds the account-deletion screen state in a StateFlow and fills it from token-authorized API
 * calls. submit marks the state busy, launches the deletion request in viewModelScope and passes
 * the response to handleResult. handleResult either replaces the state with the parsed payload or
 * keeps the prior state with its flags cleared and an error set. loadEligibility merges its answer
 * into the current state instead of replacing it.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull

class AccountDeletionStore(
    val client: Api
) : ViewModel() {
    val tokenService = TokenServiceHolder(4, client::refreshToken)

    val stateFlow = MutableStateFlow(AccountDeletionUiState())

    val stateView: StateFlow<AccountDeletionUiState> = stateFlow

    var lastRequestId: String = UUID.randomUUID().toString()
    var lastRequestToken: String = UUID.randomUUID().toString()

    private fun parsePreflightData(
        data: JsonElement
    ): AccountDeletionUiState? {
        // The whole payload is rejected unless it is an object whose phase is one of the nine
        // listed values and which has a statusLabel or, failing that, a phaseLabel.
        val obj = data as? JsonObject ?: return null
        val phase = obj.stringOrNull("phase")
        if (phase !in listOf(
                "active", "preparing", "cooling_off", "withdrawing",
                "pending_deletion", "deleting", "deleted", "blocked", "failed"
            )
        ) return null
        val statusLabel = obj.stringOrNull("statusLabel") ?: obj.stringOrNull("phaseLabel") ?: return null
        // The request id is kept only if it is already a canonical UUID string. An uppercase UUID
        // parses, but toString() gives lowercase, so the comparison fails and requestId becomes
        // null. A malformed string throws and counts as false.
        val requestId = obj.stringOrNull("requestId")
            ?.takeIf { candidate ->
                runCatching { UUID.fromString(candidate).toString() == candidate }.getOrDefault(false)
            }
        // Fields that the payload does not set fall back to the constructor defaults.
        return AccountDeletionUiState(
            phase = phase,
            phaseLabel = obj.stringOrNull("phaseLabel"),
            requestId = requestId,
            canAcceptReplacementConfirmation = phase == "cooling_off" && requestId != null,
            statusLabel = statusLabel,
            acceptedAt = obj.stringOrNull("acceptedAt"),
            coolingOffEndsAt = obj.stringOrNull("coolingOffEndsAt"),
            currentDevice = obj.deviceList()
        )
    }

    fun handleResult(result: ApiResponse): Boolean =
        when (result) {
            is ApiSuccess -> {
                val parsed = parsePreflightData(ServerHelper.unwrap(result.data))
                if (parsed == null) {
                    // On a bad payload the prior state is kept apart from the cleared flags, busy
                    // and the error.
                    stateFlow.update {
                        it.copy(
                            busy = false,
                            canApply = false,
                            canAcceptReplacementConfirmation = false,
                            error = Strings.unexpectedResponse()
                        )
                    }
                    false
                } else {
                    // A good payload replaces the whole state, so canApply and error from before
                    // are not carried over.
                    stateFlow.value = parsed.copy(
                        busy = false
                    )
                    true
                }
            }
            is ApiFailure -> {
                // Unlike the bad-payload branch, a failure leaves canAcceptReplacementConfirmation
                // as it was.
                stateFlow.update { it.copy(busy = false, canApply = false, error = result.message) }
                false
            }
        }

    suspend fun loadEligibility() {
        if (stateView.value.phase != "active") return
        when (val result = callAuthorized(client::accountDeletionEligibility)) {
            is ApiSuccess -> {
                val obj = ServerHelper.unwrap(result.data) as? JsonObject
                val canApply = (obj?.get("canApply") as? JsonPrimitive)?.booleanOrNull
                // The phase is checked again inside update because the state may have changed
                // while the call was suspended. Devices are appended and deduplicated. An error is
                // set only when canApply is missing or not a boolean, so a valid false clears any
                // earlier error.
                stateFlow.update { state ->
                    state.copy(
                        canApply = canApply == true && state.phase == "active",
                        currentDevice = (state.currentDevice + (obj?.deviceList() ?: emptyList())).distinct(),
                        error = if (canApply == null) Strings.unexpectedResponse() else null
                    )
                }
            }
            is ApiFailure -> {
                stateFlow.update { it.copy(canApply = false, error = result.message) }
            }
        }
    }

    suspend fun callAuthorized(block: suspend (String) -> ApiResponse): ApiResponse {
        val session = SessionStore.session()
        Strings.sessionExpired()
        return tokenService.execute(session, SessionStore::clear, true, block)
    }

    fun submit(onSuccess: () -> Unit) {
        // busy is set before the coroutine is launched, so a call made while a request is in
        // flight returns here.
        if (stateView.value.busy) return
        stateFlow.update { it.copy(busy = true, error = null) }
        viewModelScope.launch {
            // onSuccess runs only when handleResult accepted the payload.
            if (handleResult(callAuthorized(client::requestAccountDeletion))) {
                onSuccess()
            }
        }
    }
}
