package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ZipDownloadContinuation extends ContinuationBase {
   public Object L$1;
   public Object L$2;
   public String L$3;
   public Map L$4;
   public Object L$5;
   public Object L$6;
   public Object L$7;
   public Object L$8;
   public Iterator L$9;
   public Object L$10;
   public String L$11;
   public long J$0;
   public int I$0;
   public Object result;
   public int label;
   public Object L$0;
   public final ZipDownloader this$0;

   public ZipDownloadContinuation(ZipDownloader downloader, ContinuationBase completion) {
      super(completion);
      this.this$0 = downloader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label tells downloadFiles it is resuming this frame; its state
      // comes from the fields, so the null arguments are not used.
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.this$0.downloadFiles(null, null, this);
      // The suspension marker passes through unchanged; any other outcome is wrapped in ResultBox.
      return outcome == SuspendMarker.COROUTINE_SUSPENDED ? outcome : new ResultBox(outcome);
   }
}
