/*
 * One suspend lambda class that serves four unrelated steps, chosen by state. States 0 and 1 pass
 * a SyncStateMachine, together with version, to the client's ifGenerationMatches. State 2 converts
 * the offsets of search results, adds them to the reader's list and publishes them when the
 * session's edit count equals version. State 3 replaces the active task whose downloadNeededCount
 * equals version. invoke builds a fresh step through create and runs it at once. The fields key,
 * holder, offsetMapper and sessionState hold different types in each state.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class SyncFlowStep extends SuspendLambda implements SuspendBiFunction {

    /**
     * Fixed by the constructor. The public six-argument constructor sets 3, and invoke, create and
     * invokeSuspend all handle 3 in their default branch.
     */
    public final int state;
    /**
     * Not final, because create stores the result list for state 2 here.
     */
    public Object key;
    public final Object holder;
    public final Object offsetMapper;
    public final Object sessionState;
    /**
     * Compared with the client's generation, the session's edit count or a task's count, depending
     * on state.
     */
    public final long version;

    public SyncFlowStep(DownloadScheduler scheduler, SyncRunStatus requestState, String str, Holder resultHolder,
                        long version, ContinuationCallback continuation) {
        super(2, continuation);
        this.state = 3;
        this.key = scheduler;
        this.holder = requestState;
        this.offsetMapper = str;
        this.sessionState = resultHolder;
        this.version = version;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (state) {
            case 0:
            case 1: {
                CoroutineScope scope = (CoroutineScope) p1;
                // The scope goes to create, which discards it in states 0, 1 and 3. The new step
                // runs at once with the unit value as its resume input.
                SyncFlowStep step = (SyncFlowStep) create((ContinuationCallback) CompletionBridge.of(p2), scope);
                step.invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 2: {
                List list = (List) p1;
                // State 2 is the only state whose create keeps its second argument, so this list
                // becomes the new step's key.
                SyncFlowStep step = (SyncFlowStep) create((ContinuationCallback) CompletionBridge.of(p2), list);
                step.invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) p1;
                SyncFlowStep step = (SyncFlowStep) create((ContinuationCallback) CompletionBridge.of(p2), scope);
                step.invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
        }
    }

    @Override
    public final ContinuationCallback create(ContinuationCallback continuation, Object p2) {
        switch (state) {
            case 0:
                // Copies the captured values into a new step with the same state. The given
                // continuation becomes its completion.
                return new SyncFlowStep((DropboxClient) key, version, (ContentSource) holder,
                        (CacheEntry) offsetMapper, (ContentRequest) sessionState, continuation, 0);
            case 1:
                return new SyncFlowStep((DropboxClient) key, version, (Ref.BooleanRef) holder,
                        (CacheEntry) offsetMapper, (ContentFilter) sessionState, continuation, 1);
            case 2:
                SyncFlowStep step = new SyncFlowStep(
                        (SourceReader) holder, version, (AnalysisSession) offsetMapper, (OffsetMapper) sessionState, continuation
                );
                step.key = p2;
                return step;
            default:
                return new SyncFlowStep(
                        (DownloadScheduler) key, (SyncRunStatus) holder, (String) offsetMapper, (Holder) sessionState, version, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        switch (state) {
            case 0: {
                // Rethrows when the resume value carries a failure. Otherwise the value is
                // ignored.
                ResultKt.throwOnFailure(p1);
                DropboxClient dropboxClient = (DropboxClient) key;
                ContentSource contentSource = (ContentSource) holder;
                CacheEntry cacheEntry = (CacheEntry) offsetMapper;
                ContentRequest request = (ContentRequest) sessionState;
                // The work is passed to the client's ifGenerationMatches together with version
                // rather than run here. Mode 5 is used.
                dropboxClient.ifGenerationMatches(version, new SyncStateMachine(contentSource, dropboxClient,
                        cacheEntry, request, 5));
                break;
            }
            case 1: {
                ResultKt.throwOnFailure(p1);
                DropboxClient dropboxClient = (DropboxClient) key;
                Ref.BooleanRef config = (Ref.BooleanRef) holder;
                CacheEntry cacheEntry = (CacheEntry) offsetMapper;
                ContentFilter filter = (ContentFilter) sessionState;
                // Same as state 0, but with a boolean reference, a filter and mode 6.
                dropboxClient.ifGenerationMatches(version, new SyncStateMachine(config, dropboxClient,
                        cacheEntry, filter, 6));
                break;
            }
            case 2: {
                // The list was put in key by create and is read before the failure check.
                Iterable<EditorSearchResult> results = (List) key;
                ResultKt.throwOnFailure(p1);
                SourceReader sourceReader = (SourceReader) holder;
                ArrayList list = (ArrayList) sourceReader.source;
                OffsetMapper mapper = (OffsetMapper) sessionState;
                // Sized to the number of results when they form a collection, otherwise to 10.
                ArrayList mapped = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(results, 10));
                for (EditorSearchResult result : results) {
                    // Both offsets go through the mapper's converter, boxed as Long and read back
                    // as Number, and the result is then copied with the new offsets.
                    long start = ((Number) mapper.converter.convert(new Long(result.startOffset))).longValue();
                    mapped.add(EditorSearchResult.copyWithOffsets(result, start,
                            ((Number) mapper.converter.convert(new Long(result.endOffsetExclusive))).longValue()));
                }
                // Counts every converted result, including any that the cap below drops, so it can
                // exceed the list size.
                sourceReader.byteCount += (long) mapped.size();
                // at most 10000 results are kept
                int i = 10000 - list.size();
                // Example: with 9995 results stored and 8 new ones, i is 5 and only the last 5 new
                // results are added. A full list gets nothing.
                if (i > 0) {
                    ListHelpers.addAll(list, CollectionsKt.takeLast(mapped, i));
                }

                AnalysisSession analysisSession = (AnalysisSession) offsetMapper;
                // If an edit happened since, the results still land in the list, but the state is
                // not updated.
                if (version == analysisSession.editCount) {
                    WorkflowScreen workflowScreen = analysisSession.stateFlow;
                    Object current = workflowScreen.getValue();
                    // The published state gets a read-only snapshot of list, the total count, and
                    // a flag that is true when more results were counted than kept.
                    FileEditorDocumentState copy = FileEditorDocumentState.copyWith(
                            (FileEditorDocumentState) current, 0L, 0L,
                            0L, 0L, 0L, null, null, false,
                            null, null, false, null,
                            null, null, null, null, false,
                            0f, false, 0f, CollectionsKt.toList(list),
                            sourceReader.byteCount, sourceReader.byteCount > (long) list.size(),
                            false, null, null, false, 0f,
                            null, null, null, false,
                            null, false, false, false, null,
                            false, false, 0, 0L, 0L,
                            null, false, false, false, 0f,
                            null, false, -117440513, 2097151
                    );
                    // compareAndSet fails when the state changed after getValue, and its result is
                    // ignored, so this copy is then dropped.
                    workflowScreen.compareAndSet(current, copy);
                }
                break;
            }
            default: {
                ResultKt.throwOnFailure(p1);
                DownloadScheduler downloadScheduler = (DownloadScheduler) key;
                CacheList cacheList = downloadScheduler.activeRequests;
                ListIterator iterator = cacheList.listIterator();

                // Linear search for the first task whose downloadNeededCount equals version. When
                // none matches, i ends at -1.
                int i = 0;
                while (true) {
                    // The cast requires the list's iterator to be a ListIteratorImpl.
                    ListIteratorImpl cursor = (ListIteratorImpl) iterator;
                    if (!cursor.hasNext()) {
                        i = -1;
                        break;
                    }
                    if (((SyncTask) cursor.next()).downloadNeededCount == version) {
                        break;
                    }
                    i++;
                }

                if (i >= 0) {
                    // The copy takes the status from holder, the string from offsetMapper and the
                    // current time. The last two arguments decide which fields are replaced.
                    SyncTask task = SyncTask.copy((SyncTask) cacheList.get(i), 0L, null, false, null,
                            null, null, null, null, null,
                            false, false, null, false, null,
                            null, null, 0L, 0L, 0L,
                            (SyncRunStatus) holder, (String) offsetMapper, 0L, SharedUtils2.getCurrentTimeMillis(),
                            null, null, 0L, false, null, null,
                            0, 0, 0, null, null,
                            null, null, false, 0,
                            0, null, 0, 0, false,
                            false, false, false, null, null, -5767169, 262143);
                    ((Holder) sessionState).value = task;
                    // The caller's holder receives the new task before the list slot is replaced.
                    // After that the retry count is raised.
                    cacheList.set(i, task);
                    downloadScheduler.incrementRetryCount();
                }
                break;
            }
        }
        // Every state ends here, so this step never returns a suspend marker.
        return UnitValue.INSTANCE;
    }

    /**
     * Constructor for state 2. key stays null until create assigns the list.
     */
    public SyncFlowStep(SourceReader sourceReader, long version, AnalysisSession analysisSession, OffsetMapper mapper,
                        ContinuationCallback continuation) {
        super(2, continuation);
        this.state = 2;
        this.holder = sourceReader;
        this.version = version;
        this.offsetMapper = analysisSession;
        this.sessionState = mapper;
    }

    /**
     * Constructor for states 0 and 1. i becomes state, and obj and obj2 must have the types that
     * state casts to.
     */
    public SyncFlowStep(DropboxClient dropboxClient, long version, Object obj, CacheEntry cacheEntry, Object obj2,
                        ContinuationCallback continuation, int i) {
        super(2, continuation);
        this.state = i;
        this.key = dropboxClient;
        this.version = version;
        this.holder = obj;
        this.offsetMapper = cacheEntry;
        this.sessionState = obj2;
    }
}
