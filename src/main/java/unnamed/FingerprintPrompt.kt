package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A device at [address] whose certificate fingerprint is now [fingerprint] while [storedFingerprint]
 * was trusted before. [response] completes with true when the user trusts the new fingerprint and
 * false when the user rejects it; [visible] turns false once no prompt host is left to show it.
 */
class FingerprintPrompt(
    @JvmField val name: String,
    @JvmField val address: String,
    @JvmField val fingerprint: String,
    @JvmField val storedFingerprint: String,
) {
    @JvmField
    val response = CompletableDeferred<Boolean>()

    @JvmField
    val visible = MutableStateFlow(true)
}
