package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The easy file share page's scaffold content: the settings list inside the scaffold's padding.
 * The list content is remembered and built again when one of the compared inputs changes.
 */
public final class EasyFileShareContent implements ContentFunction2 {
    public final MutableValue portState;
    public final MutableValue autoStartState;
    public final AppSettings model;
    public final CoroutineScope scope;
    public final boolean autoStartEnabled;
    public final MutableValue sharePathsState;
    public final MutableValue autoStartOnOpenState;
    public final MutableValue autoStopOnExitState;
    public final MutableValue autoApproveState;
    public final MutableValue passwordAccessState;
    public final MutableValue encryptionState;
    public final MutableValue hideFileState;
    public final MutableValue allowUploadState;
    public final EasyShareHost serverModel;
    public final MutableValue autoUpdateLinkState;
    public final MutableValue allowDeviceShareState;
    public final MutableValue tapToSendState;
    public final MutableValue autoUpdateDeviceState;
    public final MutableValue deviceHideFileState;
    public final MutableValue showPortDialog;
    public final MessageHostState messageHost;
    public final MutableValue showFolderPicker;

    public EasyFileShareContent(MutableValue portState, MutableValue autoStartState, AppSettings model, CoroutineScope scope, boolean autoStartEnabled,
                                MutableValue sharePathsState, MutableValue autoStartOnOpenState, MutableValue autoStopOnExitState, MutableValue autoApproveState,
                                MutableValue passwordAccessState, MutableValue encryptionState, MutableValue hideFileState, MutableValue allowUploadState,
                                EasyShareHost serverModel, MutableValue autoUpdateLinkState, MutableValue allowDeviceShareState, MutableValue tapToSendState,
                                MutableValue autoUpdateDeviceState, MutableValue deviceHideFileState, MutableValue showPortDialog, MessageHostState messageHost,
                                MutableValue showFolderPicker) {
        this.portState = portState;
        this.autoStartState = autoStartState;
        this.model = model;
        this.scope = scope;
        this.autoStartEnabled = autoStartEnabled;
        this.sharePathsState = sharePathsState;
        this.autoStartOnOpenState = autoStartOnOpenState;
        this.autoStopOnExitState = autoStopOnExitState;
        this.autoApproveState = autoApproveState;
        this.passwordAccessState = passwordAccessState;
        this.encryptionState = encryptionState;
        this.hideFileState = hideFileState;
        this.allowUploadState = allowUploadState;
        this.serverModel = serverModel;
        this.autoUpdateLinkState = autoUpdateLinkState;
        this.allowDeviceShareState = allowDeviceShareState;
        this.tapToSendState = tapToSendState;
        this.autoUpdateDeviceState = autoUpdateDeviceState;
        this.deviceHideFileState = deviceHideFileState;
        this.showPortDialog = showPortDialog;
        this.messageHost = messageHost;
        this.showFolderPicker = showFolderPicker;
    }

    @Override
    public final Object invoke(Object padding, Object rawComposer, Object rawChanged) {
        int changed = (Integer) rawChanged;
        UiComposerImpl composer = (UiComposerImpl) rawComposer;
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        if (composer.shouldRun(changed & 1, (changed & 19) != 18)) {
            UiModifier padded = Paddings.paddingValues(FillModifiers.fillSize, padding);
            boolean inputsChanged = composer.changed(this.autoStartEnabled) | composer.changed(this.portState) | composer.changed(this.showPortDialog)
                    | composer.changedInstance(this.model) | composer.changedInstance(this.scope) | composer.changed(this.passwordAccessState)
                    | composer.changedInstance(this.messageHost) | composer.changed(this.showFolderPicker) | composer.changed(this.sharePathsState)
                    | composer.changed(this.autoStopOnExitState) | composer.changed(this.hideFileState) | composer.changed(this.autoStartState)
                    | composer.changed(this.autoStartOnOpenState) | composer.changed(this.encryptionState) | composer.changed(this.autoUpdateLinkState)
                    | composer.changedInstance(this.serverModel) | composer.changed(this.autoApproveState) | composer.changed(this.allowUploadState)
                    | composer.changed(this.tapToSendState) | composer.changed(this.deviceHideFileState) | composer.changed(this.allowDeviceShareState)
                    | composer.changed(this.autoUpdateDeviceState);
            Object content = composer.rememberedValue();
            if (inputsChanged || content == ComposerConstants.empty) {
                content = new SettingsListContent(this.autoStartEnabled, this.portState, this.showPortDialog, this.model, this.scope,
                        this.passwordAccessState, (Notifier) this.messageHost, this.showFolderPicker, this.sharePathsState,
                        this.autoStopOnExitState, this.hideFileState, this.autoStartState, this.autoStartOnOpenState, this.encryptionState,
                        this.autoUpdateLinkState, this.serverModel, this.autoApproveState, this.allowUploadState, this.tapToSendState,
                        this.deviceHideFileState, this.allowDeviceShareState, this.autoUpdateDeviceState);
                composer.updateRememberedValue(content);
            }
            pa9.a(false, null, padded, false, null, null, null, null, null, null, null, 0.0F, 0.0F, 0.0F, null,
                    null, 0, content, composer, 0, 0, 524283);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
