package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import java.util.LinkedHashMap
import kotlin.coroutines.Continuation

internal class DataMapLoader(
    private val owner: EncryptedSettings
) : suspend (CoroutineScope) -> Map<String, String> {

    /** The block the settings' constructor runs blocking: owner, no completion, first label. */
    constructor(owner: EncryptedSettings, completion: Continuation<*>?, label: Int) : this(owner)

    override suspend fun invoke(scope: CoroutineScope): Map<String, String> = loadMap()

    /**
     * Returns the string-valued preferences keyed by their names.
     */
    suspend fun loadMap(): Map<String, String> {
        // Only the current snapshot is read; later data store changes are not reflected.
        val preferences = owner.dataStore.data.first()
        val k = preferences.asMap().mapNotNull { entry ->
            val value = entry.value
            // Non-string preferences are skipped.
            if (value !is String) null else
            entry.key.name to value
        }.toMap()
        return LinkedHashMap(k)
    }
}
