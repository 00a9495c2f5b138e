/*
 * Reads and interprets a stored data-encryption key setting. readStoredKey parses the raw key from
 * SettingsCrypto as JSON and returns JsonNull when there is no key. load turns such a JSON value
 * into ContentSlots, with one layout for an empty key and another for a present one.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;

public final class DataEncryptionKeyProvider implements KeyProvider {
    public final EncryptedSettings settings;

    public DataEncryptionKeyProvider(EncryptedSettings settings) {
        settings.getClass();
        this.settings = settings;
    }

    @Override
    public final ContentSlots load(JsonElement value) {
        String str = null;
        // The parameter is already a JsonElement, so this check only filters out null.
        JsonElement jsonElement = value instanceof JsonElement ? (JsonElement) value : null;
        if (jsonElement != null) {
            String content = jsonElement instanceof JsonNull ? null : jsonElement.getContent();
            if (content != null) {
                str = TextHelpers.trim(content).toString();
            }
        }
        // A missing value, JSON null and whitespace-only text all end up here as an empty string,
        // so each takes the empty-key branch below.
        if (str == null) {
            str = "";
        }
        if (str.length() == 0) {
            return new ContentSlots(new SerializerProvider2(2), null, null, null, null, 30);
        }
        // One Holder is passed to both actions so that they share the same reference.
        Holder byteRef = new Holder();
        return new ContentSlots(new DispatchingAction(byteRef, this, str, 16), new MultiTask(4, byteRef, this), null, null, null, 28);
    }

    @Override
    public final Object readStoredKey(Continuation3 continuation3) {
        SettingsCrypto settingsCrypto = SettingsCrypto.instance;
        String cryptoKey = SettingsCrypto.getCryptoKey();
        JsonElement jsonElementParse = cryptoKey != null ? JsonPrimitives.parse(cryptoKey) : null;
        return jsonElementParse == null ? JsonNull.INSTANCE : jsonElementParse;
    }

    @Override
    public final String getKey() {
        return "app.secrets.dataEncryptionKey";
    }
}
