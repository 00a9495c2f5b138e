/*
 * Holds the suspended state of a DeviceSessionWriter.writeBytes call; when resumed it stores the
 * incoming value and re-enters writeBytes, passing itself.
 */
package unnamed;

public final class ByteArrayContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public byte[] buffer;
   public final DeviceSessionWriter owner;

   public ByteArrayContinuation(DeviceSessionWriter owner, ContinuationCallback completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return this.owner.writeBytes(null, this);
   }
}
