/*
 * Android service connection that keeps RootManager in step with the bound root service. Each
 * callback null-checks the component name, writes a timestamped log line at ERROR, INFO or WARNING
 * level, sets RootManager.rootService, pushes a new state into RootManager.rootStateFlow and then
 * calls RootManager.releaseBindLatch. Only a connection with a non-null binder leaves a service
 * proxy and the connected state. A null binder or a null binding yields a failed state, and a
 * disconnect or a dead binding yields the disconnected state.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class RootServiceConnection implements ServiceConnection {

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName name, IBinder service) {
        name.getClass();
        // A connection can report a null binder; it is handled like a failed bind, with the
        // service cleared and a RootFailedState built with a null argument.
        if (service == null) {
            String tag = LogTags.currentTag();
            LogConfig logConfig = Logging.config;
            // The log prefix has the form "[time] [LEVEL] [tag] ", and the message follows it.
            LogWriter.write(CursorValues.startBuilder("[", LogClock.timestamp(), "] [ERROR] [", tag, "] "), "Root service connected with null binder", LogLevel.ERROR, null);
            RootManager.rootService = null;
            MutableStateCell stateFlow = RootManager.rootStateFlow;
            RootFailedState failedState = new RootFailedState(null);
            stateFlow.getClass();
            stateFlow.updateState(null, failedState);
            RootManager rootManager = RootManager.INSTANCE;
            RootManager.releaseBindLatch();
            return;
        }
        String message = "Root service connected: " + name;
        String tag = LogTags.currentTag();
        LogConfig logConfig = Logging.config;
        LogWriter.write(CursorValues.startBuilder("[", LogClock.timestamp(), "] [INFO] [", tag, "] "), message, LogLevel.INFO, null);
        RootManager rootManager = RootManager.INSTANCE;
        // The raw binder is wrapped in a ShizukuFileServiceProxy labelled "root" before the
        // connected state is pushed, so the service field is already set when the state changes.
        RootManager.rootService = new ShizukuFileServiceProxy(service, "root");
        MutableStateCell stateFlow = RootManager.rootStateFlow;
        stateFlow.getClass();
        stateFlow.updateState(null, RootConnectedState.INSTANCE);
        RootManager rootManager2 = RootManager.INSTANCE;
        // The latch is released on this path as in every other callback, so it is released
        // whatever the binding outcome.
        RootManager.releaseBindLatch();
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName name) {
        name.getClass();
        String message = "Root service disconnected: " + name;
        String tag = LogTags.currentTag();
        LogConfig logConfig = Logging.config;
        LogWriter.write(CursorValues.startBuilder("[", LogClock.timestamp(), "] [WARNING] [", tag, "] "), message, LogLevel.WARNING, null);
        RootManager.rootService = null;
        MutableStateCell stateFlow = RootManager.rootStateFlow;
        stateFlow.getClass();
        stateFlow.updateState(null, RootDisconnectedState.INSTANCE);
        RootManager rootManager = RootManager.INSTANCE;
        RootManager.releaseBindLatch();
    }

    @Override // android.content.ServiceConnection
    public final void onNullBinding(ComponentName name) {
        name.getClass();
        String message = "Root service returned null binding: " + name;
        String tag = LogTags.currentTag();
        LogConfig logConfig = Logging.config;
        LogWriter.write(CursorValues.startBuilder("[", LogClock.timestamp(), "] [ERROR] [", tag, "] "), message, LogLevel.ERROR, null);
        RootManager.rootService = null;
        MutableStateCell stateFlow = RootManager.rootStateFlow;
        RootFailedState failedState = new RootFailedState(null);
        stateFlow.getClass();
        stateFlow.updateState(null, failedState);
        RootManager rootManager = RootManager.INSTANCE;
        RootManager.releaseBindLatch();
    }

    @Override // android.content.ServiceConnection
    public final void onBindingDied(ComponentName name) {
        name.getClass();
        String message = "Root service binding died: " + name;
        String tag = LogTags.currentTag();
        LogConfig logConfig = Logging.config;
        LogWriter.write(CursorValues.startBuilder("[", LogClock.timestamp(), "] [WARNING] [", tag, "] "), message, LogLevel.WARNING, null);
        RootManager.rootService = null;
        MutableStateCell stateFlow = RootManager.rootStateFlow;
        stateFlow.getClass();
        stateFlow.updateState(null, RootDisconnectedState.INSTANCE);
        RootManager rootManager = RootManager.INSTANCE;
        RootManager.releaseBindLatch();
    }
}
