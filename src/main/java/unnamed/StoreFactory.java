package unnamed;

import androidx.datastore.preferences.core.PreferenceDataStoreFactory;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * Opens preferences stores through the library's factory.
 */
public interface StoreFactory {

   static StoreInstance create(List migrations, CoroutineScope scope, StoreFileProducer produceFile) {
      return new StoreInstance(PreferenceDataStoreFactory.INSTANCE.create(null, migrations, scope, produceFile));
   }
}
