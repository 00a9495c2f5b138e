/*
 * Composable body for a share-target screen. Each pass either skips or derives a NodeAccess of
 * option flags from the stored settings and the current request, target and share states. It
 * builds or reuses one callback per action, each keyed on the inputs it captures, and passes the
 * flags and callbacks to ShareTargetUiKt.showContent. All inputs are fixed at construction and
 * read again on every pass.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Set;

/**
 * Holds every input the screen needs; the fields are final and only read inside invoke.
 */
public final class ShareTargetContent implements SuspendBiFunction {
    /**
     * Base option flags; invoke narrows several of them using the request and current state before
     * passing them on.
     */
    public final NodeAccess settings;
    public final FileSimpleInfo shareRequest;
    public final boolean isLocal;
    public final boolean isPreview;
    public final Context3 shareTarget;
    public final NetworkStore uploadQueue;
    public final MutableScreenState onResult;
    public final String accountName;
    public final CoroutineScope scope;
    public final SessionToken targetState;
    public final FileSelectionViewModel uploader;
    public final SessionToken sharesState;
    public final ActionCallback errorHandler;
    public final FileFavoriteStore pathResolver;
    public final EasyShareHost permissions;
    public final ci6 clipboard;
    public final StorageRepository navigator;
    public final MutableScreenState onDismiss;
    public final Notifier analytics;
    public final SessionToken excludedTypes;
    public final MutableScreenState onError;

    public ShareTargetContent(NodeAccess settings, FileSimpleInfo shareRequest, boolean isLocal, boolean isPreview, Context3 shareTarget, NetworkStore uploadQueue, MutableScreenState onResult, String accountName, CoroutineScope scope, SessionToken targetState, FileSelectionViewModel uploader, SessionToken sharesState, ActionCallback errorHandler, FileFavoriteStore pathResolver, EasyShareHost permissions, ci6 clipboard, StorageRepository navigator, MutableScreenState onDismiss, Notifier analytics, SessionToken excludedTypes, MutableScreenState onError) {
        this.settings = settings;
        this.shareRequest = shareRequest;
        this.isLocal = isLocal;
        this.isPreview = isPreview;
        this.shareTarget = shareTarget;
        this.uploadQueue = uploadQueue;
        this.onResult = onResult;
        this.accountName = accountName;
        this.scope = scope;
        this.targetState = targetState;
        this.uploader = uploader;
        this.sharesState = sharesState;
        this.errorHandler = errorHandler;
        this.pathResolver = pathResolver;
        this.permissions = permissions;
        this.clipboard = clipboard;
        this.navigator = navigator;
        this.onDismiss = onDismiss;
        this.analytics = analytics;
        this.excludedTypes = excludedTypes;
        this.onError = onError;
    }

    @Override
    public final Object invoke(Object composerObj, Object flags) {
        dg1 composer = (dg1) composerObj;
        int flagsInt = ((Number) flags).intValue();
        // shouldCompose is false only when the two low bits of flags equal 2. For example, flags 6
        // gives 6&3 = 2, so false; flags 3 gives 3, so true.
        boolean shouldCompose = (flagsInt & 3) != 2;
        int changed = flagsInt & 1;
        l95 composerImpl = (l95) composer;
        if (composerImpl.V(changed, shouldCompose)) {
            SessionToken targetState = this.targetState;
            boolean hasTarget = ShareTargetUtils.checkTarget(targetState);
            SessionToken sharesState = this.sharesState;
            boolean hasShares = ShareTargetUtils.checkShares(sharesState);
            Context3 shareTarget = this.shareTarget;
            int hasShareTarget;
            if (shareTarget != null) {
                hasShareTarget = 1;
            } else {
                hasShareTarget = 0;
            }
            FileSimpleInfo shareRequest = this.shareRequest;
            String protocolId = shareRequest.protocolId;
            boolean isDirectory = shareRequest.isDirectory;
            int notShare;
            // notShare is 1 for every protocol other than SourceType.Share.
            if (shareRequest.protocol != SourceType.Share) {
                notShare = 1;
            } else {
                notShare = 0;
            }
            NodeAccess settings = this.settings;
            boolean targetEnabled;
            // The target option needs the setting, a non-directory request and a non-null share
            // target; targetDetailsEnabled also depends on this result.
            if (settings.targetEnabled && !isDirectory && hasShareTarget != 0) {
                targetEnabled = true;
            } else {
                targetEnabled = false;
            }
            boolean targetDetailsEnabled = targetEnabled && settings.targetDetailsEnabled;
            boolean remoteSetting = settings.remoteEnabled;
            boolean isLocal = this.isLocal;
            // Remote is offered only for non-Share protocols that have a target or shares, and
            // never for local or preview requests. A Share-protocol request always yields false
            // here.
            boolean remoteEnabled = remoteSetting && notShare != 0 && (hasTarget || hasShares) && !isLocal && !isPreview;
            // Local options are the inverse case. They apply to Share-protocol requests, or to
            // other protocols when neither target nor shares exist, and never when isLocal is set.
            boolean localEnabled = settings.localEnabled && (notShare == 0 || !hasTarget && !hasShares) && !isLocal;
            boolean localExtrasEnabled = settings.localExtrasEnabled && (notShare == 0 || !hasTarget && !hasShares) && !isLocal;
            boolean baseEnabled = settings.baseEnabled;
            boolean baseExtrasEnabled = settings.baseExtrasEnabled;
            boolean auxEnabled = settings.auxEnabled;
            boolean targetExtrasEnabled = settings.targetExtrasEnabled && hasShareTarget != 0;
            boolean auxExtrasEnabled = settings.auxExtrasEnabled;
            // The eighth flag is passed as false here whatever settings holds, so the flag set
            // handed to the UI differs from the stored settings in that position too.
            NodeAccess access = new NodeAccess(targetEnabled, targetDetailsEnabled, remoteEnabled, localEnabled, localExtrasEnabled, baseEnabled, baseExtrasEnabled, false, auxEnabled, targetExtrasEnabled, auxExtrasEnabled);
            // The request type is checked against the current excluded-types set each pass, so
            // changes to that set take effect on the next pass.
            boolean excluded = ((Set) excludedTypes.getValue()).contains(shareRequest.type);
            MutableScreenState onError = this.onError;
            NetworkStore uploadQueue = this.uploadQueue;
            Object empty = ag1.a;
            ActionCallback firstCopyAction;
            // Scans the copy list once for a non-directory request and stops at the first copy
            // whose tag equals the protocol id and whose fileName is one of the four listed names.
            // That match yields a variant-0 settings callback; no match, or a directory request,
            // leaves the action null.
            firstCopy: {
                ArrayList copies;
                if (!isDirectory && !(copies = uploadQueue.getCopies()).isEmpty()) {
                    int size = copies.size();
                    for (int index = 0; index < size; index++) {
                        CrossEndpointCopy copy = (CrossEndpointCopy) copies.get(index);
                        if (ShareTargetUtils.nullSafeEquals(copy.getTag(), protocolId)
                                && y30.V0(new String[]{"GoogleDrive", "Dropbox", "Nextcloud", "Seafile"}).contains(copy.fileName)) {
                            composerImpl.e0(1457080864);
                            boolean requestChanged = composerImpl.i(shareRequest);
                            Object cached = composerImpl.Q();
                            // The callback is rebuilt when the request changed or the value read
                            // back equals the empty marker ag1.a; otherwise the earlier instance
                            // is reused, so its identity stays stable across passes.
                            if (requestChanged || cached == empty) {
                                cached = new SettingsPageSetter(shareRequest, onError, 0);
                                composerImpl.o0(cached);
                            }
                            ActionCallback callback = (ActionCallback) cached;
                            composerImpl.r(false);
                            firstCopyAction = callback;
                            break firstCopy;
                        }
                    }
                }
                composerImpl.e0(1457140786);
                composerImpl.r(false);
                firstCopyAction = null;
            }
            // The same scan as above but without the directory check, so directories can still get
            // the variant-1 callback. The list is fetched again instead of reusing the earlier
            // one.
            ArrayList copies = uploadQueue.getCopies();
            ActionCallback secondCopyAction;
            secondCopy: {
                if (!copies.isEmpty()) {
                    int size = copies.size();
                    for (int index = 0; index < size; index++) {
                        CrossEndpointCopy copy = (CrossEndpointCopy) copies.get(index);
                        if (ShareTargetUtils.nullSafeEquals(copy.getTag(), protocolId)
                                && y30.V0(new String[]{"GoogleDrive", "Dropbox", "Nextcloud", "Seafile"}).contains(copy.fileName)) {
                            composerImpl.e0(1457384385);
                            boolean requestChanged = composerImpl.i(shareRequest);
                            Object cached = composerImpl.Q();
                            if (requestChanged || cached == empty) {
                                cached = new SettingsPageSetter(shareRequest, onError, 1);
                                composerImpl.o0(cached);
                            }
                            ActionCallback callback = (ActionCallback) cached;
                            composerImpl.r(false);
                            secondCopyAction = callback;
                            break secondCopy;
                        }
                    }
                }
                composerImpl.e0(1457443346);
                composerImpl.r(false);
                secondCopyAction = null;
            }
            // Visibility is always passed as true from this body.
            Boolean visible = Boolean.TRUE;
            MutableScreenState onResult = this.onResult;
            boolean resultChanged = composerImpl.g(onResult);
            String accountName = this.accountName;
            // The non-short-circuit | makes every change check run on each pass, even when an
            // earlier one already reported a change; the same pattern is kept in every check
            // below.
            boolean accountChanged = resultChanged | composerImpl.g(accountName);
            Object cachedResult = composerImpl.Q();
            if (accountChanged || cachedResult == empty) {
                cachedResult = new ItemKeyLambda(14, accountName, onResult);
                composerImpl.o0(cachedResult);
            }
            Transformer onResultCallback = (Transformer) cachedResult;
            CoroutineScope scope = this.scope;
            boolean scopeChanged = composerImpl.i(scope) | composerImpl.g(targetState);
            FileSelectionViewModel uploader = this.uploader;
            boolean shareChanged = scopeChanged | composerImpl.i(uploader) | composerImpl.i(shareRequest) | composerImpl.g(sharesState);
            Object cachedShare = composerImpl.Q();
            if (shareChanged || cachedShare == empty) {
                // Captures scope, uploader, request and both state holders, so a change in any of
                // them builds a fresh share action.
                synendActionsShareAction shareAction = new synendActionsShareAction(this.scope, uploader, shareRequest, this.targetState, this.sharesState, 1);
                composerImpl.o0(shareAction);
                cachedShare = shareAction;
            }
            ActionCallback shareCallback = (ActionCallback) cachedShare;
            // Both upload callbacks use the same four checks and differ only in the trailing
            // variant number, 0 or 1.
            boolean firstUploadChanged = composerImpl.g(targetState) | composerImpl.i(uploader) | composerImpl.g(sharesState) | composerImpl.i(shareRequest);
            Object cachedFirstUpload = composerImpl.Q();
            if (firstUploadChanged || cachedFirstUpload == empty) {
                UploadToAction uploadAction = new UploadToAction(uploader, shareRequest, targetState, sharesState, 0);
                composerImpl.o0(uploadAction);
                cachedFirstUpload = uploadAction;
            }
            ActionCallback firstUploadCallback = (ActionCallback) cachedFirstUpload;
            boolean secondUploadChanged = composerImpl.g(targetState) | composerImpl.i(uploader) | composerImpl.g(sharesState) | composerImpl.i(shareRequest);
            Object cachedSecondUpload = composerImpl.Q();
            if (secondUploadChanged || cachedSecondUpload == empty) {
                UploadToAction uploadAction = new UploadToAction(uploader, shareRequest, targetState, sharesState, 1);
                composerImpl.o0(uploadAction);
                cachedSecondUpload = uploadAction;
            }
            ActionCallback secondUploadCallback = (ActionCallback) cachedSecondUpload;
            boolean targetChanged = composerImpl.i(shareTarget) | composerImpl.i(shareRequest);
            NodeAccess finalAccess = access;
            // Also keyed on the derived flag set, so a change there gives the editor callback the
            // new flags.
            boolean accessChanged = targetChanged | composerImpl.i(finalAccess);
            Object cachedTarget = composerImpl.Q();
            if (accessChanged || cachedTarget == empty) {
                cachedTarget = new OpenFileEditor(shareTarget, shareRequest, finalAccess);
                composerImpl.o0(cachedTarget);
            }
            ActionCallback targetCallback = (ActionCallback) cachedTarget;
            // The two item callbacks share the uploader and request checks and differ only in
            // variant 0 or 1.
            boolean firstItemChanged = composerImpl.i(uploader) | composerImpl.i(shareRequest);
            Object cachedFirstItem = composerImpl.Q();
            if (firstItemChanged || cachedFirstItem == empty) {
                cachedFirstItem = new ItemActionCallback(uploader, shareRequest, 0);
                composerImpl.o0(cachedFirstItem);
            }
            ActionCallback firstItemCallback = (ActionCallback) cachedFirstItem;
            boolean scopeChangedAgain = composerImpl.i(scope);
            FileFavoriteStore pathResolver = this.pathResolver;
            boolean favoriteChanged = scopeChangedAgain | composerImpl.i(pathResolver) | composerImpl.i(shareRequest);
            Object cachedFavorite = composerImpl.Q();
            if (favoriteChanged || cachedFavorite == empty) {
                cachedFavorite = new SyncEditActions(scope, pathResolver, shareRequest, 5);
                composerImpl.o0(cachedFavorite);
            }
            ActionCallback favoriteCallback = (ActionCallback) cachedFavorite;
            EasyShareHost permissions = this.permissions;
            boolean permissionChanged = composerImpl.i(permissions) | composerImpl.i(shareRequest) | composerImpl.i(shareTarget);
            Object cachedPermission = composerImpl.Q();
            if (permissionChanged || cachedPermission == empty) {
                cachedPermission = new SyncEditActions(permissions, shareRequest, shareTarget, 6);
                composerImpl.o0(cachedPermission);
            }
            ActionCallback permissionCallback = (ActionCallback) cachedPermission;
            boolean secondItemChanged = composerImpl.i(uploader) | composerImpl.i(shareRequest);
            Object cachedSecondItem = composerImpl.Q();
            if (secondItemChanged || cachedSecondItem == empty) {
                cachedSecondItem = new ItemActionCallback(uploader, shareRequest, 1);
                composerImpl.o0(cachedSecondItem);
            }
            ActionCallback secondItemCallback = (ActionCallback) cachedSecondItem;
            boolean clipboardChanged = composerImpl.g(this.clipboard);
            StorageRepository navigator = this.navigator;
            boolean navigatorChanged = clipboardChanged | composerImpl.i(navigator) | composerImpl.i(shareRequest);
            MutableScreenState onDismiss = this.onDismiss;
            boolean dismissChanged = navigatorChanged | composerImpl.g(onDismiss);
            // The content callback captures seven inputs: clipboard, navigator, request, target,
            // dismiss state, scope and analytics. A change in any of them rebuilds it.
            boolean contentChanged = composerImpl.i(shareTarget) | dismissChanged | composerImpl.i(scope) | composerImpl.g(this.analytics);
            Object cachedContent = composerImpl.Q();
            if (contentChanged || cachedContent == empty) {
                ci6 clipboard = this.clipboard;
                Context3 target = this.shareTarget;
                CoroutineScope contentScope = this.scope;
                Notifier analytics = this.analytics;
                ShareContentLambda content = new ShareContentLambda(clipboard, navigator, shareRequest, target, onDismiss, contentScope, analytics);
                composerImpl.o0(content);
                cachedContent = content;
            }
            ActionCallback contentCallback = (ActionCallback) cachedContent;
            // Receives the derived flags, the exclusion result and every callback built above,
            // including the two copy actions, which may be null.
            ShareTargetUiKt.showContent(finalAccess, excluded, false, visible, onResultCallback, shareCallback, firstUploadCallback, secondUploadCallback, this.errorHandler, targetCallback, firstItemCallback, favoriteCallback, permissionCallback, secondItemCallback, contentCallback, firstCopyAction, secondCopyAction, composerImpl, 3456, 0, 0);
        } else {
            // When the check above fails, no flags are derived and no callback is rebuilt on this
            // pass.
            composerImpl.Y();
        }
        return pnc.a;
    }
}
