/*
 * Continuation frame for ContentCache.fetchBlock that keeps its locals between suspensions.
 * invokeSuspend stores the result, marks label as resuming and re-enters fetchBlock with itself,
 * returning that call's value unwrapped.
 */
package unnamed;

public final class ResumableCoroutine extends ContinuationImpl {
   public DownloadState L$1;
   public PendingState L$2;
   public long J$0;
   public Object result;
   public int label;
   public String L$0;
   public final ContentCache cache;

   public ResumableCoroutine(ContentCache x0, ContinuationImpl x1) {
      super(x1);
      this.cache = x0;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.cache.fetchBlock(null, null, 0L, null, this);
   }
}
