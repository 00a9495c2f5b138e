/*
 * Key-value settings whose values are held encrypted and Base64-encoded in a map loaded once at
 * construction through a blocking call. Reads consult only that map and decrypt outside the lock.
 * Typed getters parse the decrypted text and use the default's text when the key is absent. Each
 * put or remove runs a blocking coroutine task and then changes the map, both while holding the
 * lock. The device id key has extra guards.
 */
package unnamed;

import android.content.Context;

import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class EncryptedSettings implements SettingsStore {
   public final androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> dataStore;
   public final KeysetPrimitive cipher;
   public final Object lock;
   /**
    * Maps each key to its Base64 ciphertext; after construction every access holds lock.
    */
   public final Map cache;

   public final boolean contains(String key) {
      synchronized (this.lock) {
         return this.cache.containsKey(key);
      }
   }

   public final boolean getBoolean(String key, boolean defaultValue) {
      String fallback = String.valueOf(defaultValue);
      String stored = this.decryptValue(key);
      if (stored != null) {
         fallback = stored;
      }

      // Any stored text other than true, in any letter case, reads as false, so a malformed value
      // yields false rather than an error.
      return Boolean.parseBoolean(fallback);
   }

   /**
    * The default comes first in the parameters. Stored text that is not a decimal long makes
    * Long.parseLong throw NumberFormatException.
    */
   public final long getLong(long defaultValue, String key) {
      String fallback = String.valueOf(defaultValue);
      String stored = this.decryptValue(key);
      if (stored != null) {
         fallback = stored;
      }

      return Long.parseLong(fallback);
   }

   /**
    * The stored text, or null when none is stored.
    */
   public final String getString(String key) {
      return this.decryptValue(key);
   }

   public final String getString(String key, String defaultValue) {
      String stored = this.decryptValue(key);
      if (stored == null) {
         stored = defaultValue;
      }

      return stored;
   }

   public final String decryptValue(String key) {
      String stored;
      synchronized (this.lock) {
         stored = (String)this.cache.get(key);
      }

      if (stored != null) {
         // Stored text that is not valid Base64 makes the decoder throw IllegalArgumentException;
         // a null decryption result throws NullPointerException at requireNonNull.
         byte[] cipherBytes = Base64.getDecoder().decode(stored);
         byte[] plainBytes = this.cipher.decrypt(cipherBytes, null);
         return new String(Objects.requireNonNull(plainBytes), Utf8Charset.CHARSET);
      }

      return null;
   }

   public final Set keys() {
      synchronized (this.lock) {
         // Returns a copy taken under the lock, so later puts and removes do not show up in it.
         return CollectionsKt.toSet((Iterable)this.cache.keySet());
      }
   }

   /**
    * Same rule as getLong with the default first: stored text 42 gives 42, and an absent key with
    * default 7 gives 7.
    */
   public final int getInt(int defaultValue, String key) {
      String fallback = String.valueOf(defaultValue);
      String stored = this.decryptValue(key);
      if (stored != null) {
         fallback = stored;
      }

      return Integer.parseInt(fallback);
   }

   /**
    * Stores true under key.
    */
   public final void setFlag(String key) {
      this.putBoolean(key, true);
   }

   /**
    * The stored text, or null when none is stored (decryptValue under another name).
    */
   public final String find(String key) {
      return this.decryptValue(key);
   }

   /**
    * putBoolean under its other name.
    */
   public final void setBoolean(String key, boolean value) {
      this.putBoolean(key, value);
   }

   public final void putBoolean(String key, boolean value) {
      this.putString(key, String.valueOf(value));
   }

   /**
    * putString under its other name.
    */
   public final void put(String key, String value) {
      this.putString(key, value);
   }

   public final void putLong(long value, String key) {
      this.putString(key, String.valueOf(value));
   }

   public final void putString(String key, String value) {
      // Decrypts the current value for every key, so a stored value that fails to decrypt makes
      // any put of that key throw.
      String current = this.decryptValue(key);
      // The device id is only written while no valid one is stored and the new one is valid
      if (!key.equals("settings.deviceId") || DeviceIds.parseOrNull(current) == null && DeviceIds.parseOrNull(value) != null) {
         // Encryption and encoding run before the lock is taken. The blocking task finishes before
         // the map shows the new value.
         byte[] plainBytes = value.getBytes(Utf8Charset.CHARSET);
         byte[] encryptedBytes = this.cipher.encrypt(plainBytes, null);
         String encoded = Base64.getEncoder().encodeToString(encryptedBytes);
         synchronized (this.lock) {
            WordConverter.runBlockingDefault(new CoroutineTask5(key, this, encoded, null, 29));
            this.cache.put(key, encoded);
         }
      }
   }

   public final void remove(String key) {
      String current = this.decryptValue(key);
      // A valid device id is never removed
      if (key.equals("settings.deviceId") && DeviceIds.parseOrNull(current) != null) {
         return;
      }

      synchronized (this.lock) {
         // The blocking removal runs before the key leaves the map.
         WordConverter.runBlockingDefault(new CoroutineLambda(key, this, null, 19));
         this.cache.remove(key);
      }
   }

   public EncryptedSettings(Context context, KeysetPrimitive cipher) {
      DataStoreDelegate delegate = DataStoreHolder.delegate;
      StoreInstance store = delegate.instance;
      // Double-checked creation: the shared store is built at most once under the delegate's lock,
      // from the application context and the delegate's migrations and scope.
      if (store == null) {
         synchronized (delegate.lock) {
            if (delegate.instance == null) {
               Context applicationContext = context.getApplicationContext();
               Transformer migrations = delegate.migrations;
               delegate.instance = StoreFactory.create(
                  (List)migrations.transform(applicationContext), delegate.scope, new StoreFileProducer(applicationContext, delegate)
               );
            }

            store = delegate.instance;
         }
      }

      this.dataStore = store;
      this.cipher = cipher;
      this.lock = new Object();
      // Construction waits for this blocking load before the object is usable.
      this.cache = (Map)WordConverter.runBlocking(EmptyContext.INSTANCE, new DataMapLoader(this, null, 0));
   }
}
