package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

/**
 * kotlin.ResultKt under another name: throwOnFailure and checkResult rethrow the exception of
 * a failed result value. ensureJobActive and cancel are kotlinx.coroutines' ensureActive and
 * CoroutineScope.cancel.
 */
public final class ResultUtils {

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void ensureJobActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    public static void cancel(CoroutineScope scope) {
        CoroutineScopeKt.cancel(scope, null);
    }

    /** okio's bounds check of a read or write of byteCount bytes at offset into size bytes. */
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /** A new snapshot state holding value. */
    public static SnapshotValueCell mutableStateOf(Object value) {
        return SnapshotValueCell.of(value);
    }

    public static SnapshotValueCell stateOf(Object value) {
        return SnapshotValueCell.of(value);
    }

    public static SnapshotValueCell createMutableState(Object value) {
        return SnapshotValueCell.of(value);
    }

    public static SnapshotValueCell createState(Object value) {
        return SnapshotValueCell.of(value);
    }

    private static hw5 mcpIcon;

    /** The MCP server tool's icon (material Filled.Hub), made on first use. */
    public static hw5 getIcon() {
        hw5 icon = mcpIcon;
        if (icon == null) {
            icon = new hw5(androidx.compose.material.icons.filled.HubKt.getHub(androidx.compose.material.icons.Icons.Filled.INSTANCE));
            mcpIcon = icon;
        }
        return icon;
    }
}
