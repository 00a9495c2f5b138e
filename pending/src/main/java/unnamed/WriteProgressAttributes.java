/*
 * Records copy progress for one cache entry. Each call takes a current count, a maximum and a
 * path, and stores them as string runtime fields on the FolderCopier's TaskManager.
 */
package unnamed;

public final class WriteProgressAttributes extends SuspendLambda implements QuadFunction {
  public String path;
  public int progressCur;
  public int progressMax;
  public final FolderCopier tracer;
  public final CacheEntry span;

  public WriteProgressAttributes(FolderCopier folderCopier, CacheEntry cacheEntry, ContinuationCallback continuationCallback) {
    super(4, continuationCallback);
    this.tracer = folderCopier;
    this.span = cacheEntry;
  }

  @Override
  public final Object invoke(Object cur, Object max, Object path, Object suspendable) {
    int intValue = ((Number) cur).intValue();
    int intValue2 = ((Number) max).intValue();
    String str = (String) path;
    ContinuationCallback continuationCallback = (ContinuationCallback) CompletionBridge.of(suspendable);
    // A new instance per call keeps the values of separate calls apart. Its invokeSuspend runs at
    // once and its result is dropped, so invoke always returns Unit.
    WriteProgressAttributes writeProgressAttributes = new WriteProgressAttributes(tracer, span, continuationCallback);
    writeProgressAttributes.progressCur = intValue;
    writeProgressAttributes.progressMax = intValue2;
    writeProgressAttributes.path = str;
    UnitValue unitValue = UnitValue.INSTANCE;
    writeProgressAttributes.invokeSuspend(unitValue);
    return unitValue;
  }

  @Override
  public final Object invokeSuspend(final Object obj) {
    int i = this.progressCur;
    int i2 = this.progressMax;
    String str = this.path;
    ResultKt.throwOnFailure(obj);
    TaskManager taskManager = tracer.store;
    CacheEntry cacheEntry = span;
    // Example: cur 3, max 10 and path p give path=p, progressMax="10" and progressCur="3", written
    // in that order.
    taskManager.putRuntimeField(cacheEntry, "path", str);
    taskManager.putRuntimeField(cacheEntry, "progressMax", String.valueOf(i2));
    taskManager.putRuntimeField(cacheEntry, "progressCur", String.valueOf(i));
    return UnitValue.INSTANCE;
  }
}
