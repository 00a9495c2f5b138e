/*
 * Renders one device row of a lazily composed share list. invoke receives each item's key, index,
 * composer and change flags, then takes the device at that index from devices. It scans the share
 * host's pending lists to build a status line, which is only built while the screen status is
 * RUNNING. That line, together with four remembered action callbacks, goes to
 * JobUtils.showShareContent. All twelve fields are fixed at construction, and the screen state
 * holders are passed into the callbacks that are built here.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.file.share.FileShareScreen;

import java.util.ArrayList;
import java.util.ListIterator;

public final class ShareItemContent implements ComposableLambda4 {
    public final /* synthetic */ ArrayList devices;
    public final /* synthetic */ EasyShareHost shareManager;
    public final /* synthetic */ CoroutineScope scope;
    public final /* synthetic */ MutableScreenState statusState;
    public final /* synthetic */ MutableScreenState editTargetState;
    public final /* synthetic */ MutableScreenState editVisibleState;
    public final /* synthetic */ MutableScreenState actionTargetState;
    public final /* synthetic */ MutableScreenState actionVisibleState;
    public final /* synthetic */ MutableScreenState actionTitleState;
    public final /* synthetic */ MutableScreenState actionMessageState;
    public final /* synthetic */ MutableScreenState actionConfirmState;
    public final /* synthetic */ MutableScreenState actionDismissState;

    public ShareItemContent(ArrayList devices, EasyShareHost shareManager, CoroutineScope scope, MutableScreenState statusState, MutableScreenState editTargetState, MutableScreenState editVisibleState, MutableScreenState actionTargetState, MutableScreenState actionVisibleState, MutableScreenState actionTitleState, MutableScreenState actionMessageState, MutableScreenState actionConfirmState, MutableScreenState actionDismissState) {
        this.devices = devices;
        this.shareManager = shareManager;
        this.scope = scope;
        this.statusState = statusState;
        this.editTargetState = editTargetState;
        this.editVisibleState = editVisibleState;
        this.actionTargetState = actionTargetState;
        this.actionVisibleState = actionVisibleState;
        this.actionTitleState = actionTitleState;
        this.actionMessageState = actionMessageState;
        this.actionConfirmState = actionConfirmState;
        this.actionDismissState = actionDismissState;
    }

    @Override
    public final Object invoke(Object item, Object index, Object composer, Object changed) {
        ItemKey itemKey = (ItemKey) item;
        int intValue = ((Number) index).intValue();
        dg1 composer2 = (dg1) composer;
        int changedFlags = ((Number) changed).intValue();
        // The flag bits under mask 6 belong to the item key. When neither bit is set yet, the
        // result of g on itemKey adds 4 or 2. The bits under mask 48 do the same for the index,
        // adding 32 or 16.
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((l95) composer2).g(itemKey) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            changedFlags |= ((l95) composer2).e(intValue) ? 32 : 16;
        }
        // Mask 147 keeps bits 128, 16, 2 and 1, so the second argument is false only when exactly
        // 128, 16 and 2 survive. For example, flags 146 give false and flags 18 give true. When V
        // returns false, the else branch calls Y and nothing is built.
        if (((l95) composer2).V(changedFlags & 1, (changedFlags & 147) != 146)) {
            // The index must be within devices, or ArrayList.get throws IndexOutOfBoundsException.
            DeviceInfo deviceInfo = (DeviceInfo) this.devices.get(intValue);
            ((l95) composer2).e0(-1985112456);
            String deviceId = deviceInfo.id;
            EasyShareHost easyFileShareManager = this.shareManager;
            LinkShareDefaults findShare = easyFileShareManager.findShare(deviceId);
            CacheList cacheList = easyFileShareManager.pendingShares;
            // notPending starts true and turns false on the first pendingShares entry whose id
            // matches through q26.q. removing starts false and turns true on the first match in
            // pendingRemovals. Each scan stops at its first match, and an empty list skips its
            // scan.
            boolean notPending = true;
            boolean removing = false;
            if (!cacheList.isEmpty()) {
                ListIterator it = cacheList.listIterator();
                while (true) {
                    if (it.hasNext()) {
                        if (q26.q(((DeviceInfo) it.next()).id, deviceId)) {
                            notPending = false;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            boolean pending = !notPending;
            CacheList cacheList2 = easyFileShareManager.pendingRemovals;
            if (!cacheList2.isEmpty()) {
                ListIterator it2 = cacheList2.listIterator();
                while (true) {
                    if (it2.hasNext()) {
                        if (q26.q(((DeviceInfo) it2.next()).id, deviceId)) {
                            removing = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            boolean pendingRemoval = removing;
            FileShareScreen fileShareScreen = FileShareScreen.INSTANCE;
            String statusText;
            // Any other status leaves statusText null. Checks run in priority order: a found share
            // with allowUpload, then pending, then pending removal, then the transfer text. A
            // device in both pending lists therefore gets the queued text, because pending is
            // tested first.
            if (((ShareStatus) this.statusState.getValue()) == ShareStatus.RUNNING) {
                if (findShare != null && findShare.allowUpload) {
                    statusText = LocalizedStrings.getReconnectMsg();
                } else if (pending) {
                    // Pick the message from the table of the current language, or the default one
                    StringTable table = (StringTable) LocalizedStrings.tables.get(LocaleUtils.currentLanguage());
                    if (table != null) {
                        // Variant 0 selects the plain constant, and every other variant selects
                        // the alternate one.
                        switch (table.variant) {
                            case 0:
                                statusText = StringTable.QUEUED_MSG;
                                break;
                            default:
                                statusText = StringTable.QUEUED_MSG_ALT;
                                break;
                        }
                        // If the alternate constant is null, the plain queued text is used
                        // instead.
                        if (statusText == null) {
                            statusText = StringTable.QUEUED_MSG;
                        }
                    } else {
                        statusText = StringTable.QUEUED_MSG;
                    }
                } else if (pendingRemoval) {
                    StringTable table = (StringTable) LocalizedStrings.tables.get(LocaleUtils.currentLanguage());
                    if (table != null) {
                        // This branch mirrors the queued branch, using the dequeued constants and
                        // the same null fallback.
                        switch (table.variant) {
                            case 0:
                                statusText = StringTable.DEQUEUED_MSG;
                                break;
                            default:
                                statusText = StringTable.DEQUEUED_MSG_ALT;
                                break;
                        }
                        if (statusText == null) {
                            statusText = StringTable.DEQUEUED_MSG;
                        }
                    } else {
                        statusText = StringTable.DEQUEUED_MSG;
                    }
                } else {
                    StringTable table = (StringTable) LocalizedStrings.tables.get(LocaleUtils.currentLanguage());
                    if (table != null) {
                        // The table's own transfer text is preferred; a null result falls back to
                        // TRANSFER_MSG, as does a missing table.
                        statusText = table.getTransferMsg();
                        if (statusText == null) {
                            statusText = StringTable.TRANSFER_MSG;
                        }
                    } else {
                        statusText = StringTable.TRANSFER_MSG;
                    }
                }
            } else {
                statusText = null;
            }
            ShareStatus shareStatus = (ShareStatus) this.statusState.getValue();
            String deviceName = deviceInfo.name;
            boolean changedInstance = ((l95) composer2).i(deviceInfo);
            // A new SyncEditActions is built and passed to o0 only when i reports true for
            // deviceInfo or Q returns ag1.a. Otherwise the object from Q is reused as it is.
            Object rememberedValue = ((l95) composer2).Q();
            Object empty = ag1.a;
            if (changedInstance || rememberedValue == empty) {
                rememberedValue = new SyncEditActions(deviceInfo, this.editTargetState, this.editVisibleState, 10);
                ((l95) composer2).o0(rememberedValue);
            }
            ActionCallback actionCallback = (ActionCallback) rememberedValue;
            // The non-short-circuit | makes i run on both values on every pass, even when the
            // first already returned true.
            boolean changedInstance2 = ((l95) composer2).i(easyFileShareManager) | ((l95) composer2).i(deviceInfo);
            Object rememberedValue2 = ((l95) composer2).Q();
            if (changedInstance2 || rememberedValue2 == empty) {
                rememberedValue2 = new DispatchTask3(13, easyFileShareManager, deviceInfo);
                ((l95) composer2).o0(rememberedValue2);
            }
            ActionCallback actionCallback2 = (ActionCallback) rememberedValue2;
            boolean changedInstance3 = ((l95) composer2).i(easyFileShareManager) | ((l95) composer2).i(deviceInfo);
            CoroutineScope coroutineScope = this.scope;
            // The third callback is also rebuilt when i reports true for the coroutine scope,
            // because it launches its work on that scope.
            boolean changedScope = changedInstance3 | ((l95) composer2).i(coroutineScope);
            Object rememberedValue3 = ((l95) composer2).Q();
            if (changedScope || rememberedValue3 == empty) {
                rememberedValue3 = new ScreenCoroutineAction(easyFileShareManager, deviceInfo, this.statusState, coroutineScope);
                ((l95) composer2).o0(rememberedValue3);
            }
            ActionCallback actionCallback3 = (ActionCallback) rememberedValue3;
            boolean changedInstance4 = ((l95) composer2).i(deviceInfo) | ((l95) composer2).i(easyFileShareManager);
            Object rememberedValue4 = ((l95) composer2).Q();
            if (changedInstance4 || rememberedValue4 == empty) {
                // This callback captures all six action state holders plus statusState. Its
                // rebuild only depends on deviceInfo and the host, so different holder objects
                // alone do not cause a new one.
                ScreenActionLambda2 screenActionLambda2 = new ScreenActionLambda2(1, this.statusState, deviceInfo, easyFileShareManager, this.actionTargetState, this.actionVisibleState, this.actionTitleState, this.actionMessageState, this.actionConfirmState, this.actionDismissState);
                ((l95) composer2).o0(screenActionLambda2);
                rememberedValue4 = screenActionLambda2;
            }
            ActionCallback actionCallback4 = (ActionCallback) rememberedValue4;
            // The two trailing arguments are null and 0, and the status line may be null when the
            // status is not RUNNING.
            JobUtils.showShareContent(shareStatus, deviceName, statusText, actionCallback, actionCallback2, actionCallback3, actionCallback4, null, (l95) composer2, 0);
            ((l95) composer2).r(false);
        } else {
            ((l95) composer2).Y();
        }
        // Both branches return UnitValue.INSTANCE.
        return UnitValue.INSTANCE;
    }
}
