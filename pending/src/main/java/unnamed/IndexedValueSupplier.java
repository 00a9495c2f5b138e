package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Supplies one value per kind; kinds that call a constructor return a fresh object on every call,
 * so callers needing one shared instance must keep it.
 */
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
        Dispatcher dispatcher = Dispatcher.Share;
        // Kinds 11 and 16 return null; 21, 22 and every kind above 28 give Platform's serializer,
        // and 23 and 27 give SubmissionStatus's.
        switch (kind) {
            case 0:
                return String.valueOf(Environment2.instance.current().value);
            case 1:
                return StyleFactoryAlt.create();
            case 2:
                return ConfigResolver.DEFAULT;
            case 3:
                // Reading these static fields ensures their classes are initialised before the
                // default is returned; the values themselves are discarded.
                ThemeTokenKey setting = Defaults3.defaultInstance;
                return ThemeDefaults.DEFAULT;
            case 4:
                ThemeTokenKey defaults = ThemeTokens.KEY;
                return ThemeValues.DEFAULT;
            case 5:
                ElementSerializer serializer = ElementSerializer.INSTANCE;
                return new ListSerializer(serializer, 0);
            case 6:
                EntrySerializer serializer2 = EntrySerializer.INSTANCE;
                return new ListSerializer(serializer2, 0);
            case 7:
                KeySerializer serializer3 = KeySerializer.INSTANCE;
                return new ListSerializer(serializer3, 0);
            case 8:
                return UnitValue.INSTANCE;
            case 9:
                return new ObjectPool();
            case 10:
                LinkedHashMap instances = new LinkedHashMap();
                return new ViewModelHolder(instances);
            case 11:
                return null;
            case 12:
                return CursorValues.create(Environment2.instance);
            case 13:
                return new PlaybackController(0);
            case 14:
                int skipped = BitmapDefaults.value;
                try {
                    // The 1x1 bitmap is not kept and any failure creating it is ignored;
                    // SecureRandom is returned either way.
                    Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                } catch (Throwable exception) {
                }
                return new SecureRandom();
            case 15:
                return new TrackManager(1L);
            case 16:
                return null;
            case 17:
                return new StateHolder2();
            case 18:
                PathRule[] ruleCopies = new PathRule[2];
                Context applicationContext = ContextHolder2.getAppContext();
                String path = applicationContext.getDataDir().getAbsolutePath();
                // getClass() throws NullPointerException if the path is null, stopping rule
                // building.
                path.getClass();
                // Private data dir is Critical, cache dir Sensitive; these two rules stay ahead of
                // all file rules in the result.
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
                // One Critical database rule per file name: the main file and its -wal, -shm and
                // -journal companions under the files dir.
                for (Iterator iterator = ListHelpers.listOf(new String[]{"teldalor.db", "teldalor.db-wal", "teldalor.db-shm", "teldalor.db-journal"}).iterator(); iterator.hasNext(); databasePaths.add(new PathRule(StringJoins.join(Text.replace(filesAbsolutePath, '/', '\\'), File.separator, fileName), SecurityLevel.Critical, "database", false))) {
                    fileName = (String) iterator.next();
                    CachePathGuard guard = CachePathGuard.INSTANCE;
                }
                // tls-identity is the only Critical rule added through addRules.
                CachePathGuard.addRules(databasePaths, filesAbsolutePath, "tls-identity", SecurityLevel.Critical, "tls_identity");
                // Names in lastKind are registered under the files dir and those in table under
                // the cache dir, all Sensitive; each pair is key then owner label.
                Iterable lastKind = ListHelpers.listOf(new BooleanHolder[]{new BooleanHolder("sync-tasks", "sync_tasks"), new BooleanHolder("share-history", "share_history"), new BooleanHolder("task-runtime", "task_runtime"), new BooleanHolder("task-failure-results", "task_failure_results"), new BooleanHolder("sync-stage", "sync_staging"), new BooleanHolder("device_logs", "device_logs")});
                Iterable table = ListHelpers.listOf(new BooleanHolder[]{new BooleanHolder("file-editor-backups", "editor_backups"), new BooleanHolder("file-editor-recovery", "editor_recovery"), new BooleanHolder("editor-content", "editor_content_cache"), new BooleanHolder("file-editor-line-index", "editor_line_index"), new BooleanHolder("mcp-file-staging", "mcp_staging"), new BooleanHolder("pro_http_cache", "pro_http_cache")});
                Iterator iterator2 = lastKind.iterator();
                while (iterator2.hasNext()) {
                    BooleanHolder ruleSeed = (BooleanHolder) iterator2.next();
                    String key = (String) ruleSeed.key;
                    String owner = (String) ruleSeed.table;
                    CachePathGuard.addRules(databasePaths, filesAbsolutePath, key, SecurityLevel.Sensitive, owner);
                }
                Iterator iterator3 = table.iterator();
                while (iterator3.hasNext()) {
                    BooleanHolder ruleSeed = (BooleanHolder) iterator3.next();
                    String key = (String) ruleSeed.key;
                    String owner = (String) ruleSeed.table;
                    CachePathGuard.addRules(databasePaths, cacheAbsolutePath, key, SecurityLevel.Sensitive, owner);
                }
                // Directory rules come first, then every rule gathered in databasePaths.
                return CollectionHelpers.plus(rules, databasePaths);
            case 19:
                return new LatestStateHolder(uda.d);
            case 20:
                return new SessionStore();
            case 21:
                return Platform.Companion.serializer();
            case 22:
                return Platform.Companion.serializer();
            case 23:
                return SubmissionStatus.Companion.serializer();
            case 24:
                return DecoderSizeKt.computeSize(dispatcher, null, false);
            case 25:
                return SharedHelpers.calcThreads(dispatcher, null, false);
            case 26:
                ShareProtocol[] values = ShareProtocol.values();
                values.getClass();
                return new EnumSerializer("com.teldalor.data.main.share.ShareProtocol", values);
            case 27:
                return SubmissionStatus.Companion.serializer();
            case 28:
                SettingSerializer serializer4 = SettingSerializer.INSTANCE;
                return new ListSerializer(serializer4, 0);
            default:
                return Platform.Companion.serializer();
        }
    }
}
