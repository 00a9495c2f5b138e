package unnamed;

/**
 * The stored file-share access key. It is kept as JSON under settings.fileShare.accessKey; with
 * nothing stored, or a stored value that does not decode, the key is empty and off.
 */
public final class AccessKeyDefaults {
    // The same JSON settings that AppSettings reads and writes its stored lists with
    public static final ChannelWrapper json = ErrorMapper2.create(new LazyKeyCache(21));

    private AccessKeyDefaults() {
    }

    public static FileShareAccessKeyConfig load(EncryptedSettings settings) {
        String stored = settings.decryptValue("settings.fileShare.accessKey");
        if (stored == null || stored.trim().isEmpty()) {
            return new FileShareAccessKeyConfig();
        }

        try {
            return (FileShareAccessKeyConfig) json.decodeFromString((ValueSerializer) FileShareAccessKeyConfig.Companion.serializer(), stored);
        } catch (Throwable e) {
            return new FileShareAccessKeyConfig();
        }
    }

    /** The stored key, under the name the share requests read it by. */
    public static FileShareAccessKeyConfig read(EncryptedSettings settings) {
        return load(settings);
    }

    /** Only a key that is not blank can match; the settings ask for one before turning the check on. */
    public static boolean isValid(String key) {
        return !key.trim().isEmpty();
    }
}
