/*
 * Continuation that resumes ComposeResourceLoader.resolveCacheKey. It records the result, flags
 * label with its sign bit as a resumption, and returns resolveCacheKey's value unwrapped,
 * including the suspended marker.
 */
package unnamed;

public final class SuspendingInvoke extends Continuation3 {
   public int label;
   public final ComposeResourceLoader me;
   public FontFamilyMipmapCompat owner;
   public ResolvedEntry entry;
   public CacheKeyPart keyPart;
   public Object result;
   public FontFamilyMipmapCompat target;

   public SuspendingInvoke(ComposeResourceLoader loader, Continuation3 continuation) {
      super(continuation);
      this.me = loader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.me.resolveCacheKey(this);
   }
}
