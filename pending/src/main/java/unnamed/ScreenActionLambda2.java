/*
 * Runs one of two screen actions, chosen by caseIndex, on nine captured values that each branch
 * casts to the types it needs. Case 0 treats first as a FileFavorite. While selection mode is
 * active, it toggles that favorite in the CacheList held in fourth; otherwise it launches a
 * ScreenSuspendLambda in the CoroutineScope held in third. Every other index treats second as the
 * service state and, only while that state is RUNNING, fills several MutableScreenState holders
 * from the selected device and its link share. Both branches return UnitValue.INSTANCE.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.file.FavoriteScreen;
import com.teldalor.ui.screen.file.share.FileShareScreen;

public final class ScreenActionLambda2 implements ActionCallback {
    public final int caseIndex;
    public final Object eighth;
    public final Object fifth;
    public final Object first;
    public final Object fourth;
    public final MutableScreenState second;
    public final Object seventh;
    public final Object sixth;
    public final Object third;
    public final Object ninth;

    public ScreenActionLambda2(int i, MutableScreenState mutableScreenState, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) {
        this.caseIndex = i;
        this.first = obj;
        this.third = obj2;
        this.second = mutableScreenState;
        this.fourth = obj3;
        this.fifth = obj4;
        this.sixth = obj5;
        this.seventh = obj6;
        this.eighth = obj7;
        this.ninth = obj8;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        UnitValue unitValueINSTANCE = UnitValue.INSTANCE;
        Object obj8 = this.ninth;
        Object obj = this.eighth;
        Object obj2 = this.seventh;
        Object obj3 = this.sixth;
        Object obj4 = this.fifth;
        Object obj5 = this.fourth;
        Object obj6 = this.third;
        MutableScreenState mutableScreenState = this.second;
        Object obj7 = this.first;
        // Only 0 has its own branch; every other caseIndex, negative ones included, runs the share
        // branch.
        switch (i) {
            case 0:
                FileFavorite fileFavorite = (FileFavorite) obj7;
                // A tap in selection mode changes only the selection and launches no work.
                if (FavoriteScreen.isSelectionActive(mutableScreenState)) {
                    FavoriteScreen.toggleSelection((CacheList) obj5, mutableScreenState, fileFavorite);
                } else {
                    // The favorite and six captured objects go into the lambda with null and 9;
                    // launch gets the scope, two nulls and 3.
                    CoroutineLauncher.launch((CoroutineScope) obj6, null, null, new ScreenSuspendLambda(fileFavorite, (Notifier) obj4, (DeviceConnectionManager) obj3, (NetworkStore) obj2, (StorageRepository) obj, (Context3) obj8, null, 9), 3);
                }
                break;
            default:
                EasyShareHost easyFileShareManager = (EasyShareHost) obj6;
                DeviceInfo deviceInfo = (DeviceInfo) obj7;
                FileShareScreen fileShareScreen = FileShareScreen.INSTANCE;
                // When the service is in any state other than RUNNING, nothing is written. When it
                // is RUNNING, the device, a null and PathKind2.LINK are set before the share
                // lookup, so those three change even when no share is found.
                if (((ServiceState) mutableScreenState.getValue()) == ServiceState.RUNNING) {
                    ((MutableScreenState) obj5).setValue(deviceInfo);
                    ((MutableScreenState) obj4).setValue(null);
                    ((MutableScreenState) obj3).setValue(PathKind2.LINK);
                    // A null share leaves the hidden, upload, file list and ninth flag holders as
                    // they were.
                    LinkShareDefaults share = easyFileShareManager.findShare(deviceInfo.id);
                    if (share != null) {
                        ((MutableScreenState) obj2).setValue(share.allowHidden);
                        ((MutableScreenState) obj).setValue(share.allowUpload);
                        CacheList cacheList = easyFileShareManager.shareItemsCopy;
                        // Clears and then refills the list, so shareItemsCopy holds exactly
                        // share.files and no earlier entries.
                        cacheList.clear();
                        // The list is refilled before the ninth holder is set to TRUE, so code
                        // reacting to that flag sees the new files.
                        cacheList.addAll(share.files);
                        ((MutableScreenState) obj8).setValue(Boolean.TRUE);
                    }
                }
                break;
        }
        return unitValueINSTANCE;
    }
}
