package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ChallengeVerifier(
    val client: FingerprintClient,
    val scheduler: SegmentFinderAdapter,
) {
    val mutex = Mutex()
    @JvmField
    val retriesLeft = MutableStateFlow(0)
    @JvmField
    val current = MutableStateFlow<FingerprintPrompt?>(null)
    val currentFlow: StateFlow<FingerprintPrompt?> = current.asStateFlow()

    companion object {
        @JvmField
        // The first commit names ServiceFactory(24) here, whose kind 24 gives Unit; the verifier is
        // built by kind 24 of SerializerProvider2.
        val KEY = ServiceKey(SerializerProvider2(24))
    }
}
