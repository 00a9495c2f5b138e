package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/** Flows read as states of the composition. */
public final class MiscUtils2 {
    /** The current value of a state flow, kept up to date while in the composition. */
    public static SnapshotValueCell rememberValue(Object flow, UiComposer composer) {
        return new SnapshotValueCell(SnapshotStateKt.collectAsState((StateFlow) flow, null, composer, 0, 1));
    }

    /** The latest value of a flow, starting from initial, kept up to date while in the composition. */
    public static SnapshotValueCell rememberValueState(Object flow, Object initial, UiComposer composer, int changed, int defaults) {
        return new SnapshotValueCell(SnapshotStateKt.collectAsState((Flow) flow, initial, null, composer, 0, 2));
    }

    /** Creates the directory and any missing parents. */
    public static void createDirectories(String path) {
        StateReaderUtils.createDirectories(path);
    }

    /** Deletes the file, or the directory with everything in it. */
    public static void deleteRecursively(String path) {
        StateReaderUtils.deleteRecursively(path);
    }

    /** The entries of one local folder, or the failure (StateReaderUtils.openPathStream). */
    public static Object listChildren(AccessPolicy policy, String path) {
        return StateReaderUtils.openPathStream(policy, path);
    }

    /** Whether the path names a folder. */
    public static boolean isDirectoryPath(AccessPolicy policy, String path) {
        return new java.io.File(path).isDirectory();
    }

    /**
     * Whether the path lies in root (or is root). A write must also stay off the paths the system
     * keeps from the app.
     */
    public static boolean isPathWithinRoot(AccessPolicy policy, String root, String path, boolean write) {
        String base = root.length() > 1 ? kotlin.text.StringsKt.trimEnd(root, new char[]{'/', '\\'}) : root;
        String target = FileAccessChecker.Companion.normalizePath(path);
        boolean within = target.equals(base) || base.equals("/") || base.equals("\\")
                || target.startsWith(base + "/") || target.startsWith(base + "\\")
                || ((root.endsWith("/") || root.endsWith("\\")) && target.startsWith(root));
        return within && !(write && AccessPolicy.requiresPermission(policy, target));
    }
}
