package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * The settings file: the library's preferences DataStore. Every value is kept as a string entry.
 */
class StoreInstance(val store: DataStore<Preferences>) : DataStore<Preferences> by store
