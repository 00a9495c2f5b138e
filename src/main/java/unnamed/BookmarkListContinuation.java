/*
 * Continuation used when bookmarkList suspends. On resumption it stores the result, sets the
 * label's sign bit and calls bookmarkList again with itself as the continuation. A return that did
 * not suspend is wrapped in Result.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BookmarkListContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public RemoteFileSystem listing;
   public final RemoteFileSystem fileSystem;

   public BookmarkListContinuation(RemoteFileSystem fileSystem, ContinuationImpl completion) {
      super(completion);
      this.fileSystem = fileSystem;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object value = this.fileSystem.bookmarkList(this);
      return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result(value);
   }
}
