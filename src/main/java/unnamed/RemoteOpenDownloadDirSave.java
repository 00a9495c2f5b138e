package unnamed;

/**
 * Turns the file share settings' folder dialog result into the stored remote-open download
 * directory.
 */
public final class RemoteOpenDownloadDirSave implements Transformer {
    public final int kind;
    public final MutableScreenState dialogVisible;
    public final AppSettings appSettings;

    public RemoteOpenDownloadDirSave(AppSettings appSettings, MutableScreenState mutableScreenState) {
        this.kind = 1;
        this.appSettings = appSettings;
        this.dialogVisible = mutableScreenState;
    }

    @Override
    public final Object transform(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableScreenState mutableScreenState = this.dialogVisible;
        AppSettings appSettings = this.appSettings;
        switch (this.kind) {
            default:
                DnsChallengeState dnsChallengeState = (DnsChallengeState) obj;
                // The dialog closes before the null check, so a null result still closes it
                // without changing the setting.
                mutableScreenState.setValue(Boolean.FALSE);
                if (dnsChallengeState != null) {
                    String str = dnsChallengeState.challenge;
                    str.getClass();
                    appSettings.settings.put("settings.file.remoteOpenDownloadDir", str);
                    ValueState stateFlow2 = appSettings.remoteOpenDirState;
                    stateFlow2.getClass();
                    stateFlow2.updateState(null, str);
                }
                return unitValue;
        }
    }
}
