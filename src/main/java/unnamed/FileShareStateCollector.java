/*
 * Coroutine body that runs only while a selection is active and canShare is true. It derives three
 * values from the current ShareMode and writes them to canShareFlow, canEditFlow and
 * mismatchCountFlow. It also seeds the view model's shareItemsCopy from selectedItems when that
 * list is empty. invoke builds a fresh copy through u and runs w once with UnitValue. Each mode
 * ordinal from 0 to 3 picks its own source: fixed values, the peer's LinkShareDefaults, the target
 * device's entry in shareFlags, or the copy list.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import com.teldalor.ui.screen.file.share.FileShareScreen;

import java.util.List;

public final class FileShareStateCollector extends heb implements SuspendBiFunction {
    public final CacheList selectedItems;
    public final pm7 mismatchCountFlow;
    public final pm7 linkedSetFlow;
    public final pm7 canEditFlow;
    public final CacheList shareItemsFlow;
    public final pm7 shareTargetFlow;
    public final pm7 shareModeFlow;
    public final pm7 shareInfoFlow;
    public final pm7 shareMainFlow;
    public final EasyShareHost viewModel;
    public final boolean canShare;
    public final pm7 canShareFlow;

    public FileShareStateCollector(boolean canShare, EasyShareHost viewModel, CacheList selectedItems,
                                   CacheList shareItemsFlow,
                                   pm7 shareMainFlow,
                                   pm7 shareInfoFlow,
                                   pm7 shareModeFlow,
                                   pm7 shareTargetFlow,
                                   pm7 canShareFlow,
                                   pm7 canEditFlow,
                                   pm7 linkedSetFlow,
                                   pm7 mismatchCountFlow,
                                   ContinuationCallback completion) {
        super(2, completion);
        this.canShare = canShare;
        this.viewModel = viewModel;
        this.selectedItems = selectedItems;
        this.shareItemsFlow = shareItemsFlow;
        this.shareMainFlow = shareMainFlow;
        this.shareInfoFlow = shareInfoFlow;
        this.shareModeFlow = shareModeFlow;
        this.shareTargetFlow = shareTargetFlow;
        this.canShareFlow = canShareFlow;
        this.canEditFlow = canEditFlow;
        this.linkedSetFlow = linkedSetFlow;
        this.mismatchCountFlow = mismatchCountFlow;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The value returned by w is dropped; invoke always returns UnitValue, including when w
        // takes its early exit.
        FileShareStateCollector collector = (FileShareStateCollector) this.u(((ContinuationCallback) CompletionBridge.of(p2)), p1);
        collector.w(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
    }

    @Override
    public final ContinuationCallback u(ContinuationCallback completion, Object value) {
        return new FileShareStateCollector(this.canShare, this.viewModel, this.selectedItems,
                this.shareItemsFlow, this.shareMainFlow, this.shareInfoFlow, this.shareModeFlow, this.shareTargetFlow, this.canShareFlow, this.canEditFlow, this.linkedSetFlow, this.mismatchCountFlow,
                completion);
    }

    @Override
    public final Object w(Object o) {
        SnapshotStateMap shareFlags = (this.viewModel).shareFlags;
        CacheList shareItemsOriginalFlow = (this.viewModel).shareItems;
        CacheList shareItemsCopyFlow = (this.viewModel).shareItemsCopy;

        // A failure carried in o is rethrown here, after the three view-model collections have
        // been read.
        IntrinsicKt.throwOnFailure(o);

        // Nothing is written to any flow when the selection is inactive or canShare is false.
        if (!FileShareScreen.isSelectionActive(this.shareMainFlow) || !this.canShare) {
            return UnitValue.INSTANCE;
        }

        DeviceInfo peer = (DeviceInfo) this.shareInfoFlow.getValue();
        // shareInfo is null both when no peer is selected and when findShare returns null for the
        // peer id.
        LinkShareDefaults shareInfo = peer != null ? (this.viewModel).findShare(peer.id) : null;

        // 根据分享模式，确定是否可以分享
        Boolean canShareValue;
        // Modes 0 and 3 give false. Mode 1 takes allowHidden from shareInfo, or
        // ShareSettings.isHideFile() when there is no shareInfo. Mode 2 takes the Boolean in the c
        // field of the target device's shareFlags entry. It falls back to
        // ShareSettings.isDeviceHideFile() when there is no device, no entry, or a null value.
        switch (((ShareMode) this.shareModeFlow.getValue()).ordinal()) {
            case 0:
                canShareValue = false;
                break;
            case 1:
                // 有共享配置时沿用其值，否则使用默认设置
                if (shareInfo != null) {
                    canShareValue = shareInfo.allowHidden;
                } else {
                    canShareValue = ShareSettings.isHideFile();
                }
                break;
            case 2:
                // 优先使用目标设备的共享配置，否则使用默认设置
                DeviceEntry device = (DeviceEntry) this.shareTargetFlow.getValue();
                if (device != null) {
                    km8 deviceShareFlags = (km8) shareFlags.get(device.id);
                    Boolean deviceValue = (deviceShareFlags != null ? (Boolean) deviceShareFlags.c : null);
                    if (deviceValue != null) {
                        canShareValue = deviceValue;
                    } else {
                        canShareValue = ShareSettings.isDeviceHideFile();
                    }
                } else {
                    canShareValue = ShareSettings.isDeviceHideFile();
                }
                break;
            case 3:
                canShareValue = false;
                break;
            default:
                // An ordinal outside 0 to 3 calls Unreachable.fail and returns null, skipping all
                // later writes.
                Unreachable.fail();
                return null;
        }

        this.canShareFlow.setValue(canShareValue);

        // 按照分享模式，确定是否允许编辑
        Boolean canEditValue;
        // shareModeFlow is read again here, so each switch uses the mode current at its own read;
        // only mode 1 can yield true.
        switch (((ShareMode) this.shareModeFlow.getValue()).ordinal()) {
            case 0:
                canEditValue = false;
                break;
            case 1:
                // 有共享配置时沿用其值，否则使用当前的上传开关
                if (shareInfo != null) {
                    canEditValue = shareInfo.allowUpload;
                } else {
                    canEditValue = ((this.viewModel).allowUploadFlow.getValue()).booleanValue();
                }
                break;
            case 2:
            case 3:
                canEditValue = false;
                break;
            default:
                Unreachable.fail();
                return null;
        }

        this.canEditFlow.setValue(canEditValue);

        // Seeding happens only into an empty copy, so an existing copy is left unchanged.
        if (shareItemsCopyFlow.isEmpty()) {
            shareItemsCopyFlow.addAll(this.selectedItems);
        }

        // 条目数与原始列表不一致时记为 -1
        Integer mismatchCount;
        // The result is -1 when the compared list's size differs from shareItems and 0 when the
        // sizes are equal; mode 0 is always -1. For example, in mode 1, 3 files in shareInfo
        // against 3 original items give 0, while 2 files give -1.
        switch (((ShareMode) this.shareModeFlow.getValue()).ordinal()) {
            case 0:
                mismatchCount = -1;
                break;
            case 1:
                // A missing shareInfo or a null files list counts as empty, so the result is 0
                // only when shareItems is empty too.
                mismatchCount = (shareInfo != null && shareInfo.files != null ? shareInfo.files : Collections2.EMPTY)
                        .size() != shareItemsOriginalFlow.size() ? -1 : 0;
                break;
            case 2:
                List targetItems = Collections2.EMPTY;
                // With a non-null linkedSetFlow value, the collector's own shareItemsFlow is
                // compared. Otherwise the List in the d field of the target's shareFlags entry is
                // used, or an empty list if there is none.
                if (this.linkedSetFlow.getValue() != null) {
                    targetItems = this.shareItemsFlow;
                } else {
                    List deviceItems = null;
                    DeviceEntry target = (DeviceEntry) this.shareTargetFlow.getValue();
                    if (target != null) {
                        km8 targetFlags = (km8) shareFlags.get(target.id);
                        if (targetFlags != null) {
                            deviceItems = (List) targetFlags.d;
                        }
                    }
                    if (deviceItems != null) {
                        targetItems = deviceItems;
                    }
                }

                mismatchCount = targetItems.size() != shareItemsOriginalFlow.size() ? -1 : 0;
                break;
            case 3:
                // Compares the copy, which was just seeded from selectedItems if it was empty,
                // against the original list.
                mismatchCount = shareItemsCopyFlow.size() != shareItemsOriginalFlow.size() ? -1 : 0;
                break;
            default:
                Unreachable.fail();
                return null;
        }

        this.mismatchCountFlow.setValue(mismatchCount);

        return UnitValue.INSTANCE;
    }
}
