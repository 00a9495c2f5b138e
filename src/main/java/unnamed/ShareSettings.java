/*
 * Exposes file-sharing settings read from an EncryptedSettings store kept in a static field that
 * starts as uda.settings. Each accessor first checks the store and raises a lateinit error if it
 * is null, then reads one key. getSharePaths also decodes a JSON list with a lazily created codec.
 * Because static initializers run in order, settings is assigned before the static block creates
 * INSTANCE and codecLazy.
 */
package unnamed;

import java.util.List;

public final class ShareSettings {
    public static final SynchronizedLazyImpl codecLazy;
    public static final ShareSettings INSTANCE;
    /**
     * Static and non-final, so every accessor reads whatever store is assigned at call time.
     */
    public static EncryptedSettings settings = uda.settings;

    static {
        ShareSettings shareSettings = new ShareSettings();
        INSTANCE = shareSettings;
        codecLazy = new SynchronizedLazyImpl(new IndexedDefaultProvider(12));
    }

    public static boolean isDeviceHideFile() {
        EncryptedSettings encryptedSettings = settings;
        if (encryptedSettings == null) {
            Objects2.throwLateinitError("settings");
            // If throwLateinitError ever returns, throw null still ends this branch with a
            // NullPointerException.
            throw null;
        }
        return encryptedSettings.getBoolean("settings.easyFileShare.deviceHideFile", false);
    }

    /**
     * The option a device share starts with: whether the files are hidden on the device.
     */
    public static boolean isDefaultEnabled() {
        return isDeviceHideFile();
    }

    public static boolean isHideFile() {
        EncryptedSettings encryptedSettings = settings;
        if (encryptedSettings == null) {
            Objects2.throwLateinitError("settings");
            throw null;
        }
        return encryptedSettings.getBoolean("settings.easyFileShare.hideFile", false);
    }

    public static int getPort() {
        EncryptedSettings encryptedSettings = settings;
        if (encryptedSettings == null) {
            Objects2.throwLateinitError("settings");
            throw null;
        }
        return encryptedSettings.getInt(1204, "settings.easyFileShare.port");
    }

    public static List getSharePaths() {
        Object emptyList = EmptyItems.c;
        EncryptedSettings encryptedSettings = settings;
        if (encryptedSettings == null) {
            Objects2.throwLateinitError("settings");
            throw null;
        }
        String strDecryptValue = encryptedSettings.decryptValue("settings.easyFileShare.sharePaths");
        if (strDecryptValue == null) {
            // A missing value is treated as an empty JSON array, so the code below still runs.
            strDecryptValue = "[]";
        }
        Object userValue;
        try {
            // A blank string skips the codec. Any Throwable from decoding is captured in an ik9
            // instead of propagating, and the check below then returns the empty list.
            userValue = StringChecks.isBlank(strDecryptValue) ? emptyList : (List) ((JsonCodec) codecLazy.getValue()).decode(new ListElementSerializer(iab.a, 0), strDecryptValue);
        } catch (Throwable th) {
            userValue = new ik9(th);
        }
        // A failed parse falls back to the empty list.
        return (List) (jk9.b(userValue) == null ? userValue : emptyList);
    }
}
