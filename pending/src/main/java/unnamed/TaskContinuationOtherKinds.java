/*
 * Holds the remaining branches of TaskContinuation's tag switch as a static invokeSuspend(tag,
 * firstValue, secondValue), plus constructors for tags 12 and 26. Each case casts the two values
 * to the types its tag expects. Most cases run a callback, write into a state holder or dispose
 * resources, and then return the unit value. Tags 1, 4, 14, 15, 16, 20 and 28, and the default,
 * compute and return a result. A value of the wrong type fails its cast with ClassCastException.
 */
package unnamed;

// Tags and constructors of TaskContinuation that nothing in the tree constructs (the home screen's
// bottom bar toggle, tag 25, is the one that is); kept out of the build.
public final class TaskContinuationOtherKinds {
    /**
     * Tag 12 stores the document state in firstArg and the callback in secondArg, which is where
     * case 12 reads them.
     */
    public TaskContinuation(FileEditorDocumentState state, ActionCallback callback) {
        this.tag = 12;
        this.firstArg = state;
        this.secondArg = callback;
    }

    /**
     * The sockets are stored crosswise: first goes to secondArg and second to firstArg. With new
     * TaskContinuation(owner, a, b), tag 26 closes a and then b.
     */
    public TaskContinuation(SocketOwner owner, Socket first, Socket second) {
        this.tag = 26;
        this.secondArg = first;
        this.firstArg = second;
    }

    /** The tags as they stood in TaskContinuation's switch (its fields and locals as there). */
    static Object invokeSuspend(int tag, Object firstValue, Object secondValue) {
            // i starts at 0 and is shared by two cases: case 1 uses it as its found flag, and case
            // 14 uses it as its loop index.
            Integer integer = null;
            int i = 0;
            Object unit = UnitValue.INSTANCE;
            switch (tag) {
                // Tags 9, 10 and 11 differ only in the cast applied to firstValue before it goes
                // to the Transformer in secondValue.
                case 9:
                    ((Transformer) secondValue).transform((ModeOption) firstValue);
                    return unit;
                case 10:
                    ((Transformer) secondValue).transform((Alignment) firstValue);
                    return unit;
                case 11:
                    ((Transformer) secondValue).transform((ContentColors) firstValue);
                    return unit;
                // threadCount is passed through only when a config is found; otherwise calcThreads
                // receives null. finished is true when the config is marked finished, or when its
                // limit is positive and progress has reached it. For example, limit 5 with
                // progress 5 counts as finished, while limit 0 never does.
                case 20: {
                    SourceType dispatcher = (SourceType) secondValue;
                    RemoteFileSystem fileSystem = (RemoteFileSystem) firstValue;
                    DeviceConfig config = TransferRunner.findConfig(fileSystem);
                    if (config != null) {
                        integer = config.threadCount;
                    }
                    boolean finished = false;
                    DeviceConfig config2 = TransferRunner.findConfig(fileSystem);
                    if (config2 != null) {
                        if (!config2.finished) {
                            int limit = config2.limit;
                            if (limit > 0 && config2.progress >= limit) {
                                finished = true;
                            }
                        } else {
                            finished = true;
                        }
                    }
                    return SharedHelpers.calcThreads(dispatcher, integer, finished);
                }
                // Passes both fields of the ProgressEvent to the bi-function, first then second.
                case 2: {
                    ProgressEvent event = (ProgressEvent) firstValue;
                    ((SuspendBiFunction) secondValue).invoke(event.first, event.second);
                    return unit;
                }
                case 3:
                    ((Transformer) secondValue).transform((ProgressEvent) firstValue);
                    return unit;
                // The batch's cleanup target is disposed only if the batch has a task. The
                // request's target is always disposed, so the request must carry a non-null
                // cleanupTask.
                case 6: {
                    PreparedExternalFileBatch batch = (PreparedExternalFileBatch) secondValue;
                    FileDropCopyRequest request = (FileDropCopyRequest) firstValue;
                    CacheCleanupTask task = batch.cleanupTask;
                    if (task != null) {
                        SnapshotLock taskLock = Disposables.LOCK;
                        Disposables.dispose(task.target);
                    }
                    SnapshotLock lock = Disposables.LOCK;
                    Disposables.dispose(request.cleanupTask.target);
                    return unit;
                }
                // Collects the indices of the visible items in order. step is a quarter of their
                // count, at least 1, when expanded holds true, and 1 otherwise. For example, 10
                // visible items while expanded gives step 2, so the range ends at the Q0 value
                // plus 2. With no visible items the result is null.
                case 15: {
                    Vector2 listState = (Vector2) secondValue;
                    SessionToken expanded = (pm7) firstValue;
                    Iterable items = listState.layoutInfo().visibleItems;
                    ArrayList list = new ArrayList(CollectionsKt2.sizeOrDefault(items, 10));
                    for (Item item : (Iterable<Item>) items) {
                        list.add(item.index);
                    }
                    boolean booleanValue = ((Boolean) expanded.getValue()).booleanValue();
                    Object range = null;
                    if (!list.isEmpty()) {
                        Integer firstIndex = (Integer) CollectionsKt.R0(list);
                        if (firstIndex != null) {
                            int first = firstIndex;
                            Integer lastIndex = (Integer) CollectionsKt.Q0(list);
                            if (lastIndex != null) {
                                int last = lastIndex;
                                int step = booleanValue ? Math.max(1, list.size() / 4) : 1;
                                range = new IntProgressionRange(first, last + step, 1);
                            }
                        }
                    }
                    return range;
                }
                // Tags 19, 17, 18 and 13 all store secondValue into the pm7 held in firstValue
                // through setValue.
                case 19: {
                    ShareSelection selection = (ShareSelection) secondValue;
                    pm7 state = (pm7) firstValue;
                    FileShareScreen screen = FileShareScreen.INSTANCE;
                    state.setValue(selection);
                    return unit;
                }
                case 17: {
                    SortState sortState = (SortState) secondValue;
                    ((pm7) firstValue).setValue(sortState);
                    return unit;
                }
                case 18: {
                    FilterState filterState = (FilterState) secondValue;
                    ((pm7) firstValue).setValue(filterState);
                    return unit;
                }
                case 13: {
                    UiState uiState = (UiState) secondValue;
                    ((pm7) firstValue).setValue(uiState);
                    return unit;
                }
                // Tags 22 and 21 both overwrite holder.value. Tag 22 resolves the ParamSource with
                // ParamKeys.DEFAULT, and tag 21 reads from the ValueProvider.
                case 22: {
                    ValueHolder holder = (ValueHolder) secondValue;
                    holder.value = FileOps.resolve((ParamSource) firstValue, ParamKeys.DEFAULT);
                    return unit;
                }
                case 21: {
                    ValueHolder holder = (ValueHolder) secondValue;
                    holder.value = ((ValueProvider) firstValue).read();
                    return unit;
                }
                // Builds a copy of the current SearchMode carrying the Long from secondValue and
                // stores it back into the same pm7.
                case 5: {
                    Long value = (Long) secondValue;
                    ((pm7) firstValue).setValue(SearchMode.copy((SearchMode) ((pm7) firstValue).getValue(), null, null, value, 3));
                    return unit;
                }
                // Returns Boolean true when any item of the current view has an id equal to s. The
                // do-while returns false once the iterator runs out, and it leaves the loop early
                // only on a match. For example, ids ["a", "b"] with s "b" gives true, and an empty
                // list gives false.
                case 1: {
                    String s = (String) firstValue;
                    ViewState viewState = (ViewState) secondValue;
                    List items = viewState.current().items;
                    if (!items.isEmpty()) {
                        Iterator it = items.iterator();
                        do {
                            if (!it.hasNext()) {
                                return i != 0;
                            }
                        } while (!((ViewItem) it.next()).id.equals(s));
                        i = 1;
                    }
                    return i != 0;
                }
                // Builds one DeviceConfig per source that resolves, keeping source order. Ordinal
                // 1 looks up a web page. Ordinal 2 looks up a mount source and drops a config
                // whose size is 0 or less. Any other ordinal yields nothing. The test uses
                // ordinals, so reordering the SourceType constants changes which lookup runs.
                case 14: {
                    ArrayList sources = (ArrayList) secondValue;
                    FileCopier copier = (FileCopier) firstValue;
                    ArrayList configs = new ArrayList();
                    int size = sources.size();
                    while (i < size) {
                        Object obj = sources.get(i);
                        i++;
                        EntrySource entry = (EntrySource) obj;
                        SourceType type = entry.type;
                        String path = entry.path;
                        int ordinal = type.ordinal();
                        DeviceConfig config = null;
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                FileUploadApi api = copier.findMountSource(path);
                                if (api != null) {
                                    config = api.getConfig().resolve();
                                    if (config.size <= 0) {
                                        config = null;
                                    }
                                }
                            }
                        } else {
                            config = copier.findWebPage(path);
                        }
                        if (config != null) {
                            configs.add(config);
                        }
                    }
                    return configs;
                }
                // The cache directory is "image_cache" under the context's cache dir;
                // cacheDir.getClass() throws NullPointerException if getCacheDir returns null.
                // multiplier is 0.0, so the test below is false and maxSize takes 536870912.
                case 28: {
                    FileSystem2 fileSystem2 = (FileSystem2) secondValue;
                    ContextSource source = (ContextSource) firstValue;
                    StyleSet defaultStyle = DefaultStyles.defaultStyle;
                    DispatcherHolder dispatcher = DispatcherHolder.INSTANCE;
                    Context context = source.context;
                    String separator = okio.Path.DIRECTORY_SEPARATOR;
                    File cacheDir = context.getCacheDir();
                    cacheDir.getClass();
                    okio.Path directory = ProfileInstallerHelper.fromFile(FilePaths.resolve(cacheDir, "image_cache"));
                    long maxSize;
                    double multiplier = 0.0;
                    if (multiplier > (double) 0) {
                        maxSize = 10485760;
                        try {
                            File file = directory.toFile();
                            if (!file.exists()) {
                                file.mkdir();
                            }
                            String absolutePath = file.getAbsolutePath();
                            StatFs statFs = new StatFs(absolutePath);
                            long blockCountLong = statFs.getBlockCountLong();
                            maxSize = AppUtils4.coerceInLongRange((long) (multiplier * (statFs.getBlockSizeLong() * blockCountLong)), 10485760, 262144000);
                        } catch (Exception ignored) {
                            // keep the minimum size when the disk cannot be measured
                        }
                    } else {
                        maxSize = 536870912;
                    }
                    return new CacheHolder3(maxSize, dispatcher, fileSystem2, directory);
                }
                // Divides count by total as floats and hands the ratio to coerceInFloatRange with
                // bounds 0 and 1. For example, count 30 with total 120 gives 0.25. A null total
                // throws NullPointerException.
                case 4: {
                    Metrics metrics = (Metrics) secondValue;
                    final Long total = (Long) firstValue;
                    return AppUtils4.coerceInFloatRange(((float) metrics.count) / ((float) total.longValue()), 0.0f, 1.0f);
                }
                case 24:
                    ((NodeDispatcher) secondValue).dispatch((NodeOwner) firstValue);
                    return unit;
                // The action runs before the controller is re-enabled, so if the action throws,
                // setEnabled(true) is never reached.
                case 0: {
                    SyncController controller = (SyncController) firstValue;
                    ActionCallback action = (ActionCallback) secondValue;
                    action.invokeSuspend();
                    controller.setEnabled(true);
                    return unit;
                }
                // A null position starts the Vector2 at index 0 with offset 0.
                case 16: {
                    ScrollPosition position = (ScrollPosition) firstValue;
                    return new Vector2((Transform) secondValue, position != null ? position.index : 0, position != null ? position.offset : 0);
                }
                case 23: {
                    ScopeKey key = (ScopeKey) firstValue;
                    ((l95) secondValue).H(key.content, key.anchor, key.parameter, true);
                    return unit;
                }
                // The callback runs only while the document is not being analyzed; otherwise
                // nothing happens and the unit value is returned.
                case 12: {
                    FileEditorDocumentState state = (FileEditorDocumentState) firstValue;
                    final ActionCallback callback = (ActionCallback) secondValue;
                    if (!state.isAnalyzing) {
                        callback.invokeSuspend();
                    }
                    return unit;
                }
                // Maps every alternative name from a JsonNames annotation to the index of its
                // element, after HeaderUtil.validate has run. The indices are 0 up to
                // descriptor.f(), and the map keeps insertion order. If a name is already taken,
                // whether by an earlier element or repeated in the same annotation, a
                // ProcessingException names both holders. It calls them "enum value" when
                // descriptor.e() equals EnumKind.INSTANCE, and "property" otherwise. For example,
                // "id" claimed by elements 0 and 2 throws at element 2. With no names at all,
                // ButtonState.EMPTY is returned instead of the map.
                default: {
                    JsonCodec codec = (JsonCodec) firstValue;
                    fba descriptor = (fba) secondValue;
                    Map map = new LinkedHashMap();
                    FieldInfo info = codec.info;
                    HeaderUtil.validate(codec, descriptor);
                    int count = descriptor.f();
                    for (int index = 0; index < count; index++) {
                        Iterable annotations = descriptor.i(index);
                        ArrayList jsonNames = new ArrayList();
                        for (Object annotation : annotations) {
                            if (annotation instanceof JsonNames) {
                                jsonNames.add(annotation);
                            }
                        }
                        JsonNames jsonName = (JsonNames) CollectionsKt.c1(jsonNames);
                        if (jsonName != null) {
                            String[] aliases = jsonName.names();
                            if (aliases != null) {
                                for (String alias : aliases) {
                                    String kind = Equality.nullSafeEquals(descriptor.e(), EnumKind.INSTANCE) ? "enum value" : "property";
                                    if (map.containsKey(alias)) {
                                        String message = "The suggested name '" + alias + "' for " + kind + ' ' + descriptor.g(index) + " is already one of the names for " + kind + ' ' + descriptor.g(((Number) MapFactory.getValue(alias, map)).intValue()) + " in " + descriptor;
                                        throw new ProcessingException(AppUtils3.buildJsonErrorMessage(message, -1, null, null, null), null);
                                    }
                                    map.put(alias, Integer.valueOf(index));
                                }
                            }
                        }
                    }
                    return map.isEmpty() ? ButtonState.EMPTY : map;
                }
            }
    }
}
