package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.util.List;

/**
 * One Function1 that picks its behaviour by kind; first and second are the two captured values,
 * and their types depend on kind. A kind paired with the wrong captured types fails with
 * ClassCastException when invoked. The kinds whose types or members the build does not hold are
 * in SwitchLambdaOtherKinds, kept out of the build.
 */
public final class SwitchLambda implements Transformer {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Fixed to kind 26: binds the given id plus the SERVER category name as the two statement
     * parameters.
     */
    public SwitchLambda(String manifestKey, DeviceDatabaseQueries deviceDbQueries) {
        this.kind = 26;
        this.first = manifestKey;
        this.second = deviceDbQueries;
    }

    /** The step as the screens call it, the same as invoke. */
    @Override
    public final Object transform(Object param) {
        return invoke(param);
    }

    @Override
    public final Object invoke(Object param) {
        switch (this.kind) {
            // kinds 0 to 8: see SwitchLambdaOtherKinds
            case 9: {
                DeviceConnectionManager manager = (DeviceConnectionManager) this.first;
                CoroutineScope scope = (CoroutineScope) this.second;
                String address = (String) param;
                // An empty address only hides the input and starts no connection.
                if (address.length() == 0) {
                    manager.setInputVisible(false);
                } else {
                    ValueHolder port = new ValueHolder();
                    String host;
                    // Split "host:port", allowing a bracketed IPv6 host such as "[::1]:port"
                    if (StringChecks.startsWith(address, "[", false)) {
                        int closing = StringOps.indexOf(address, ']', 0, 6);
                        if (closing != -1) {
                            int afterHost = closing + 1;
                            // The host keeps its brackets: "[::1]:22" gives host "[::1]" and port
                            // "22".
                            host = StringOps.take(afterHost, address);
                            // "[::1]" with nothing after the bracket leaves the port unset.
                            if (afterHost < address.length() && address.charAt(afterHost) == ':') {
                                port.value = address.substring(closing + 2);
                            }
                        } else {
                            // Without a closing bracket the whole text is the host and no port is
                            // set.
                            host = address;
                        }
                    } else {
                        // "host:22" gives host "host" and port "22"; only the first two
                        // colon-separated pieces are used.
                        List parts = StringOps.split(address, new String[]{":"}, 6);
                        host = (String) parts.get(0);
                        if (parts.size() > 1) {
                            port.value = parts.get(1);
                        }
                    }
                    // Input is hidden before the connect task launches, whether or not the
                    // connection later succeeds.
                    manager.setInputVisible(false);
                    Builders.launch(scope, DispatcherHolder.background, null, new ConnectTask(manager, host, port, null, 10), 2);
                }
                return Unit.INSTANCE;
            }
            // kinds 10 to 19: see SwitchLambdaOtherKinds
            case 20: {
                Counter counter = (Counter) this.first;
                ReadableByteChannel channel = (ReadableByteChannel) this.second;
                ByteBuffer buffer = (ByteBuffer) param;
                try {
                    // Holds the byte count read, which can be 0, or -1 at end of stream.
                    counter.value = channel.read(buffer);
                } catch (IOException e) {
                    // The IOException is rethrown unchecked, as itself.
                    throw sneakyThrow(e);
                }
                return Unit.INSTANCE;
            }
            // kinds 22 to 25: see SwitchLambdaOtherKinds
            case 26: {
                String id = (String) this.first;
                DeviceDatabaseQueries queries = (DeviceDatabaseQueries) this.second;
                ColumnBinder binder = (ColumnBinder) param;
                // Index 0 takes the id and index 1 the category name, in that parameter order.
                binder.bindString(0, id);
                Object adapters = queries.argument;
                binder.bindString(1, ClientType.SERVER.name());
                return Unit.INSTANCE;
            }
            // kind 27: see SwitchLambdaOtherKinds
            case 28: {
                CoroutineScope scope = (CoroutineScope) this.first;
                SyncManager syncManager = (SyncManager) this.second;
                DevicePermission permission = (DevicePermission) param;
                // A null dispatcher means the task runs on the scope's own context.
                Coroutines.launch(scope, null, null, new PermissionTask(syncManager, permission, null, 0), 3);
                return Unit.INSTANCE;
            }
            default: {
                Boolean hasRemarks = (Boolean) this.first;
                String id = (String) this.second;
                ColumnBinder binder = (ColumnBinder) param;
                // Order matches "SET hasRemarks = ? WHERE id = ?": flag at 0, id at 1.
                binder.bindBoolean(0, hasRemarks);
                binder.bindString(1, id);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General form used by every kind except 26, which has its own constructor.
     */
    public SwitchLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original checked exception escapes unchanged.
        // The return type only lets callers write "throw".
        throw (T) thrown;
    }
}
