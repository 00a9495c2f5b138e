/*
 * One click-handler type shared by several screens. The constructor used fixes a variant and
 * stores its arguments in generic slots, and run casts those slots back to perform that variant's
 * action. Variants 0, 2, 3 and 4 launch a coroutine job in the given scope, while variant 1 resets
 * file-share state synchronously. A slot's type depends on the constructor that filled it, and
 * every call returns the unit value.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.device.DeviceMessageScreen;
import com.teldalor.ui.screen.file.share.FileShareScreen;
import com.teldalor.ui.screen.sync.SyncEditScreen;
import com.teldalor.ui.screen.sync.SyncRunPreviewScreen;

public final class ScreenActionCall implements ActionCallback {

    /**
     * Fixed by the constructor: 0 message screen, 1 file share, 2 sync edit, 3 sync run preview, 4
     * device session.
     */
    public final int variant;

    /**
     * Coroutine scope in variants 0, 2, 3 and 4; the cache list in variant 1.
     */
    public final Object scope;

    /**
     * Boolean flag in variants 1, 3 and 4. Variant 2 sets it to null before launching, and variant
     * 0 passes it to its job.
     */
    public final MutableScreenState toggleState;

    /**
     * Connection manager in variants 0 and 4, sync task in 2, path-kind state in 1, and the text
     * in 3.
     */
    public final Object source;

    /**
     * Message screen in variant 0, share host in 1, download scheduler in 2 and 3, device session
     * in 4.
     */
    public final Object handler;

    /**
     * View state in variant 0, list state in 1, edit screen in 2, preview screen in 3, session
     * options in 4.
     */
    public final Object target;

    /**
     * Message state in variant 0, selection in 1, sync context in 2, preview state in 3, status
     * state in 4.
     */
    public final Object extraState;

    /**
     * Reply state in variant 0, preview state in 1, notifier in 2 and 4, sync context in 3.
     */
    public final Object extra;

    /**
     * Set to null by variants 1 and 4, and handed to the jobs of variants 0, 2 and 3.
     */
    public final MutableScreenState pendingState;

    @Override
    public final Object invoke() {
        return run();
    }

    @Override
    public final Object run() {
        final int variant = this.variant;
        final MutableScreenState pendingState = this.pendingState;
        final MutableScreenState toggleState = this.toggleState;
        final UnitValue u = UnitValue.INSTANCE;
        final Object source = this.source;
        final Object extra = this.extra;
        final Object target = this.target;
        final Object extraState = this.extraState;
        final Object scope = this.scope;
        final Object handler = this.handler;
        switch (variant) {
            // Only variant 4 reaches the default branch, since the constructors set no other
            // value.
            default: {
                final DeviceSession session = (DeviceSession) handler;
                final CoroutineScope coroutineScope = (CoroutineScope) scope;
                final MutableScreenState statusState = (MutableScreenState) extraState;
                final SessionOptions options = (SessionOptions) target;
                final Notifier notifier = (Notifier) extra;
                final DeviceConnectionManager deviceConnectionManager = (DeviceConnectionManager) source;
                // The flag is read before any state is written; when it was on, it is switched off
                // and the status shows Disconnected before the session job starts.
                final boolean wasToggled = (Boolean) toggleState.getValue();
                pendingState.setValue(null);
                if (wasToggled) {
                    toggleState.setValue(Boolean.FALSE);
                    statusState.setValue(Disconnected.INSTANCE);
                }
                // Every launching variant passes the scope, two nulls, its job and the same final
                // argument 3.
                SyncUtilsKt.createStateFlowDefaults(coroutineScope, null, null, new BackgroundTaskCoroutine(session, options, notifier, deviceConnectionManager, null, 21), 3);
                break;
            }
            case 2: {
                final CoroutineScope coroutineScope = (CoroutineScope) scope;
                final SyncTask syncTask = (SyncTask) source;
                final DownloadScheduler downloadScheduler = (DownloadScheduler) handler;
                final SyncEditScreen syncEditScreen = (SyncEditScreen) target;
                final SyncContext syncContext = (SyncContext) extraState;
                final Notifier notifier = (Notifier) extra;
                final MutableScreenState mutableScreenState = this.toggleState;
                // Variant 2 sets the toggle state to null first, then passes that same state and
                // the pending state into the worker.
                mutableScreenState.setValue(null);
                SyncUtilsKt.createStateFlowDefaults(coroutineScope, null, null, new SyncEditWorker(syncTask, downloadScheduler, syncEditScreen, syncContext, notifier, mutableScreenState, this.pendingState, null, 0), 3);
                break;
            }
            case 1: {
                final CacheList cacheList = (CacheList) scope;
                final MutableScreenState selectionState = (MutableScreenState) extraState;
                final MutableScreenState previewState = (MutableScreenState) extra;
                final MutableScreenState pathKindState = (MutableScreenState) source;
                final EasyShareHost easyFileShareManager = (EasyShareHost) handler;
                final MutableScreenState listState = (MutableScreenState) target;
                // Variant 1 flips the flag that FileShareScreen.isEnabled reads. It then resets
                // pending, selection and preview to null, sets path kind to NONE and empties the
                // cache list. The list reload runs last, after every reset.
                toggleState.setValue(!FileShareScreen.isEnabled(toggleState));
                pendingState.setValue(null);
                selectionState.setValue(null);
                previewState.setValue(null);
                pathKindState.setValue(PathKind.NONE);
                cacheList.clear();
                FileShareScreen.reload(easyFileShareManager, listState);
                break;
            }
            case 0: {
                final CoroutineScope coroutineScope = (CoroutineScope) scope;
                final DeviceConnectionManager deviceConnectionManager = (DeviceConnectionManager) source;
                final DeviceMessageScreen deviceMessageScreen = (DeviceMessageScreen) handler;
                final ViewState viewState = (ViewState) target;
                final MutableScreenState messageState = (MutableScreenState) extraState;
                final MutableScreenState replyState = (MutableScreenState) extra;
                // Variant 0 changes no state here; all of its states go into ScreenMessageJob.
                SyncUtilsKt.createStateFlowDefaults(coroutineScope, null, null, new ScreenMessageJob(deviceConnectionManager, deviceMessageScreen, viewState, this.toggleState, this.pendingState, messageState, replyState, null, 1), 3);
                break;
            }
            case 3: {
                final String text = (String) source;
                final CoroutineScope coroutineScope = (CoroutineScope) scope;
                final DownloadScheduler downloadScheduler = (DownloadScheduler) handler;
                final SyncRunPreviewScreen syncRunPreviewScreen = (SyncRunPreviewScreen) target;
                final SyncContext syncContext = (SyncContext) extra;
                final MutableScreenState previewState = (MutableScreenState) extraState;
                final ObservableState busyState = this.toggleState;
                // Variant 3 launches only when the busy flag is off and the text is non-null;
                // otherwise the click does nothing.
                if (!(Boolean) busyState.getValue() && text != null) {
                    SyncUtilsKt.createStateFlowDefaults(coroutineScope, null, null, new SyncJobCoroutine(downloadScheduler, syncRunPreviewScreen, syncContext, busyState, this.pendingState, previewState, null, 14), 3);
                    break;
                }
                break;
            }
        }
        return u;
    }

    /**
     * Sets up variant 2, the sync edit action.
     */
    public ScreenActionCall(final CoroutineScope coroutineScope, final MutableScreenState toggleState, final SyncTask syncTask, final DownloadScheduler downloadScheduler, final SyncEditScreen syncEditScreen, final SyncContext syncContext, final Notifier notifier, final MutableScreenState pendingState) {
        this.variant = 2;
        this.scope = coroutineScope;
        this.toggleState = toggleState;
        this.source = syncTask;
        this.handler = downloadScheduler;
        this.target = syncEditScreen;
        this.extraState = syncContext;
        this.extra = notifier;
        this.pendingState = pendingState;
    }

    /**
     * Sets up variant 0, the device message action.
     */
    public ScreenActionCall(final CoroutineScope coroutineScope, final DeviceConnectionManager deviceConnectionManager, final DeviceMessageScreen deviceMessageScreen, final ViewState viewState, final MutableScreenState toggleState, final MutableScreenState pendingState, final MutableScreenState messageState, final MutableScreenState replyState) {
        this.variant = 0;
        this.scope = coroutineScope;
        this.source = deviceConnectionManager;
        this.handler = deviceMessageScreen;
        this.target = viewState;
        this.toggleState = toggleState;
        this.pendingState = pendingState;
        this.extraState = messageState;
        this.extra = replyState;
    }

    /**
     * Sets up variant 1; the cache list goes in the scope slot.
     */
    public ScreenActionCall(final EasyShareHost easyFileShareManager, final MutableScreenState toggleState, final MutableScreenState pendingState, final MutableScreenState selectionState, final MutableScreenState previewState, final MutableScreenState pathKindState, final MutableScreenState listState, final CacheList cacheList) {
        this.variant = 1;
        this.scope = cacheList;
        this.toggleState = toggleState;
        this.pendingState = pendingState;
        this.extraState = selectionState;
        this.extra = previewState;
        this.source = pathKindState;
        this.handler = easyFileShareManager;
        this.target = listState;
    }

    /**
     * Sets up variant 3; the text goes in the source slot and is used only as a launch condition.
     */
    public ScreenActionCall(final String text, final CoroutineScope coroutineScope, final MutableScreenState toggleState, final DownloadScheduler downloadScheduler, final SyncRunPreviewScreen syncRunPreviewScreen, final SyncContext syncContext, final MutableScreenState pendingState, final MutableScreenState previewState) {
        this.variant = 3;
        this.source = text;
        this.scope = coroutineScope;
        this.toggleState = toggleState;
        this.handler = downloadScheduler;
        this.target = syncRunPreviewScreen;
        this.extra = syncContext;
        this.pendingState = pendingState;
        this.extraState = previewState;
    }

    /**
     * Sets up variant 4, the device session action.
     */
    public ScreenActionCall(final CoroutineScope coroutineScope, final DeviceConnectionManager deviceConnectionManager, final MutableScreenState toggleState, final MutableScreenState pendingState, final MutableScreenState statusState, final Notifier notifier, final DeviceSession session, final SessionOptions options) {
        this.variant = 4;
        this.handler = session;
        this.scope = coroutineScope;
        this.toggleState = toggleState;
        this.pendingState = pendingState;
        this.extraState = statusState;
        this.target = options;
        this.extra = notifier;
        this.source = deviceConnectionManager;
    }
}
