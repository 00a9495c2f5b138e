package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.aead.PredefinedAeadParameters;

import java.security.GeneralSecurityException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EncryptedSettingsTest {

    private static KeysetPrimitive newKey() throws GeneralSecurityException {
        AeadConfig.register();
        return AeadKeysetPrimitive.of(KeysetHandle.generateNew(PredefinedAeadParameters.AES256_GCM));
    }

    @Test
    public void valuesAreStoredEncryptedAndReadBack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        KeysetPrimitive key = newKey();
        EncryptedSettings settings = new EncryptedSettings(context, key);

        settings.putString("settings.test.name", "alice");
        settings.putBoolean("settings.test.flag", true);
        settings.putLong(42L, "settings.test.count");
        assertEquals("alice", settings.getString("settings.test.name", "none"));
        assertTrue(settings.getBoolean("settings.test.flag", false));
        assertEquals(42L, settings.getLong(7L, "settings.test.count"));
        // Absent keys give the defaults.
        assertEquals("none", settings.getString("settings.test.absent", "none"));
        assertEquals(7L, settings.getLong(7L, "settings.test.absent"));
        // The stored text is the ciphertext, not the value.
        assertFalse(String.valueOf(settings.cache.get("settings.test.name")).contains("alice"));

        // A store opened later loads the written values.
        EncryptedSettings reopened = new EncryptedSettings(context, key);
        assertEquals("alice", reopened.getString("settings.test.name", "none"));

        reopened.remove("settings.test.name");
        assertFalse(reopened.contains("settings.test.name"));
        assertNull(new EncryptedSettings(context, key).decryptValue("settings.test.name"));

        // Another key cannot read the values.
        try {
            new EncryptedSettings(context, newKey()).getString("settings.test.flag", "none");
            fail("a value was decrypted with another key");
        } catch (Exception e) {
            assertTrue(e instanceof GeneralSecurityException);
        }
    }

    @Test
    public void aValidDeviceIdIsNeverReplacedOrRemoved() throws Exception {
        EncryptedSettings settings = new EncryptedSettings(RuntimeEnvironment.getApplication(), newKey());
        String first = "A".repeat(64);
        String second = "B".repeat(64);

        // An invalid id is not written while none is stored.
        settings.putString("settings.deviceId", "short");
        assertNull(settings.decryptValue("settings.deviceId"));

        settings.putString("settings.deviceId", first);
        settings.putString("settings.deviceId", second);
        settings.remove("settings.deviceId");
        assertEquals(first, settings.decryptValue("settings.deviceId"));
    }
}
