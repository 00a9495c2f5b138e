/*
 * Applies the value a settings dialog returns and hides the dialog by setting dialogVisible to
 * false. When kind is 0, the value is stored as the custom color seed. For any other kind, a
 * non-null DnsChallengeState's challenge is stored as the remote-open download directory. In both
 * branches the setting is written into appSettings.settings and the matching state flow is
 * updated. Both branches return UnitValue.
 */
package unnamed;

public final class SettingsSaveCallback implements Transformer {
    // 0: custom color seed; any other value: remote-open download directory
    public final int kind;
    public final MutableScreenState dialogVisible;
    public final AppSettings appSettings;

    public SettingsSaveCallback(AppSettings appSettings, MutableScreenState mutableScreenState, int i) {
        this.kind = i;
        this.appSettings = appSettings;
        this.dialogVisible = mutableScreenState;
    }

    @Override
    public final Object transform(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableScreenState mutableScreenState = this.dialogVisible;
        AppSettings appSettings = this.appSettings;
        switch (this.kind) {
            case 0:
                String seed = (String) obj;
                // A null seed fails here with NullPointerException before any setting is stored,
                // so the dialog stays visible.
                seed.getClass();
                appSettings.settings.put("settings.appearance.customColor.seed", seed);
                SettingValueFlow stateFlow = appSettings.customColorSeedState;
                stateFlow.getClass();
                stateFlow.updateState(null, seed);
                // Only the color seed branch calls notifySettingChanged; the download directory
                // branch updates just the map and its flow.
                SettingsNotifier.notifySettingChanged("settings.appearance.customColor.seed");
                mutableScreenState.setValue(Boolean.FALSE);
                return unitValue;
            default:
                DnsChallengeState dnsChallengeState = (DnsChallengeState) obj;
                // The dialog is hidden before the null check, so it closes even when no value came
                // back.
                mutableScreenState.setValue(Boolean.FALSE);
                // A null value saves nothing and leaves the stored directory and its flow
                // unchanged.
                if (dnsChallengeState != null) {
                    String str = dnsChallengeState.challenge;
                    // A null challenge fails here with NullPointerException after the dialog is
                    // already hidden.
                    str.getClass();
                    appSettings.settings.put("settings.file.remoteOpenDownloadDir", str);
                    SettingValueFlow stateFlow2 = appSettings.remoteOpenDirState;
                    stateFlow2.getClass();
                    stateFlow2.updateState(null, str);
                }
                return unitValue;
        }
    }
}
