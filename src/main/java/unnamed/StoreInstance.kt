package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.runBlocking

/**
 * The settings file: the library's preferences DataStore, with the blocking writes the encrypted
 * settings make. Every value is kept as a string entry.
 */
class StoreInstance(val store: DataStore<Preferences>) : DataStore<Preferences> by store {

    /**
     * Writes one string entry, or removes it when value is null. Returns once the file is written.
     */
    fun writeString(key: String, value: String?) {
        runBlocking {
            store.edit { preferences ->
                val preferenceKey = stringPreferencesKey(key)
                if (value == null) {
                    preferences.remove(preferenceKey)
                } else {
                    preferences[preferenceKey] = value
                }
            }
        }
    }
}
