// Members of another version of ChallengeVerifier that nothing calls (its device record has label,
// note, message and error fields and a ServerStatus trust), moved here unchanged from
// ChallengeVerifier.kt; kept out of the build.
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock

class ChallengeVerifierOtherVersions {

    suspend fun verify(device: DeviceEntry): DeviceEntry? =
        verifyWithRetries(device, ChunkWriter2.Default)

    suspend fun verifyWithRetries(
        device: DeviceEntry,
        fetchInfo: suspend (String, Int) -> DeviceEntry,
    ): DeviceEntry? {
        val trust = device.trust
        // Only unverified or trusted entries are checked; any other trust state is returned
        // unchanged without contacting the host.
        if (trust != ServerStatus.Unverified && trust != ServerStatus.Trusted) {
            return device
        }
        val request = device.copy()
        val fetched = fetchInfo(request.host, request.port)
        // A different id at that address means another device answered, so the caller gets null
        // instead of an entry.
        if (fetched.id != request.id) {
            ErrorFactory.show(
                LocalizedStrings.byLocale[AppUtil.currentLocale()]?.deviceIdMismatch
                    ?: LocalizedStrings.fallback.deviceIdMismatch
            )
            return null
        }
        val fingerprint = FingerprintFormat.hash(fetched.fingerprint)
        // A valid fingerprint is 64 upper-case hex digits
        if (fingerprint.length != 64 || fingerprint.any { c ->
                c !in '0'..'9' && c !in 'A'..'F'
            }) {
            ErrorFactory.show(
                LocalizedStrings.byLocale[AppUtil.currentLocale()]?.invalidFingerprint
                    ?: LocalizedStrings.fallback.invalidFingerprint
            )
            return null
        }
        // Holding the lock means only one fingerprint comparison and prompt runs at a time.
        mutex.withLock {
            val storedFingerprint = FingerprintFormat.hash(client.fetchFingerprint(request.id))
            if (storedFingerprint != fingerprint) {
                // A mismatch with no one left to answer fails at once, before any prompt is
                // published.
                if (retriesLeft.value <= 0) {
                    throw IllegalStateException(
                        LocalizedStrings.byLocale[AppUtil.currentLocale()]?.confirmationUnavailable
                            ?: LocalizedStrings.fallback.confirmationUnavailable
                    )
                }
                // Hosts containing ':' are bracketed, e.g. "[::1]:8080", while others give
                // "host:8080".
                val address = if (request.host.contains(':')) {
                    "[" + request.host + "]:" + request.port
                } else {
                    request.host + ":" + request.port
                }
                val prompt = FingerprintPrompt(request.name, address, fingerprint, storedFingerprint)
                current.compareAndSet(null, prompt)
                try {
                    // The changed fingerprint needs an answer from someone who is listening
                    val accepted = retriesLeft.value > 0 && prompt.response.await()
                    if (!accepted) {
                        throw IllegalStateException(
                            LocalizedStrings.byLocale[AppUtil.currentLocale()]?.fingerprintRejected
                                ?: LocalizedStrings.fallback.fingerprintRejected
                        )
                    }
                    // A caller cancelled while waiting must not go on to save the accepted
                    // fingerprint.
                    coroutineContext.ensureActive()
                    // The listener may have gone away while the answer was pending, so this is
                    // checked again.
                    if (retriesLeft.value <= 0) {
                        throw IllegalStateException(
                            LocalizedStrings.byLocale[AppUtil.currentLocale()]?.confirmationUnavailable
                                ?: LocalizedStrings.fallback.confirmationUnavailable
                        )
                    }
                    // If the stored fingerprint changed during the prompt, the answer was given
                    // for stale data and nothing is saved.
                    if (FingerprintFormat.hash(client.fetchFingerprint(request.id)) != storedFingerprint) {
                        throw IllegalStateException(
                            LocalizedStrings.byLocale[AppUtil.currentLocale()]?.fingerprintChanged
                                ?: LocalizedStrings.fallback.fingerprintChanged
                        )
                    }
                    scheduler.saveFingerprint(request.id, fingerprint)
                } finally {
                    // Runs on success, rejection and cancellation, so no prompt is left showing or
                    // awaiting an answer.
                    current.value = null
                    prompt.response.cancel()
                }
            }
        }
        // Keeps the caller's address, label and note, marks the entry trusted and clears any
        // earlier message and error.
        return fetched.copy(
            host = request.host,
            label = request.label,
            port = request.port,
            fingerprint = fingerprint,
            message = "",
            note = request.note,
            trust = ServerStatus.Trusted,
            error = null,
        )
    }
}
