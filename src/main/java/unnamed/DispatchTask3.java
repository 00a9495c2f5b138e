/*
 * A deferred UI action: invoke performs one operation, chosen by kind, on a target with an
 * argument. The operations forward the argument to a callback, set screen state, navigate, remove
 * or cancel an item by id, or toggle an id in a selection set. Every handled kind returns
 * UnitValue, and any other kind throws IllegalStateException. The first constructor takes kind,
 * target and argument; the second takes argument first and kind last.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.teldalor.ui.screen.device.EditRoleScreen;
import com.teldalor.ui.screen.file.filter.FileFilterManagerScreen;
import com.teldalor.ui.screen.network.NetworkEditScreen;
import com.teldalor.ui.screen.sync.SyncManageScreen;

import java.io.IOException;
import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Set;

public final class DispatchTask3 implements ActionCallback {
    public final int kind;
    /**
     * target and argument have no fixed type: each case casts them to what its kind needs, so a
     * mismatch throws ClassCastException at invoke time.
     */
    public final Object target;
    public final Object argument;

    public DispatchTask3(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                ((AppDrawerBookmarkUiState) target).onBookmarkClick.transform((DrawerBookmark) argument);
                return unitValue;
            // kinds 1 and 2: see DispatchTask3OtherKinds
            case 3:
                ((MutableScreenState) target).setValue((DrawerBookmark) argument);
                return unitValue;
            case 4:
                ((Transformer) target).transform((java.util.ArrayList) argument);
                return unitValue;
            case 5:
                ((Transformer) target).transform((CopyEndpointIdentity) argument);
                return unitValue;
            case 6:
                ((Transformer) target).transform((FilePathKey) argument);
                return unitValue;
            // kinds 7 to 10: see DispatchTask3OtherKinds
            case 11:
                ((Context3) target).navigate(new FileFilterManagerScreen(((FileFilter) argument).id));
                return unitValue;
            case 12:
                ((MutableScreenState) argument).setValue((String) target);
                return unitValue;
            case 13:
                ((EasyShareHost) target).removeSelected(((DeviceInfo) argument).id);
                return unitValue;
            case 14:
                ((DeviceConnectionManager) target).removeDevice(((DeviceEntry) argument).id);
                return unitValue;
            // kinds 15 to 17: see DispatchTask3OtherKinds
            case 18:
                ((Transformer) target).transform((NotificationItem) argument);
                return unitValue;
            case 19:
                MutableScreenState mutableScreenState2 = (MutableScreenState) argument;
                // Toggles the id in the selected set: an id already present is removed, any other
                // is added. With {3, 5}, id 5 gives {3} and id 7 gives {3, 5, 7}.
                Set oldIds = (Set) mutableScreenState2.getValue();
                long downloadId = ((DownloadEntry) target).id;
                mutableScreenState2.setValue(oldIds.contains(Long.valueOf(downloadId)) ? SetOperationsKt.minusElement((Set) mutableScreenState2.getValue(), Long.valueOf(downloadId)) : SetOperationsKt.plusElement((Set) mutableScreenState2.getValue(), Long.valueOf(downloadId)));
                return unitValue;
            case 20:
                ((Context3) target).navigate(new NetworkEditScreen((DownloadEntry) argument));
                return unitValue;

            // kind 21: see DispatchTask3OtherKinds
            case 22:
                MutableScreenState mutableScreenState4 = (MutableScreenState) argument;
                SyncManageScreen syncManageScreen = SyncManageScreen.INSTANCE;
                // Same toggle as kind 19, applied to sync task ids.
                Set oldTaskIds = (Set) mutableScreenState4.getValue();
                long taskId = ((SyncTask) target).id;
                mutableScreenState4.setValue(oldTaskIds.contains(Long.valueOf(taskId)) ? SetOperationsKt.minusElement((Set) mutableScreenState4.getValue(), Long.valueOf(taskId)) : SetOperationsKt.plusElement((Set) mutableScreenState4.getValue(), Long.valueOf(taskId)));
                return unitValue;
            case 23:
                ((DownloadScheduler) target).cancel(((SyncTask) argument).id);
                return unitValue;
            // kind 24: see DispatchTask3OtherKinds
            case 25:
                ((SuspendBiFunction) target).invoke(((FilterResult) argument), Boolean.FALSE);
                return unitValue;
            // kinds above 25 (the default): see DispatchTask3OtherKinds
            default:
                // The message carries the kind number, so "kind 7" identifies the unhandled case.
                throw new IllegalStateException("kind " + kind);
        }
    }

    /**
     * Same three fields as the first constructor, in a different parameter order. Both Object
     * parameters accept anything, so callers must keep argument first and kind last.
     */
    public DispatchTask3(Object argument, Object target, boolean swapped, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }
}
