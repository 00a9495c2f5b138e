/*
 * Holds the rest of the variant dispatch, where each case casts the stored receiver and the
 * argument to the types its variant expects. The work covers binding query parameters and updating
 * copy requests. It also searches copy tasks for pending transfers to a path, checks name clashes,
 * encodes URL query pairs and shuts down reference-counted client scopes. Most cases return either
 * a computed value or the unit value.
 */
package unnamed;

import com.teldalor.ui.screen.file.share.FileShareScreen;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

// Cases of SuspendDispatcher for kinds that nothing in the build constructs, and its default;
// kept out of the build.
public final class SuspendDispatcherOtherKinds {
    /**
     * The receiver's type depends on variant, so a receiver paired with the wrong variant fails
     * with ClassCastException.
     */
    static Object invoke(Object obj) {
            switch (this.variant) {
                case 0: {
                    SourceRecordQuery query = (SourceRecordQuery) this.receiver;
                    SqlStatement statement = (SqlStatement) obj;
                    statement.getClass();
                    // Binds the id at index 0, the source type's enum name at 1 and the query
                    // value at 2.
                    statement.bindLong(0, query.id);
                    SourceType sourceType = (SourceType) query.sourceType;
                    sourceType.getClass();
                    statement.bindString(1, sourceType.name());
                    statement.bindString(2, query.value);
                    return UnitValue.INSTANCE;
                }
                case 3: {
                    CopySession session = (CopySession) this.receiver;
                    String path = (String) obj;
                    path.getClass();
                    ValueHolder activeTasks = session.activeTasks;
                    TransferManager transferManager = session.transferManager;
                    // Active tasks come before queued ones, and the search stops at the first task
                    // that qualifies.
                    ArrayList tasks = CollectionUtils.plus(((Map) activeTasks.getValue()).values(),
                            (Iterable) ((Map) session.queuedTasks.getValue()).values());
                    boolean found = false;
                    if (!tasks.isEmpty()) {
                        int size = tasks.size();
                        int index = 0;
                        taskLoop:
                        while (index < size) {
                            CopyTask task = (CopyTask) tasks.get(index);
                            index++;
                            Map paths = (Map) task.pathsById.getValue();
                            // Keeps only the pathsById entries whose value is the path, so
                            // matchingIds holds the ids tied to it; for example {7:"/a", 8:"/b"}
                            // with path "/a" gives {7}.
                            LinkedHashMap matching = new LinkedHashMap<>();
                            for (Map.Entry entry : (Set<Map.Entry>) paths.entrySet()) {
                                if (CoreUtils.areEqual((String) entry.getValue(), path)) {
                                    matching.put(entry.getKey(), entry.getValue());
                                }
                            }
                            Set matchingIds = matching.keySet();
                            Iterable targets = (Iterable) ((Map) task.targetsById.getValue()).values();
                            if (targets instanceof Collection && ((Collection) targets).isEmpty()) {
                                continue;
                            }
                            // Only tasks that copy to the given path are considered.
                            Iterator targetIterator = targets.iterator();
                            // Scans the targets until one has a targetPath equal to the path; if
                            // none does, the labeled continue moves on to the next task.
                            do {
                                if (!targetIterator.hasNext()) {
                                    continue taskLoop;
                                }
                            } while (!CopySession.targetPath((CopyTarget) targetIterator.next()).equals(path));
                            StateMarker initial = CopyStates.INITIAL;
                            // Only a task in the ACTIVE state can set found; a task in any other
                            // state falls through to the next one.
                            if (CoreUtils.areEqual(task.state, CopyStates.ACTIVE)) {
                                // When no id maps to the path, the task counts unless it is marked
                                // completed.
                                if (matchingIds.isEmpty()) {
                                    if (task.completed) {
                                        continue;
                                    }
                                } else {
                                    Iterable ids = (Iterable) matchingIds;
                                    if (ids instanceof Collection && ((Collection) ids).isEmpty()) {
                                        continue;
                                    }
                                    Iterator idIterator = ids.iterator();
                                    long id;
                                    TransferRecord record;
                                    // Looks for the first mapped id whose transfer record exists,
                                    // is not SUCCESS and is not skipped. With ids {7} and record 7
                                    // still running, found becomes true; if record 7 is SUCCESS,
                                    // the task is passed over.
                                    do {
                                        if (!idIterator.hasNext()) {
                                            continue taskLoop;
                                        }
                                        id = ((Number) idIterator.next()).longValue();
                                        record = transferManager.transfers().find(id);
                                    } while (record == null || record.status == TransferStatus.SUCCESS
                                            || transferManager.transfers().isSkipped(id));
                                }
                                found = true;
                                break;
                            }
                        }
                    }
                    return found;
                }
                case 4:
                    // Cleans up the receiver request and ignores the argument.
                    FileDropRequests.cleanUp((FileDropCopyRequest) this.receiver);
                    return UnitValue.INSTANCE;
                case 5: {
                    PreparedExternalFileBatch preparedExternalFileBatch = (PreparedExternalFileBatch) this.receiver;
                    FileDropCopyRequest fileDropCopyRequest = (FileDropCopyRequest) obj;
                    // Returns a copy of the incoming request that carries the receiver batch and
                    // the WaitingForTarget state.
                    return FileDropCopyRequest.copy$default(fileDropCopyRequest, preparedExternalFileBatch, TaskState.WaitingForTarget, null, null, null, 883);
                }
                case 6: {
                    ExternalFileImportTarget externalFileImportTarget = (ExternalFileImportTarget) this.receiver;
                    FileDropCopyRequest fileDropCopyRequest = (FileDropCopyRequest) obj;
                    // Returns a copy of the request that carries the receiver target's location.
                    return FileDropCopyRequest.copy$default(fileDropCopyRequest, null, null, externalFileImportTarget.location, null, null, 1007);
                }
                case 7: {
                    LongValueData data = (LongValueData) this.receiver;
                    SqlStatement statement = (SqlStatement) obj;
                    // Binds zero at index 0 and the receiver's setInitialValue at index 1.
                    StatementUtils.bindLongAt(statement, 0L, 0);
                    statement.bindLong(1, data.setInitialValue);
                    return UnitValue.INSTANCE;
                }
                case 10: {
                    NameChecker checker = (NameChecker) this.receiver;
                    String name = (String) obj;
                    name.getClass();
                    // Names are compared with all dots removed.
                    ArrayList matches = new ArrayList<>();
                    for (Object existing : checker.existingNames) {
                        // Dots are stripped from both names, so "a.b" clashes with an existing
                        // "ab" and with "a..b".
                        if (StringUtils.replace((String) existing, ".", "").equals(StringUtils.replace(name, ".", ""))) {
                            matches.add(existing);
                        }
                    }
                    ResultPair result;
                    // A clash gives TRUE plus the exists message formatted with the name; no clash
                    // gives FALSE and an empty string.
                    if (!matches.isEmpty()) {
                        StringResources resources = AppStrings.resources;
                        StringResource message = AppStrings.existsMessage();
                        message.getClass();
                        result = new ResultPair(Boolean.TRUE, StringFormatter.format(new String[]{name}, message.text));
                    } else {
                        result = new ResultPair(Boolean.FALSE, "");
                    }
                    return result;
                }
                case 11: {
                    SqlStatement statement = (SqlStatement) obj;
                    statement.getClass();
                    // Binds only setInitialValue, at index 0.
                    statement.bindLong(0, ((LongValueData) this.receiver).setInitialValue);
                    return UnitValue.INSTANCE;
                }
                case 12: {
                    Keyset keyset = (Keyset) this.receiver;
                    FileSimpleInfo fileSimpleInfo = (FileSimpleInfo) obj;
                    fileSimpleInfo.getClass();
                    // Returns the keyset's lookup result for the file's path.
                    return keyset.lookup(fileSimpleInfo.path);
                }
                case 14:
                    ((Sink) obj).getClass();
                    // The sink is only null-checked; the result is a new DisposeTask built around
                    // the receiver loader.
                    return new DisposeTask(9, (ResourceLoader) this.receiver);
                case 15: {
                    CellSource cellSource = (CellSource) this.receiver;
                    List list = (List) obj;
                    list.getClass();
                    // The list must hold at least two numbers. For example, [3, 5] gives
                    // Vector2(source, 3, 5), and a one-element list throws
                    // IndexOutOfBoundsException.
                    return new Vector2(cellSource, ((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
                }
                case 16: {
                    FileMatcher matcher = (FileMatcher) this.receiver;
                    FileSimpleInfo fileSimpleInfo = (FileSimpleInfo) obj;
                    fileSimpleInfo.getClass();
                    // Files match when the keys ArrayHash derives from them are equal, not when
                    // the objects are the same.
                    return ArrayHash.keyOf(fileSimpleInfo).equals(ArrayHash.keyOf(matcher.info));
                }
                case 17: {
                    ItemListState listState = (ItemListState) this.receiver;
                    ListBuilderScope scope = (ListBuilderScope) obj;
                    scope.getClass();
                    List items = listState.items;
                    DispatchFunction dispatchFunction = new DispatchFunction((byte) 0, 6);
                    // Adds one item per entry of the list state, and the key, content type and
                    // content lambdas all read that same items list.
                    scope.addItems(items.size(), new ItemKeyLambda(22, dispatchFunction, items), new ItemContentTypeLambda(19, items), new ContentLambda(2039820996, true, new FooterBuilder(2, items)));
                    return UnitValue.INSTANCE;
                }
                case 19: {
                    NodeStack stack = (NodeStack) this.receiver;
                    Object[] items = stack.items;
                    int count = stack.size;
                    // Releases only the first size slots of the array and leaves any later slots
                    // untouched.
                    for (int i = 0; i < count; i++) {
                        ((Releasable) items[i]).release();
                    }
                    return UnitValue.INSTANCE;
                }
                case 20: {
                    Renderer renderer = (Renderer) this.receiver;
                    RenderRequest request = (RenderRequest) obj;
                    // Renders a new request that copies source, width, height and tag from the
                    // argument with a null first argument, and returns only the output.
                    return renderer.render(new RenderRequest(null, request.source, request.width, request.height, request.tag)).output;
                }
                case 21: {
                    String[] strArr = (String[]) this.receiver;
                    RegexMatch match = (RegexMatch) obj;
                    match.getClass();
                    // Group 1 is a 1-based index into the receiver array, so group "2" picks
                    // strArr[1]. A non-numeric group throws NumberFormatException, and 0 or a
                    // value past the array length throws ArrayIndexOutOfBoundsException.
                    return strArr[Integer.parseInt((String) ((ValueList) match.groupValues()).get(1)) - 1];
                }
                case 22: {
                    Completable completable = (BoundedChannel) this.receiver;
                    // Only the call that flips the shared started flag from false to true
                    // completes the receiver; every later call just returns unit.
                    if (OnceFlags.started.compareAndSet(false, true)) {
                        completable.complete(UnitValue.INSTANCE);
                    }
                    return UnitValue.INSTANCE;
                }
                case 23: {
                    DrawNode drawNode = (DrawNode) this.receiver;
                    DrawScopeHost host = (DrawScopeHost) obj;
                    CanvasHandle canvas = host.drawContext().canvas();
                    SuspendBiFunction suspendBiFunction = drawNode.onDraw;
                    // The draw callback is optional; when none is set, nothing is drawn.
                    if (suspendBiFunction != null) {
                        suspendBiFunction.invoke(canvas, (LayerHost) host.drawContext().owner);
                    }
                    return UnitValue.INSTANCE;
                }
                case 24: {
                    ViewNode viewNode = (ViewNode) this.receiver;
                    ViewState state = (ViewState) obj;
                    // The node is updated before the listener runs, so the listener is called
                    // after the node holds the new state.
                    viewNode.update(state);
                    UnaryCallback listener = viewNode.listener;
                    if (listener != null) {
                        listener.invoke(state);
                    }
                    return UnitValue.INSTANCE;
                }
                case 25: {
                    EncodingMode mode = (EncodingMode) this.receiver;
                    QueryParam param = (QueryParam) obj;
                    param.getClass();
                    StringBuilder builder = new StringBuilder().append(param.name).append('=');
                    String value = param.value;
                    // Ordinal 0 encodes only when needsEncoding says so, ordinal 1 always encodes,
                    // and ordinal 2 uses encodeAll; the result is always name, "=", then the
                    // value.
                    int ordinal = mode.ordinal();
                    if (ordinal == 0) {
                        CharMask allowed = UrlEncoding.allowedChars;
                        value.getClass();
                        if (UrlEncoding.needsEncoding(value)) {
                            value = UrlEncoding.encode(value);
                        }
                    } else if (ordinal == 1) {
                        value = UrlEncoding.encode(value);
                    } else if (ordinal == 2) {
                        value = UrlCodec.encodeAll(value, false);
                    } else {
                        // Any other ordinal reports the unmatched branch and returns null instead
                        // of a string.
                        Errors.noWhenBranchMatched();
                        return null;
                    }
                    return builder.append(value).toString();
                }
                case 26: {
                    ClientScope clientScope = (ClientScope) this.receiver;
                    Throwable th = (Throwable) obj;
                    // Each completion decrements the scope's reference count, and only a count of
                    // zero or below closes the scope on success or cancels it on failure.
                    if (clientScope != null && ClientScope.REF_COUNT.decrementAndGet(clientScope) <= 0) {
                        if (th == null) {
                            clientScope.close();
                        } else {
                            // A CancellationException cause is reused as it is; any other error is
                            // wrapped in one with the message "Client scope is canceled".
                            CancellationException cancellationException = th instanceof CancellationException ? (CancellationException) th : null;
                            if (cancellationException == null) {
                                cancellationException = ExceptionUtils.cancellationException("Client scope is canceled", th);
                            }
                            CoreUtils.cancel(clientScope, cancellationException);
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 27: {
                    ClientExtension extension = (ClientExtension) this.receiver;
                    ApiClient client = (ApiClient) obj;
                    client.getClass();
                    // The registry is created on first use and kept in the client attributes, so
                    // later extensions share it.
                    InstanceRegistry registry = (InstanceRegistry) client.attributes.computeIfAbsent(ExtensionKeys.REGISTRY, new ValueProvider3(14));
                    Object config = client.pluginConfig.entries.get(extension.getKey());
                    // The extension's config must be present under its key; a missing entry throws
                    // NullPointerException here.
                    config.getClass();
                    // The instance is created from the config, emitted to the client and then
                    // stored in the registry under the extension key.
                    Object create = extension.create((UnaryCallback) config);
                    extension.emit(create, client);
                    registry.put2(extension.getKey(), create);
                    return UnitValue.INSTANCE;
                }
                case 28: {
                    ApiClient client = (ApiClient) this.receiver;
                    // Dispatches CLOSED only when the completion carries an error; a null
                    // throwable does nothing.
                    if (((Throwable) obj) != null) {
                        client.job.dispatch(ClientSignals.CLOSED);
                    }
                    return UnitValue.INSTANCE;
                }
                default: {
                    SpanValues source = (SpanValues) this.receiver;
                    SpanBuilder target = (SpanBuilder) obj;
                    target.getClass();
                    // Copies the three span fields from the receiver into the argument builder.
                    target.first = source.first;
                    target.second = source.second;
                    target.third = source.third;
                    return UnitValue.INSTANCE;
                }
            }
    }
}
