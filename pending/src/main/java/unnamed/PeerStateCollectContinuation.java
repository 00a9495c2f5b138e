package unnamed;

/**
 * Continuation for PeerStateCollector.emit, carrying the resumed result back into it.
 */
public final class PeerStateCollectContinuation extends ol1 {
   public Object result;
   public int resultLabel;
   public final PeerStateCollector owner;

   public PeerStateCollectContinuation(PeerStateCollector owner, ContinuationCallback completion) {
      super(completion);
      this.owner = owner;
   }

   /**
    * Stores the result and re-enters emit with this continuation so it can continue past its
    * suspension.
    */
   @Override
   public final Object w(Object result) {
      this.result = result;
      // sign bit marks this continuation as resumed for the owner's state machine
      this.resultLabel |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
