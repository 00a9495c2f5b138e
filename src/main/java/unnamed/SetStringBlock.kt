package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

/**
 * Kind 2: the settings edit that stores one string entry, or removes it when the value is null.
 */
class SetStringBlock(
    private val key: Preferences.Key<String>,
    private val value: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        check(kind == 2) { "SetStringBlock kind $kind" }
        if (value == null) {
            preferences.remove(key)
        } else {
            preferences[key] = value
        }
    }
}
