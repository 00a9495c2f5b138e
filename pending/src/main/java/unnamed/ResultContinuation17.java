/*
 * Continuation frame for ResultPipeline.process. The saved fields keep that function's locals
 * across suspension points, and label records where to resume.
 */
package unnamed;

public final class ResultContinuation17 extends ContinuationFrame {
   public Object savedFirst;
   public BiCallback savedOwner;
   public Object savedSecond;
   public Object savedThird;
   public Object savedFourth;
   public Object savedFifth;
   public Object savedSixth;
   public Object savedSeventh;
   public DownloadState savedEighth;
   public SourceReader savedNinth;
   public Timestamped savedTenth;
   public boolean savedFlag;
   public float savedScale;
   public Object result;
   public int label;
   public Object savedValue;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flag the label so the suspend function resumes from its saved state.
      this.label |= Integer.MIN_VALUE;
      // The seven leading arguments are passed as null, and the return value of process is handed
      // back unchanged, without a ResultBox.
      return ResultPipeline.process(null, null, null, null, null, null, null, this);
   }

   public ResultContinuation17(ContinuationCallback completion) {
      super(completion);
   }
}
