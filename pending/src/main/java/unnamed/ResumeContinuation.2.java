package unnamed;

public final class ResumeContinuation extends ContinuationImpl {

   public long savedLong;
   public boolean savedFlag;
   public Object result;
   public int label;
   public ResumePoint savedPoint;
   public final ResumableTask owner;


   public ResumeContinuation(ResumableTask owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   /**
    * Storing the result and setting the sign bit of label marks a re-entry, so resume continues
    * from its saved state instead of starting over.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.resume(null, 0L, this);
   }
}
