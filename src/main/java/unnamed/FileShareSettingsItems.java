package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The file share settings list's items: the share switch and its port, the access key, automatic
 * authorization of device connections and its role, automatic connection of account devices,
 * and the confirmation and download folder for opening remote files. Rebuilt by the screen's
 * content whenever one of the compared inputs changes.
 */
public final class FileShareSettingsItems implements Transformer {
    public final CoroutineScope scope;
    public final AppSettings settings;
    public final SessionToken enabledState;
    public final Notifier notifier;
    public final SessionToken portState;
    public final MutableScreenState portDialogState;
    public final SessionToken accessKeyState;
    public final MutableScreenState accessKeyNoticeState;
    public final MutableScreenState accessKeyDialogState;
    public final SessionToken autoAuthorizeState;
    public final SessionToken accountAutoConnectState;
    public final ListHolder roles;
    public final MutableScreenState roleDialogState;
    public final String roleName;
    public final SessionToken remoteOpenConfirmState;
    public final MutableScreenState folderDialogState;
    public final String downloadDir;

    public FileShareSettingsItems(CoroutineScope scope, AppSettings settings, SessionToken enabledState, Notifier notifier, SessionToken portState,
               MutableScreenState portDialogState, SessionToken accessKeyState, MutableScreenState accessKeyNoticeState,
               MutableScreenState accessKeyDialogState, SessionToken autoAuthorizeState, SessionToken accountAutoConnectState,
               ListHolder roles, MutableScreenState roleDialogState, String roleName, SessionToken remoteOpenConfirmState,
               MutableScreenState folderDialogState, String downloadDir) {
        this.scope = scope;
        this.settings = settings;
        this.enabledState = enabledState;
        this.notifier = notifier;
        this.portState = portState;
        this.portDialogState = portDialogState;
        this.accessKeyState = accessKeyState;
        this.accessKeyNoticeState = accessKeyNoticeState;
        this.accessKeyDialogState = accessKeyDialogState;
        this.autoAuthorizeState = autoAuthorizeState;
        this.accountAutoConnectState = accountAutoConnectState;
        this.roles = roles;
        this.roleDialogState = roleDialogState;
        this.roleName = roleName;
        this.remoteOpenConfirmState = remoteOpenConfirmState;
        this.folderDialogState = folderDialogState;
        this.downloadDir = downloadDir;
    }

    @Override
    public final Object transform(Object obj) {
        ComposerScope composerScope = (ComposerScope) obj;
        composerScope.getClass();
        FileShareSettingsUi.items(composerScope, this);
        return UnitValue.INSTANCE;
    }
}
