/*
 * Callback whose get returns a value chosen by kind. Kinds 8, 11 and 16 give a unit value or null.
 * Several kinds give serializers. Kinds 24 and 25 call helpers with SourceType.Share. Kind 18
 * builds a list of path rules from the application's directories. Any kind without its own case
 * returns the Platform serializer, and invoke simply calls get.
 */
package unnamed;

import android.content.Context;
import kotlin.Pair;
import android.graphics.Bitmap;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class IndexedValueSupplier implements ActionCallback {
    public final int kind;

    public IndexedValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        SourceType dispatcher = SourceType.Share;
        switch (kind) {
            // kind 0: see IndexedValueSupplierOtherKinds
            // kind 1: see IndexedValueSupplierOtherKinds
            // kind 2: see IndexedValueSupplierOtherKinds
            // kind 3: see IndexedValueSupplierOtherKinds
            // kind 4: see IndexedValueSupplierOtherKinds
            // kind 5: see IndexedValueSupplierOtherKinds
            // kind 6: see IndexedValueSupplierOtherKinds
            // kind 7: see IndexedValueSupplierOtherKinds
            case 8:
                return UnitValue.INSTANCE;
            // kind 9: see IndexedValueSupplierOtherKinds
            // kind 10: see IndexedValueSupplierOtherKinds
            case 11:
                return null;
            // kind 12: see IndexedValueSupplierOtherKinds
            // kind 13: see IndexedValueSupplierOtherKinds
            // kind 14: see IndexedValueSupplierOtherKinds
            // kind 15: see IndexedValueSupplierOtherKinds
            case 16:
                return null;
            // kind 17: see IndexedValueSupplierOtherKinds
            case 18:
                // The first two rules cover the app's data directory as Critical and its cache
                // directory as Sensitive, both taken as absolute paths from the application
                // context.
                PathRule[] ruleCopies = new PathRule[2];
                Context applicationContext = ContextHolder2.getAppContext();
                String path = applicationContext.getDataDir().getAbsolutePath();
                // Each getClass() call acts as a null check: a null path throws
                // NullPointerException here instead of producing a rule.
                path.getClass();
                ruleCopies[0] = new PathRule(path, SecurityLevel.Critical, "application_private_data", true);
                path = applicationContext.getCacheDir().getAbsolutePath();
                path.getClass();
                ruleCopies[1] = new PathRule(path, SecurityLevel.Sensitive, "application_cache", true);
                List rules = ListHelpers.listOf(ruleCopies);
                File.separator.getClass();
                String filesAbsolutePath = ContextHolder2.getAppContext().getFilesDir().getAbsolutePath();
                filesAbsolutePath.getClass();
                String cacheAbsolutePath = ContextHolder2.getAppContext().getCacheDir().getAbsolutePath();
                cacheAbsolutePath.getClass();
                ArrayList databasePaths = new ArrayList();
                String fileName;
                // Each of the four database file names becomes a Critical rule under the files
                // directory, joined with File.separator after Text.replace with '/' and '\\'. The
                // add sits in the loop's update clause, so it runs after the body has read
                // fileName.
                for (Iterator iterator = ListHelpers.listOf(new String[]{"teldalor.db", "teldalor.db-wal", "teldalor.db-shm", "teldalor.db-journal"}).iterator(); iterator.hasNext(); databasePaths.add(new PathRule(StringJoins.join(Text.replace(filesAbsolutePath, '/', '\\'), File.separator, fileName), SecurityLevel.Critical, "database", false))) {
                    fileName = (String) iterator.next();
                    CachePathGuard guard = CachePathGuard.INSTANCE;
                }
                // More rules go into the same databasePaths list through CachePathGuard.addRules,
                // beginning with tls-identity as Critical under the files directory.
                CachePathGuard.addRules(databasePaths, filesAbsolutePath, "tls-identity", SecurityLevel.Critical, "tls_identity");
                // Each pair holds a key and an owner label. Pairs in this list are registered
                // under the files directory, and pairs in the next list under the cache directory,
                // all as Sensitive.
                Iterable lastKind = ListHelpers.listOf(new Pair[]{new Pair("sync-tasks", "sync_tasks"), new Pair("share-history", "share_history"), new Pair("task-runtime", "task_runtime"), new Pair("task-failure-results", "task_failure_results"), new Pair("sync-stage", "sync_staging"), new Pair("device_logs", "device_logs")});
                Iterable table = ListHelpers.listOf(new Pair[]{new Pair("file-editor-backups", "editor_backups"), new Pair("file-editor-recovery", "editor_recovery"), new Pair("editor-content", "editor_content_cache"), new Pair("file-editor-line-index", "editor_line_index"), new Pair("mcp-file-staging", "mcp_staging"), new Pair("pro_http_cache", "pro_http_cache")});
                Iterator iterator2 = lastKind.iterator();
                while (iterator2.hasNext()) {
                    Pair ruleSeed = (Pair) iterator2.next();
                    String key = (String) ruleSeed.getFirst();
                    String owner = (String) ruleSeed.getSecond();
                    CachePathGuard.addRules(databasePaths, filesAbsolutePath, key, SecurityLevel.Sensitive, owner);
                }
                Iterator iterator3 = table.iterator();
                while (iterator3.hasNext()) {
                    Pair ruleSeed = (Pair) iterator3.next();
                    String key = (String) ruleSeed.getFirst();
                    String owner = (String) ruleSeed.getSecond();
                    CachePathGuard.addRules(databasePaths, cacheAbsolutePath, key, SecurityLevel.Sensitive, owner);
                }
                // The result is the two directory rules combined with every collected rule through
                // CollectionHelpers.plus.
                return CollectionHelpers.plus(rules, databasePaths);
            // kind 19: see IndexedValueSupplierOtherKinds
            // kind 20: see IndexedValueSupplierOtherKinds
            case 21:
                // Kinds 21 and 22 return the same serializer as the default, and kinds 23 and 27
                // share the SubmissionStatus serializer.
                return Platform.Companion.serializer();
            case 22:
                return Platform.Companion.serializer();
            case 23:
                return SubmissionStatus.Companion.serializer();
            case 24:
                // Kinds 24 and 25 both pass SourceType.Share, null and false, differing only in
                // the helper they call.
                return DecoderSizeKt.computeSize(dispatcher, null, false);
            case 25:
                return SharedHelpers.calcThreads(dispatcher, null, false);
            // kind 26: see IndexedValueSupplierOtherKinds
            case 27:
                return SubmissionStatus.Companion.serializer();
            // kind 28: see IndexedValueSupplierOtherKinds
            default:
                return Platform.Companion.serializer();
        }
    }
}
