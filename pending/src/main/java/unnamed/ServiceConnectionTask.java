/*
 * Runnable that reports a ComponentName to a StringCallback, choosing the branch by mode. Mode 0
 * dispatches the stored value with the component; any other mode dispatches -1 with the component
 * and then passes the value to complete.
 */
package unnamed;

import android.content.ComponentName;

public final class ServiceConnectionTask implements Runnable {
    public final StringCallback callback;
    public final ComponentName componentName;
    public final int value;
    public final int mode;

    public ServiceConnectionTask(StringCallback stringCallback, ComponentName componentName, int value, int mode) {
        this.mode = mode;
        this.callback = stringCallback;
        this.componentName = componentName;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        int value = this.value;
        ComponentName componentName = this.componentName;
        StringCallback stringCallback = this.callback;
        switch (mode) {
            case 0:
                // getClassName is called first in both branches, so a null component throws
                // NullPointerException before the callback is reached.
                componentName.getClassName();
                stringCallback.dispatch(value, componentName);
                return;
            default:
                componentName.getClassName();
                stringCallback.dispatch(-1, componentName);
                stringCallback.complete(value);
                return;
        }
    }
}
