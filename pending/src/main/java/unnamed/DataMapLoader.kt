package unnamed

import kotlinx.coroutines.flow.first
import java.util.LinkedHashMap

internal class DataMapLoader(
    private val owner: EncryptedSettings
) {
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
            CacheEntry(entry.key.name, value)
        }.toEntryMap()
        return LinkedHashMap(k)
    }

    suspend fun prefetch() {
        ThemeLoader.fetchAndStore(owner) { theme -> owner.storeTheme(theme) }
    }
}
