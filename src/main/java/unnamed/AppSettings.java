/*
 * Loads the app's persisted settings from an EncryptedSettings store into observable ValueState
 * holders when constructed, and exposes each one through a read-only StateView that observers
 * collect. Setters write the store first, then update the in-memory state, then announce the
 * change through SettingsEvents under the same key used for storage. For string settings missing
 * from the store, the constructor supplies defaults: an empty device id and download directory, an
 * empty share-path list, the System theme mode and a fixed color seed. Two more views come from an
 * AppRuntime built on the same store. The autoStart and autoStartOnOpen setters keep those two
 * flags from both being true.
 */
package unnamed;

import java.util.List;

public final class AppSettings {
    /**
     * Backing store, shared with the AppRuntime; every setter here writes to it before updating
     * the matching state.
     */
    public final EncryptedSettings settings;
    /**
     * Built from the same store; its cache and state fields supply runtimeCacheFlow and
     * runtimeStateFlow.
     */
    public final AppRuntime stateHolder;
    /**
     * JSON codec used only for the share-path list; the access key is encoded with
     * AccessKeyDefaults.json instead.
     */
    public final ChannelWrapper json;
    /**
     * Set only at construction, from the stored device id or an empty string; this class has no
     * setter for it.
     */
    public final ValueState deviceIdSource;
    public final StateView deviceIdFlow;
    /**
     * Its backing state is never kept in a field, so the platform name stays fixed for this
     * object's life.
     */
    public final StateView platformNameFlow;
    public final ValueState fileShareEnabledState;
    public final StateView fileShareEnabledFlow;
    /**
     * Holds an Integer; 12040 is the default passed to getInt, and no setter in this class changes
     * it.
     */
    public final ValueState fileSharePortState;
    public final StateView fileSharePortFlow;
    public final ValueState accessKeyState;
    public final StateView accessKeyFlow;
    public final ValueState autoAuthorizeState;
    public final StateView autoAuthorizeFlow;
    /**
     * Holds a Long with 2 as its default; like the device id, it is read once and has no setter
     * here.
     */
    public final ValueState autoAuthorizeRoleIdState;
    public final StateView autoAuthorizeRoleIdFlow;
    public final ValueState accountAutoConnectState;
    public final StateView accountAutoConnectFlow;
    public final ValueState remoteOpenConfirmState;
    public final StateView remoteOpenConfirmFlow;
    public final ValueState remoteOpenDirState;
    public final StateView remoteOpenDirFlow;
    public final ValueState rootRequestOnStartupState;
    public final StateView rootRequestOnStartupFlow;
    public final ValueState autoCaptureLogsState;
    public final StateView autoCaptureLogsFlow;
    /**
     * setEasyFilePort writes this value as decimal text with putString, and the constructor reads
     * it back with getInt, using 1204 as the default.
     */
    public final ValueState easyFilePortState;
    public final StateView easyFilePortFlow;
    public final ValueState autoStartState;
    public final StateView autoStartFlow;
    public final ValueState autoStartOnOpenState;
    public final StateView autoStartOnOpenFlow;
    /**
     * A List of path strings decoded from JSON by parseSharePaths; setSharePaths replaces it with
     * a deduplicated list.
     */
    public final ValueState sharePathsState;
    public final StateView sharePathsFlow;
    public final ValueState autoStopOnExitState;
    public final StateView autoStopOnExitFlow;
    public final ValueState autoApproveState;
    public final StateView autoApproveFlow;
    public final ValueState passwordAccessState;
    public final StateView passwordAccessFlow;
    public final ValueState encryptionState;
    public final StateView encryptionFlow;
    public final ValueState hideFileState;
    public final StateView hideFileFlow;
    public final ValueState tapToSendState;
    public final StateView tapToSendFlow;
    public final ValueState deviceHideFileState;
    public final StateView deviceHideFileFlow;
    public final ValueState allowDeviceShareState;
    public final StateView allowDeviceShareFlow;
    public final ValueState allowUploadState;
    public final StateView allowUploadFlow;
    public final ValueState autoUpdateLinkState;
    public final StateView autoUpdateLinkFlow;
    public final ValueState autoUpdateDeviceState;
    public final StateView autoUpdateDeviceFlow;
    /**
     * The stored text goes through ThemeModes.parse, and "System" is used when nothing is stored.
     */
    public final ValueState themeModeState;
    public final StateView themeModeFlow;
    /**
     * Both runtime views are casts of AppRuntime fields, so a field of another type fails with
     * ClassCastException during construction.
     */
    public final StateView runtimeCacheFlow;
    public final StateView runtimeStateFlow;
    // The app language setting (an AppLanguage), as the appearance screen reads it.
    public final StateView primaryFlow;
    public final ValueState dynamicColorState;
    public final StateView dynamicColorFlow;
    public final ValueState customColorEnabledState;
    public final StateView customColorEnabledFlow;
    /**
     * Kept as the raw stored string, or the fixed default seed when nothing is stored; this class
     * does not parse or validate it.
     */
    public final ValueState customColorSeedState;
    public final StateView customColorSeedFlow;

    public AppSettings(EncryptedSettings settings) {
        AppRuntime runtime = new AppRuntime(settings, 1);
        this.settings = settings;
        this.stateHolder = runtime;
        // Must be assigned before sharePathsState, because parseSharePaths reads this.json; if it
        // were assigned later, it would still be null at that point.
        this.json = ErrorMapper2.create(new LazyKeyCache(21));
        String deviceId = settings.decryptValue("settings.deviceId");
        // A null from decryptValue becomes an empty string, so this state never starts out as
        // null.
        this.deviceIdSource = ValueStates.create(deviceId == null ? "" : deviceId);
        this.deviceIdFlow = StateViews.readOnly(this.deviceIdSource);
        this.platformNameFlow = StateViews.readOnly(ValueStates.create(DeviceNetworkUtils.platform.name()));
        this.fileShareEnabledState = SettingFlows.booleanState(settings, "settings.fileShare.enabled", true);
        this.fileShareEnabledFlow = StateViews.readOnly(this.fileShareEnabledState);
        this.fileSharePortState = ValueStates.create(settings.getInt(12040, "settings.fileShare.port"));
        this.fileSharePortFlow = StateViews.readOnly(this.fileSharePortState);
        this.accessKeyState = ValueStates.create(AccessKeyDefaults.load(settings));
        this.accessKeyFlow = StateViews.readOnly(this.accessKeyState);
        this.autoAuthorizeState = SettingFlows.booleanState(settings, "settings.fileShare.autoAuthorizeDeviceConnect", false);
        this.autoAuthorizeFlow = StateViews.readOnly(this.autoAuthorizeState);
        this.autoAuthorizeRoleIdState = ValueStates.create(settings.getLong(2L, "settings.fileShare.autoAuthorizeRoleId"));
        this.autoAuthorizeRoleIdFlow = StateViews.readOnly(this.autoAuthorizeRoleIdState);
        this.accountAutoConnectState = SettingFlows.booleanState(settings, "settings.fileShare.accountDeviceAutoConnectEnabled", false);
        this.accountAutoConnectFlow = StateViews.readOnly(this.accountAutoConnectState);
        this.remoteOpenConfirmState = SettingFlows.booleanState(settings, "settings.file.remoteOpenConfirm", true);
        this.remoteOpenConfirmFlow = StateViews.readOnly(this.remoteOpenConfirmState);
        // Same null-to-empty rule as the device id.
        String remoteOpenDir = settings.decryptValue("settings.file.remoteOpenDownloadDir");
        this.remoteOpenDirState = ValueStates.create(remoteOpenDir != null ? remoteOpenDir : "");
        this.remoteOpenDirFlow = StateViews.readOnly(this.remoteOpenDirState);
        this.rootRequestOnStartupState = SettingFlows.booleanState(settings, "settings.root.requestOnStartup", false);
        this.rootRequestOnStartupFlow = StateViews.readOnly(this.rootRequestOnStartupState);
        this.autoCaptureLogsState = SettingFlows.booleanState(settings, "settings.app.autoCaptureLogs", false);
        this.autoCaptureLogsFlow = StateViews.readOnly(this.autoCaptureLogsState);
        this.easyFilePortState = ValueStates.create(settings.getInt(1204, "settings.easyFileShare.port"));
        this.easyFilePortFlow = StateViews.readOnly(this.easyFilePortState);
        this.autoStartState = SettingFlows.booleanState(settings, "settings.easyFileShare.autoStart", false);
        this.autoStartFlow = StateViews.readOnly(this.autoStartState);
        this.autoStartOnOpenState = SettingFlows.booleanState(settings, "settings.easyFileShare.autoStartOnOpen", true);
        this.autoStartOnOpenFlow = StateViews.readOnly(this.autoStartOnOpenState);
        String sharePaths = settings.decryptValue("settings.easyFileShare.sharePaths");
        // With no stored value, "[]" is decoded, which gives an empty list, just as blank or
        // malformed text does.
        this.sharePathsState = ValueStates.create(parseSharePaths(sharePaths == null ? "[]" : sharePaths));
        this.sharePathsFlow = StateViews.readOnly(this.sharePathsState);
        this.autoStopOnExitState = SettingFlows.booleanState(settings, "settings.easyFileShare.autoStopOnExit", false);
        this.autoStopOnExitFlow = StateViews.readOnly(this.autoStopOnExitState);
        this.autoApproveState = SettingFlows.booleanState(settings, "settings.easyFileShare.autoApprove", true);
        this.autoApproveFlow = StateViews.readOnly(this.autoApproveState);
        this.passwordAccessState = SettingFlows.booleanState(settings, "settings.easyFileShare.passwordAccess", false);
        this.passwordAccessFlow = StateViews.readOnly(this.passwordAccessState);
        this.encryptionState = SettingFlows.booleanState(settings, "settings.easyFileShare.encryption", false);
        this.encryptionFlow = StateViews.readOnly(this.encryptionState);
        this.hideFileState = SettingFlows.booleanState(settings, "settings.easyFileShare.hideFile", false);
        this.hideFileFlow = StateViews.readOnly(this.hideFileState);
        this.tapToSendState = SettingFlows.booleanState(settings, "settings.easyFileShare.tapToSendOnDevice", true);
        this.tapToSendFlow = StateViews.readOnly(this.tapToSendState);
        this.deviceHideFileState = SettingFlows.booleanState(settings, "settings.easyFileShare.deviceHideFile", false);
        this.deviceHideFileFlow = StateViews.readOnly(this.deviceHideFileState);
        this.allowDeviceShareState = SettingFlows.booleanState(settings, "settings.easyFileShare.allowDeviceShare", true);
        this.allowDeviceShareFlow = StateViews.readOnly(this.allowDeviceShareState);
        this.allowUploadState = SettingFlows.booleanState(settings, "settings.easyFileShare.allowUpload", false);
        this.allowUploadFlow = StateViews.readOnly(this.allowUploadState);
        this.autoUpdateLinkState = SettingFlows.booleanState(settings, "settings.easyFileShare.autoUpdateLinkShareFiles", false);
        this.autoUpdateLinkFlow = StateViews.readOnly(this.autoUpdateLinkState);
        this.autoUpdateDeviceState = SettingFlows.booleanState(settings, "settings.easyFileShare.autoUpdateDeviceShareFiles", false);
        this.autoUpdateDeviceFlow = StateViews.readOnly(this.autoUpdateDeviceState);
        String themeMode = settings.decryptValue("settings.appearance.themeMode");
        this.themeModeState = ValueStates.create(ThemeModes.parse(themeMode == null ? "System" : themeMode));
        this.themeModeFlow = StateViews.readOnly(this.themeModeState);
        this.runtimeCacheFlow = (StateView) this.stateHolder.cache;
        this.runtimeStateFlow = (StateView) this.stateHolder.state;
        // primaryFlow is the same object as runtimeCacheFlow, not a separate view over it.
        this.primaryFlow = this.runtimeCacheFlow;
        this.dynamicColorState = SettingFlows.booleanState(settings, "settings.appearance.dynamicColor", true);
        this.dynamicColorFlow = StateViews.readOnly(this.dynamicColorState);
        this.customColorEnabledState = SettingFlows.booleanState(settings, "settings.appearance.customColor.enabled", false);
        this.customColorEnabledFlow = StateViews.readOnly(this.customColorEnabledState);
        String customColorSeed = settings.decryptValue("settings.appearance.customColor.seed");
        this.customColorSeedState = ValueStates.create(customColorSeed == null ? "#6750A4" : customColorSeed);
        this.customColorSeedFlow = StateViews.readOnly(this.customColorSeedState);
        WindowOverlay captureInstance = LogCaptureController.INSTANCE;
        // Applies the loaded log-capture flag to the controller once, during construction.
        LogCaptureController.setEnabled((Boolean) this.autoCaptureLogsState.getValue());
    }

    /**
     * Decodes a JSON array of strings. Blank input returns EmptyItemList.INSTANCE without
     * decoding, and any Throwable from decoding is wrapped as a failure result that also maps to
     * that empty list. Example: ["/a","/b"] gives a two-element list, while "oops" or "  " gives
     * the empty one.
     */
    public final List parseSharePaths(String raw) {
        boolean blank = TextHelpers.isBlank(raw);
        // Fetched before the branch because both the blank case and the failure case return it.
        EmptyItemList empty = EmptyItemList.INSTANCE;
        if (blank) {
            return empty;
        }
        Object result;
        try {
            ChannelWrapper json = this.json;
            result = (List) json.decodeFromString(new ListCodec(StringCodec.INSTANCE, 0), raw);
        } catch (Throwable e) {
            // The first commit names FailureResult here, which holds an ErrorCause (see README);
            // a Throwable's failure is kotlin.Result's.
            result = new kotlin.Result.Failure(e);
        }
        // Any decoding failure falls back to the empty list.
        return (List) (Results.exceptionOrNull(result) == null ? result : empty);
    }

    /**
     * Trims the key's value, stores the config as JSON under settings.fileShare.accessKey, then
     * publishes the trimmed config. copy and trim run twice with the same arguments, but trimming
     * an already trimmed value changes nothing, so the stored and published configs carry the same
     * value. Example: a value of "  k1 " is saved and published as "k1".
     */
    public final void setAccessKey(FileShareAccessKeyConfig keyConfig) {
        FileShareAccessKeyConfig trimmed = FileShareAccessKeyConfig.copy(keyConfig, false, TextHelpers.trim(keyConfig.value).toString(), 1);
        ChannelWrapper keyJson = AccessKeyDefaults.json;
        FileShareAccessKeyConfig stored = FileShareAccessKeyConfig.copy(trimmed, false, TextHelpers.trim(trimmed.value).toString(), 1);
        this.settings.putString(
                "settings.fileShare.accessKey",
                keyJson.encodeToString((ValueSerializer) FileShareAccessKeyConfig.Companion.serializer(), stored)
        );
        // The state changes only after putString returns, so if encoding or storing throws,
        // observers keep the old config and no event fires.
        this.accessKeyState.updateState(null, trimmed);
        SettingsEvents.notifyChanged("settings.fileShare.accessKey");
    }

    /**
     * Removes duplicate paths, encodes the result with the same list codec that parseSharePaths
     * decodes with, stores it, then publishes that same list. Example: [/a, /b, /a] is saved and
     * published as [/a, /b].
     */
    public final void setSharePaths(List paths) {
        List distinctPaths = ListHelpers.toMutableList(ListHelpers.distinct(paths));
        String encoded = this.json.encodeToString(new ListCodec(StringCodec.INSTANCE, 0), distinctPaths);
        // If encoding or storing throws, neither the state nor the listeners see the new list.
        this.settings.putString("settings.easyFileShare.sharePaths", encoded);
        this.sharePathsState.updateState(null, distinctPaths);
        SettingsEvents.notifyChanged("settings.easyFileShare.sharePaths");
    }

    /**
     * No range check is made: 0, negative numbers and values above 65535 are all stored and
     * published as given.
     */
    public final void setEasyFilePort(int port) {
        this.settings.putString("settings.easyFileShare.port", String.valueOf(port));
        this.easyFilePortState.updateState(null, Integer.valueOf(port));
        SettingsEvents.notifyChanged("settings.easyFileShare.port");
    }

    /**
     * Enabling first switches autoStartOnOpen off through its own setter, which stores and
     * notifies that key before this one is written. That inner call passes false, so it skips its
     * own check and cannot call back into this method. Disabling leaves the other flag untouched.
     */
    public final void setAutoStart(boolean autoStart) {
        // autoStart and autoStartOnOpen are mutually exclusive
        if (autoStart) {
            ValueState autoStartOnOpenToggle = this.autoStartOnOpenState;
            if ((Boolean) autoStartOnOpenToggle.getValue()) {
                this.setAutoStartOnOpen(false);
            }
        }

        SettingsWriter.putBoolean(this.settings, "settings.easyFileShare.autoStart", autoStart);
        this.autoStartState.updateState(null, Boolean.valueOf(autoStart));
        SettingsEvents.notifyChanged("settings.easyFileShare.autoStart");
    }

    /**
     * Mirror of setAutoStart. Example: with autoStart on, setAutoStartOnOpen(true) stores and
     * notifies autoStart=false first, then autoStartOnOpen=true, leaving exactly one flag on.
     */
    public final void setAutoStartOnOpen(boolean autoStartOnOpen) {
        if (autoStartOnOpen) {
            ValueState autoStartToggle = this.autoStartState;
            if ((Boolean) autoStartToggle.getValue()) {
                this.setAutoStart(false);
            }
        }

        SettingsWriter.putBoolean(this.settings, "settings.easyFileShare.autoStartOnOpen", autoStartOnOpen);
        this.autoStartOnOpenState.updateState(null, Boolean.valueOf(autoStartOnOpen));
        SettingsEvents.notifyChanged("settings.easyFileShare.autoStartOnOpen");
    }

    /**
     * This and each boolean setter after it follow the same order: store, update the state, then
     * notify, so a listener reacting to the notification reads the new value from the flow.
     */
    public final void setAutoApprove(boolean autoApprove) {
        SettingsWriter.putBoolean(this.settings, "settings.easyFileShare.autoApprove", autoApprove);
        this.autoApproveState.updateState(null, Boolean.valueOf(autoApprove));
        SettingsEvents.notifyChanged("settings.easyFileShare.autoApprove");
    }

    public final void setPasswordAccess(boolean passwordAccess) {
        SettingsWriter.putBoolean(this.settings, "settings.easyFileShare.passwordAccess", passwordAccess);
        this.passwordAccessState.updateState(null, Boolean.valueOf(passwordAccess));
        SettingsEvents.notifyChanged("settings.easyFileShare.passwordAccess");
    }

    public final void setAllowUpload(boolean allowUpload) {
        SettingsWriter.putBoolean(this.settings, "settings.easyFileShare.allowUpload", allowUpload);
        this.allowUploadState.updateState(null, Boolean.valueOf(allowUpload));
        SettingsEvents.notifyChanged("settings.easyFileShare.allowUpload");
    }

    public final void setAutoUpdateLinkShareFiles(boolean autoUpdate) {
        SettingsWriter.putBoolean(this.settings, "settings.easyFileShare.autoUpdateLinkShareFiles", autoUpdate);
        this.autoUpdateLinkState.updateState(null, Boolean.valueOf(autoUpdate));
        SettingsEvents.notifyChanged("settings.easyFileShare.autoUpdateLinkShareFiles");
    }

    public final void setAutoUpdateDeviceShareFiles(boolean autoUpdate) {
        SettingsWriter.putBoolean(this.settings, "settings.easyFileShare.autoUpdateDeviceShareFiles", autoUpdate);
        this.autoUpdateDeviceState.updateState(null, Boolean.valueOf(autoUpdate));
        SettingsEvents.notifyChanged("settings.easyFileShare.autoUpdateDeviceShareFiles");
    }

    public final void setFileShareEnabled(boolean enabled) {
        SettingsWriter.putBoolean(this.settings, "settings.fileShare.enabled", enabled);
        this.fileShareEnabledState.updateState(null, Boolean.valueOf(enabled));
        SettingsEvents.notifyChanged("settings.fileShare.enabled");
    }

    public final void setAutoAuthorizeDeviceConnect(boolean enabled) {
        SettingsWriter.putBoolean(this.settings, "settings.fileShare.autoAuthorizeDeviceConnect", enabled);
        this.autoAuthorizeState.updateState(null, Boolean.valueOf(enabled));
        SettingsEvents.notifyChanged("settings.fileShare.autoAuthorizeDeviceConnect");
    }

    public final void setAccountDeviceAutoConnectEnabled(boolean enabled) {
        SettingsWriter.putBoolean(this.settings, "settings.fileShare.accountDeviceAutoConnectEnabled", enabled);
        this.accountAutoConnectState.updateState(null, Boolean.valueOf(enabled));
        SettingsEvents.notifyChanged("settings.fileShare.accountDeviceAutoConnectEnabled");
    }

    public final void setRemoteOpenConfirm(boolean confirm) {
        SettingsWriter.putBoolean(this.settings, "settings.file.remoteOpenConfirm", confirm);
        this.remoteOpenConfirmState.updateState(null, Boolean.valueOf(confirm));
        SettingsEvents.notifyChanged("settings.file.remoteOpenConfirm");
    }
}
