/*
 * Removes one device from the account screen's state and marks it as in progress while the removal
 * runs. The device id goes into removingDeviceIds first. The removal then runs through the token
 * refresher using the current session. Success drops the device and sets a success message, and
 * failure shows the error. The id is taken out again at the end.
 */
package unnamed

import kotlin.math.max
import kotlinx.coroutines.flow.update

class LogoutCollector(
    val owner: AccountViewModel,
    val notifyUsers: Boolean,
    val userId: Long
) {
    suspend fun invokeSuspend() {
        owner.state.update { previous ->
            previous.copy(removingDeviceIds = previous.removingDeviceIds + userId)
        }
        // Falls back to the owner's account when no session is stored.
        val s1 = AuthSessionStore.currentSession() ?: owner.account
        // The localized text is looked up here but its value is not used.
        LocalizedStrings.byLanguage[AppUtil.currentLanguage()]?.loggedOutMessage
            ?: LocalizedStrings.fallback.loggedOutMessage
        when (val result = owner.tokenRefresher.resolveSession(s1, owner::emitLoggedOut, false) { owner.removeDevice(userId) }) {
            is ApiSuccess<*> -> {
                owner.state.update { previous ->
                    val remaining = previous.devices.filter { device -> device.id != userId }
                    // Keeps the total at or above the list size. For example, a total of 10 with 9
                    // left gives 9, and a total of 0 with 3 left gives max(-1, 3) = 3.
                    val total = max(previous.deviceTotal - 1, remaining.size)
                    // A message from the response wins over the localized default.
                    val message = extractMessage(result.data as JsonElement)
                        ?: LocalizedStrings.byLanguage[AppUtil.currentLanguage()]?.deviceRemovedMessage
                        ?: LocalizedStrings.fallback.deviceRemovedMessage
                    previous.copy(
                        devices = remaining,
                        deviceTotal = total,
                        pageErrorMessage = Message(ResultStatus.Success, message)
                    )
                }
                // Clears the cached session before refreshing, so the refresh does not reuse it.
                if (notifyUsers) {
                    AuthSessionStore.clearCache()
                    owner.refresh()
                }
            }
            is ApiFailure -> {
                // Unauthorized failures leave the page message as it was.
                if (!result.isUnauthorizedError()) {
                    owner.state.update { previous ->
                        previous.copy(pageErrorMessage = Message(ResultStatus.Error, result.message))
                    }
                }
            }
        }
        // Runs after either branch, so the device no longer shows as being removed.
        owner.state.update { previous ->
            previous.copy(removingDeviceIds = previous.removingDeviceIds - userId)
        }
    }
}
