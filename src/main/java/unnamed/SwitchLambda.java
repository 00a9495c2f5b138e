package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;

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
            // kinds 0 to 19: see SwitchLambdaOtherKinds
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
