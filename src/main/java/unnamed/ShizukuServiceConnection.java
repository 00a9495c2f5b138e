/*
 * Reacts to the bound file service connecting and disconnecting by writing a timestamped log line
 * and updating ServiceManager's shared currentService and state flow. A connection with a binder
 * wraps it in a ShizukuFileServiceProxy and publishes the connected state. A null binder logs an
 * error, publishes ServiceFailed and clears the service. Disconnection clears the service and
 * publishes the disconnected state.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ShizukuServiceConnection implements ServiceConnection {

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {

        // A null component name fails here with a NullPointerException.
        name.getClass();

        // A connection with no binder counts as a failure, since there is nothing to build a proxy
        // from.
        if (binder == null) {
            String tag = LogTags.current();

            KeyboardActionHandler kh = Log2.handler;

            // The prefix holds time, level and tag, each in brackets.
            LogWriter.write("[" + Clock.now() + "] [ERROR] [" + tag + "] ",
                    "Shizuku service connected with null binder", LogLevel.ERROR, null);

            StateFlowImpl mutableStateFlow = ServiceManager.state;
            ServiceFailed serviceFailed = new ServiceFailed(null);

            mutableStateFlow.getClass();

            mutableStateFlow.updateState(null, serviceFailed);

            ServiceManager.currentService = null;
            return;
        }

        String x = "Shizuku service connected: " + name;

        String tag = LogTags.current();

        KeyboardActionHandler kh = Log2.handler;

        LogWriter.write("[" + Clock.now() + "] [INFO] [" + tag + "] ", x, LogLevel.INFO, null);

        ServiceManager serviceManager = ServiceManager.INSTANCE;

        // The proxy is set before the connected state is published, so observers reacting to that
        // state find it in place.
        ServiceManager.currentService = new ShizukuFileServiceProxy(binder, "shizuku");

        StateFlowImpl mutableStateFlow = ServiceManager.state;

        mutableStateFlow.getClass();

        mutableStateFlow.updateState(null, ServiceConnectedState.INSTANCE);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {

        name.getClass();

        String x = "Shizuku service disconnected: " + name;

        String tag = LogTags.current();

        KeyboardActionHandler kh = Log2.handler;

        LogWriter.write("[" + Clock.now() + "] [WARNING] [" + tag + "] ", x, LogLevel.WARNING, null);

        // Cleared before the disconnected state is published, so an observer never reaches the old
        // proxy.
        ServiceManager.currentService = null;

        StateFlowImpl mutableStateFlow = ServiceManager.state;

        mutableStateFlow.getClass();

        mutableStateFlow.updateState(null, ServiceDisconnectedState.INSTANCE);
    }
}
