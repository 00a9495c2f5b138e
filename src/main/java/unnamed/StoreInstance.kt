package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The settings file: the library's preferences DataStore, with the blocking reads and writes the
 * encrypted settings make. Every value is kept as a string entry.
 */
class StoreInstance(val store: DataStore<Preferences>) : DataStore<Preferences> by store {

    /**
     * The string entries of the file keyed by their names, read once. Entries of other types are
     * skipped.
     */
    fun readStrings(): MutableMap<String, String> = runBlocking {
        val entries = LinkedHashMap<String, String>()
        for ((key, value) in store.data.first().asMap()) {
            if (value is String) {
                entries[key.name] = value
            }
        }
        entries
    }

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
