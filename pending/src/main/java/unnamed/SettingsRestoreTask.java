/*
 * Restores a settings snapshot after several gates and reports the outcome as an ApiSuccess or
 * ApiFailure result. Without consent it returns the error result; a pending key or a stored
 * timestamp other than localTimestamp yields FALSE; a crypto key conflicting with expectedKey or a
 * failed snapshot sync yields a failure. Otherwise it flags a restore in progress, runs the
 * content slots in order, applies and saves the snapshot into settingsMap, advances the last sync
 * timestamp and, for some keys, refreshes through the retry policy.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class SettingsRestoreTask implements ActionCallback {
    public final EncryptedSettings store;
    public final SettingsSync refresher;
    public final SyncSnapshot snapshot;
    public final long localTimestamp;
    public final String expectedKey;
    public final String settingsKey;
    public final ContentSlots context;
    public final Map settingsMap;

    public SettingsRestoreTask(EncryptedSettings encryptedSettings, SettingsSync settingsSync, SyncSnapshot syncSnapshot, long localTimestamp, String expectedKey, String settingsKey, ContentSlots contentSlots, Map map) {
        this.store = encryptedSettings;
        this.refresher = settingsSync;
        this.snapshot = syncSnapshot;
        this.localTimestamp = localTimestamp;
        this.expectedKey = expectedKey;
        this.settingsKey = settingsKey;
        this.context = contentSlots;
        this.settingsMap = map;
    }

    @Override
    public final Object invoke() {
        // Delegates so both entry points follow one path.
        return call();
    }

    @Override
    public final Object call() {
        SettingsSync settingsSync = this.refresher;
        ContentSlots contentSlots = this.context;
        EncryptedSettings encryptedSettings = this.store;
        if (!AppHelpers3.hasPrivacyConsent(encryptedSettings)) {
            return SettingsSync.errorResult();
        }
        SyncSnapshot syncSnapshot = this.snapshot;
        String key = syncSnapshot.key;
        // A mismatch here means the value stored under key is no longer localTimestamp, so nothing
        // is applied and FALSE is returned rather than a failure.
        if (SettingsSync.hasPendingKey(encryptedSettings, this.settingsKey, key) || SharedHelpers.getLongSetting(encryptedSettings, key) != this.localTimestamp) {
            return new ApiSuccess(Boolean.FALSE);
        }
        SettingsCrypto settingsCrypto = SettingsCrypto.instance;
        String cryptoKey = SettingsCrypto.getCryptoKey();
        String expected = this.expectedKey;
        // With expectedKey set, it fails when key is settingsKey and a non-null crypto key
        // differs, or when key is a sync key and the crypto key is not equal, null included; e.g.
        // a null crypto key can fail only the second test.
        if (expected != null && ((key.equals(this.settingsKey) && cryptoKey != null && !cryptoKey.equals(expected)) || (HeaderUtil.isSyncKey(key) && !Equality.nullSafeEquals(cryptoKey, expected)))) {
            ErrorMessages errorMessages = LocalizedStrings.fallback;
            return new ApiFailure(LocalizedStrings.localizedText19(), null, null, null, 14);
        }
        if (!UiHelpers.syncSnapshots(cryptoKey, CollectionsKt2.toList(syncSnapshot))) {
            ErrorMessages errorMessages2 = LocalizedStrings.fallback;
            return new ApiFailure(LocalizedStrings.localizedText11(), null, null, null, 14);
        }
        Ref.BooleanRef config = new Ref.BooleanRef();
        // The finally block removes this flag even when a slot throws, unless FlagAction set
        // config.element to true.
        encryptedSettings.putString("settings.sync.restoreInProgress", String.valueOf(true));
        try {
            MiscUtils2.runSequentially(CollectionsKt2.toList(contentSlots), new FlagAction(config, 0), 0);
        } finally {
            if (!config.element) {
                encryptedSettings.remove("settings.sync.restoreInProgress");
            }
        }
        Map map = this.settingsMap;
        HeaderUtil.applySnapshot(syncSnapshot, map);
        HeaderUtil.saveSettings(encryptedSettings, map);
        Number number = syncSnapshot.timestamp;
        if (number != null) {
            long timestamp = number.longValue();
            // Taking the max with the stored value (default 1) keeps the last timestamp from
            // moving backward.
            encryptedSettings.putLong(Math.max(encryptedSettings.getLong(1L, "settings.sync.lastTimestamp"), timestamp), "settings.sync.lastTimestamp");
        }
        if (uda.f(key) != null) {
            try {
                settingsSync.retryPolicy.refresh();
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                String curTimeStr = ComposeRuntimeUtils.currentTime();
                LogSink logSink = Logger2.instance;
                ProviderHelpers.appendAndLogError(LogFormat.concat("[", SessionHelper.formatTimestamp(), "] [ERROR] [", curTimeStr, "] "),
                        "\u540c\u6b65\u914d\u7f6e\u540e\u5237\u65b0\u754c\u9762\u5931\u8d25", LogLevel.ERROR, null);
            }
        }
        return new ApiSuccess(Boolean.TRUE);
    }
}
