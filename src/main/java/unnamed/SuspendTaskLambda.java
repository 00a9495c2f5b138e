package unnamed;

import kotlin.collections.builders.MapBuilder;

import kotlinx.coroutines.sync.Mutex;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

import com.teldalor.MainActivity;
import com.teldalor.ui.screen.task.TaskResultScreen;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import sun.misc.Unsafe;

/**
 * One class carries 27 separate suspend bodies, and caseId picks the body. Cases 0 to 25 are
 * matched directly, and every other id runs the default body, which create always rebuilds as id
 * 26. The arity of 2 passed to super matches invoke(Object, Object).
 */
public final class SuspendTaskLambda extends SuspendLambda implements SuspendBiFunction {

    /**
     * Fixed at construction. create passes it unchanged, so a rebuilt instance always runs the
     * same body as the one it came from.
     */
    public final int caseId;
    public Object arg0;
    /**
     * Always set by the constructor. arg0 is either captured beside it or, for single-object
     * cases, filled in later by create.
     */
    public final Object arg1;

    // Constructor for single-object lambdas
    public SuspendTaskLambda(Object arg0, ContinuationCallback callback, int caseId) {
        super(2, callback);
        this.caseId = caseId;
        // The single captured object goes into arg1, not arg0. arg0 stays null until create stores
        // the invocation value there.
        this.arg1 = arg0;
    }

    // Constructor for two-object lambdas
    public SuspendTaskLambda(Object arg0, Object arg1, ContinuationCallback callback, int caseId) {
        super(2, callback);
        this.caseId = caseId;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (caseId) {
            // kind 0: see SuspendTaskLambdaOtherKinds
            // kind 1: see SuspendTaskLambdaOtherKinds
            case 2:
                ((SuspendTaskLambda) create((ContinuationCallback) CompletionBridge.of(p2), (CoroutineScope) p1)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            // kind 3: see SuspendTaskLambdaOtherKinds
            // kind 4: see SuspendTaskLambdaOtherKinds
            // kind 5: see SuspendTaskLambdaOtherKinds
            case 6:
                return ((SuspendTaskLambda) create((ContinuationCallback) CompletionBridge.of(p2), (CoroutineScope) p1)).invokeSuspend(UnitValue.INSTANCE);
            // kind 7: see SuspendTaskLambdaOtherKinds
            // kind 8: see SuspendTaskLambdaOtherKinds
            // kind 9: see SuspendTaskLambdaOtherKinds
            // kind 10: see SuspendTaskLambdaOtherKinds
            // kind 11: see SuspendTaskLambdaOtherKinds
            // kind 12: see SuspendTaskLambdaOtherKinds
            // kind 13: see SuspendTaskLambdaOtherKinds
            case 14:
                ((SuspendTaskLambda) create((ContinuationCallback) CompletionBridge.of(p2), (byte[]) p1)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            // kind 15: see SuspendTaskLambdaOtherKinds
            // kind 16: see SuspendTaskLambdaOtherKinds
            // kind 17: see SuspendTaskLambdaOtherKinds
            // kind 18: see SuspendTaskLambdaOtherKinds
            // kind 19: see SuspendTaskLambdaOtherKinds
            // kind 20: see SuspendTaskLambdaOtherKinds
            // kind 21: see SuspendTaskLambdaOtherKinds
            case 22:
                return ((SuspendTaskLambda) create((ContinuationCallback) CompletionBridge.of(p2), (SyncPlatformConditions) p1)).invokeSuspend(UnitValue.INSTANCE);
            case 23:
                ((SuspendTaskLambda) create((ContinuationCallback) CompletionBridge.of(p2), (CoroutineScope) p1)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 24:
                return ((SuspendTaskLambda) create((ContinuationCallback) CompletionBridge.of(p2), (CoroutineScope) p1)).invokeSuspend(UnitValue.INSTANCE);
            case 25:
                ((SuspendTaskLambda) create((ContinuationCallback) CompletionBridge.of(p2), (CoroutineScope) p1)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            default:
                ((SuspendTaskLambda) create((ContinuationCallback) CompletionBridge.of(p2), (CoroutineScope) p1)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
        }
    }

    @Override
    public final ContinuationCallback create(ContinuationCallback callback, Object value) {
        switch (caseId) {
            // kind 0: see SuspendTaskLambdaOtherKinds
            // kind 1: see SuspendTaskLambdaOtherKinds
            case 2:
                return new SuspendTaskLambda((FileSystemPaths) this.arg0, (Set) this.arg1, callback, 2);
            // kind 3: see SuspendTaskLambdaOtherKinds
            // kind 4: see SuspendTaskLambdaOtherKinds
            // kind 5: see SuspendTaskLambdaOtherKinds
            case 6:
                return new SuspendTaskLambda((InputStream) this.arg0, (byte[]) this.arg1, callback, 6);
            // kind 7: see SuspendTaskLambdaOtherKinds
            // kind 8: see SuspendTaskLambdaOtherKinds
            // kind 9: see SuspendTaskLambdaOtherKinds
            // kind 10: see SuspendTaskLambdaOtherKinds
            // kind 11: see SuspendTaskLambdaOtherKinds
            // kind 12: see SuspendTaskLambdaOtherKinds
            // kind 13: see SuspendTaskLambdaOtherKinds
            case 14: {
                SuspendTaskLambda newInstance = new SuspendTaskLambda((OutputStream) this.arg1, callback, 14);
                newInstance.arg0 = value;
                return newInstance;
            }
            // kind 15: see SuspendTaskLambdaOtherKinds
            // kind 16: see SuspendTaskLambdaOtherKinds
            // kind 17: see SuspendTaskLambdaOtherKinds
            // kind 18: see SuspendTaskLambdaOtherKinds
            // kind 19: see SuspendTaskLambdaOtherKinds
            // kind 20: see SuspendTaskLambdaOtherKinds
            // kind 21: see SuspendTaskLambdaOtherKinds
            case 22: {
                SuspendTaskLambda newInstance = new SuspendTaskLambda((SyncTask) this.arg1, callback, 22);
                newInstance.arg0 = value;
                return newInstance;
            }
            case 23:
                return new SuspendTaskLambda((CacheEntry) this.arg0, (MutableScreenState) this.arg1, callback, 23);
            case 24:
                return new SuspendTaskLambda((ArrayList) this.arg0, (TaskManager) this.arg1, callback, 24);
            case 25:
                return new SuspendTaskLambda((Map) this.arg0, (MutableScreenState) this.arg1, callback, 25);
            default:
                return new SuspendTaskLambda((RoomSource) this.arg0, (MutableScreenState) this.arg1, callback, 26);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Checked exceptions from the stream calls are rethrown unchanged
        try {
            switch (this.caseId) {
                // kind 0: see SuspendTaskLambdaOtherKinds
                // kind 1: see SuspendTaskLambdaOtherKinds
                case 2: {
                    ResultKt.throwOnFailure(result);
                    FileSystemPaths paths = (FileSystemPaths) this.arg0;
                    Set update = (Set) this.arg1;
                    // Throws NullPointerException on a null update before the path set is touched.
                    update.getClass();
                    paths.pathSet.setValue(CollectionsKt.K0((Iterable) paths.pathSet.getValue(), (Iterable) update));
                    return UnitValue.INSTANCE;
                }
                // kind 3: see SuspendTaskLambdaOtherKinds
                // kind 4: see SuspendTaskLambdaOtherKinds
                // kind 5: see SuspendTaskLambdaOtherKinds
                case 6: {
                    ResultKt.throwOnFailure(result);
                    // Boxes the byte count, which is -1 at end of stream as InputStream.read
                    // defines it.
                    return new Integer(((InputStream) this.arg0).read((byte[]) this.arg1));
                }
                // kind 7: see SuspendTaskLambdaOtherKinds
                // kind 8: see SuspendTaskLambdaOtherKinds
                // kind 9: see SuspendTaskLambdaOtherKinds
                // kind 10: see SuspendTaskLambdaOtherKinds
                // kind 11: see SuspendTaskLambdaOtherKinds
                // kind 12: see SuspendTaskLambdaOtherKinds
                // kind 13: see SuspendTaskLambdaOtherKinds
                case 14: {
                    byte[] chunk = (byte[]) this.arg0;
                    ResultKt.throwOnFailure(result);
                    ((OutputStream) this.arg1).write(chunk);
                    return UnitValue.INSTANCE;
                }
                // kind 15: see SuspendTaskLambdaOtherKinds
                // kind 16: see SuspendTaskLambdaOtherKinds
                // kind 17: see SuspendTaskLambdaOtherKinds
                // kind 18: see SuspendTaskLambdaOtherKinds
                // kind 19: see SuspendTaskLambdaOtherKinds
                // kind 20: see SuspendTaskLambdaOtherKinds
                // kind 21: see SuspendTaskLambdaOtherKinds
                case 22: {
                    SyncPlatformConditions rawConditions = (SyncPlatformConditions) this.arg0;
                    ResultKt.throwOnFailure(result);
                    // The Wi-Fi flag is met on Wi-Fi or Ethernet, and the charging flag only while
                    // charging. A task with neither flag always passes.
                    return (!((SyncTask) this.arg1).requireWifi || rawConditions.network == NetworkType.Wifi || rawConditions.network == NetworkType.Ethernet)
                            && (!((SyncTask) this.arg1).requireCharging || Boolean.TRUE.equals(rawConditions.charging));
                }
                case 23: {
                    ResultKt.throwOnFailure(result);
                    ((MutableScreenState) this.arg1).setValue((CacheEntry) this.arg0);
                    return UnitValue.INSTANCE;
                }
                case 24: {
                    ResultKt.throwOnFailure(result);
                    ArrayList entries = (ArrayList) this.arg0;
                    TaskManager taskManager = (TaskManager) this.arg1;
                    MapBuilder builder = new MapBuilder();
                    int size = entries.size();
                    int index = 0;
                    while (index < size) {
                        Object item = entries.get(index);
                        index++;
                        CacheEntry entry = (CacheEntry) item;
                        CoroutineContext jobContext = this.getContext();
                        jobContext.getClass();
                        // Checked before each entry, so cancellation stops the loop between
                        // entries.
                        ShareHelpers.ensureJobActive(jobContext);
                        builder.put(new Long(entry.id), taskManager.needsRetry(entry));
                    }
                    return builder.build();
                }
                case 25: {
                    ResultKt.throwOnFailure(result);
                    MutableScreenState expandedState = (MutableScreenState) this.arg1;
                    int i = TaskResultScreen.DEFAULT_INDEX;
                    expandedState.setValue(CollectionsKt.K0((Iterable) expandedState.getValue(), (Iterable) ((Map) this.arg0).keySet()));
                    return UnitValue.INSTANCE;
                }
                default: {
                    ResultKt.throwOnFailure(result);
                    RoomSource source = (RoomSource) this.arg0;
                    String name = source.name();
                    MutableScreenState activeKey = (MutableScreenState) this.arg1;
                    // Writes only when the name differs, which avoids a redundant state update.
                    if (!ColorUtils.nullSafeEquals(name, (String) activeKey.getValue())) {
                        activeKey.setValue(source.name());
                    }
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, so checked exceptions keep their type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased and never checked, so any throwable escapes without being declared.
     * The return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
