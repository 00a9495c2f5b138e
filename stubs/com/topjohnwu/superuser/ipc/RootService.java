// Stand-in for libsu's root service (the library is not served by the registry).
// No root shell exists here, so a root service can never be started: binding reports a null
// binding to the connection on the main thread, which the app handles as "root service
// unavailable".
package com.topjohnwu.superuser.ipc;

import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

public abstract class RootService extends ContextWrapper {

    public RootService() {
        super(null);
    }

    protected RootService(Context base) {
        super(base);
    }

    public abstract IBinder onBind(Intent intent);

    public static void bind(Intent intent, ServiceConnection connection) {
        ComponentName name = intent.getComponent();
        Runnable report = () -> connection.onNullBinding(name);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            report.run();
        } else {
            new Handler(Looper.getMainLooper()).post(report);
        }
    }
}
