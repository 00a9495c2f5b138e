/*
 * Binder interface for a callback that receives a string array in onInvalidated. Its descriptor
 * reads androidx.room.IMultiInstanceInvalidationCallback once each $ is replaced with a dot.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    void onInvalidated(String[] strArr) throws RemoteException;
}
