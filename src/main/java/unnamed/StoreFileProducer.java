package unnamed;

import android.content.Context;

import androidx.datastore.preferences.PreferenceDataStoreFile;

import java.io.File;

import kotlin.jvm.functions.Function0;

/**
 * Gives the file of a named preferences store, under the app's files directory.
 */
public final class StoreFileProducer implements Function0<File> {
   public final Context context;
   public final DataStoreDelegate delegate;

   public StoreFileProducer(Context context, DataStoreDelegate delegate) {
      this.context = context;
      this.delegate = delegate;
   }

   @Override
   public final File invoke() {
      return PreferenceDataStoreFile.preferencesDataStoreFile(this.context, this.delegate.name);
   }
}
