/*
 * Continuation for DownloadScheduler.execute. Each resumption stores the incoming value, sets the
 * sign bit of label, and calls execute on scheduler again with itself. It returns whatever execute
 * returns, including the suspension marker.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SearchContinuation extends ContinuationImpl {
   public int label;
   /**
    * Apart from result and label, none of these fields is assigned in this class, so their values
    * come from execute, which receives this object. All other arguments to execute are null here.
    */
   public ContentPath sourcePath;
   public ContentPath targetPath;
   public SearchSession session;
   public List entries;
   public SearchOptions options;
   public SearchListener listener;
   public SearchProgress progress;
   public SearchPolicy policy;
   public EntryFilter filter;
   public List pendingEntries;
   public List matchedEntries;
   public Holder firstValue;
   public Holder secondValue;
   public Holder thirdValue;
   public Holder fourthValue;
   public Holder fifthValue;
   public Holder sixthValue;
   public CountRef countRef;
   public Holder seventhValue;
   public String currentName;
   public Set seenKeys;
   public Set handledKeys;
   public Iterator iterator;
   public int index;
   public SearchQuery query;
   public long startedAt;
   public Object result;
   public final DownloadScheduler scheduler;

   public SearchContinuation(DownloadScheduler scheduler, ContinuationImpl completion) {
      super(completion);
      this.scheduler = scheduler;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      value = this.scheduler.execute(null, null, null, null, null, null, null, null, null, this);
      return value;
   }
}
