/*
 * Implements Transformer as one class whose kind, fixed at construction, selects what transform
 * does with the three captured objects and the argument. Kind 12 writes request fields through an
 * XDR writer, kind 21 bundles its captured objects into a PlanNode, kind 24 updates two toggle
 * states, and every other kind returns the unit marker.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import android.os.Parcel;

import com.teldalor.ui.screen.mcp.McpManageScreen;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public final class DispatchLambda implements Transformer {
    /**
     * Set once by a constructor; the slots below hold objects whose types depend on this kind and
     * are cast back in each case.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final Object transform(Object value) {
        Object result = null;
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            // kinds 0 to 11: see DispatchLambdaOtherKinds
            case 12: {
                ResolvedFile resolvedFile = (ResolvedFile) this.first;
                DownloadState downloadState = (DownloadState) this.second;
                Holder holder = (Holder) this.third;
                XdrWriter xdrWriter = (XdrWriter) value;
                // Writes the handle, the download state's long value, the holder's bytes and two
                // fixed ints, in that order; holder.value is cast to byte[], so any other non-null
                // type fails here.
                xdrWriter.writeHandle(resolvedFile.handle);
                xdrWriter.writeLong(downloadState.value);
                xdrWriter.writeFixedBytes((byte[]) holder.value);
                xdrWriter.writeInt(65536);
                xdrWriter.writeInt(131072);
                return unit;
            }
            // kinds 13 to 20: see DispatchLambdaOtherKinds
            case 21: {
                AsyncLoader asyncLoader = (AsyncLoader) this.first;
                String key = (String) this.second;
                ContentKeyStore contentKeyStore = (ContentKeyStore) this.third;
                return new PlanNode(asyncLoader, key, contentKeyStore, 6);
            }
            // kinds 22 and 23: see DispatchLambdaOtherKinds
            case 24:
                return updateToggle(value);
            // kinds 25 to 28 and the default: see DispatchLambdaOtherKinds
        }
        return unit;
    }

    public DispatchLambda(ReadRequest readRequest, NfsV4Client client, Counter counter, Holder holder) {
        this.kind = 13;
        this.first = readRequest;
        this.second = counter;
        this.third = holder;
    }

    public DispatchLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public DispatchLambda(Set set, ActionCallback actionCallback, ActionCallback fallback, Transformer transformer) {
        this.kind = 18;
        this.first = set;
        this.second = actionCallback;
        this.third = transformer;
    }

    /**
     * Stores the new checked value; checking it while no task is captured also resets the other
     * state to false, while unchecking leaves the other state alone.
     */
    private final Object updateToggle(Object value) {
        SyncTask task = (SyncTask) this.first;
        MutableScreenState checkedState = (MutableScreenState) this.second;
        MutableScreenState otherState = (MutableScreenState) this.third;
        Boolean checked = (Boolean) value;
        boolean booleanValue = checked;
        checkedState.setValue(checked);
        if (booleanValue && task == null) {
            otherState.setValue(Boolean.FALSE);
        }
        return UnitValue.INSTANCE;
    }
}
