/*
 * Keeps the suspended state of ByteRequestHandler.handle, with input and output buffers, a step
 * counter and a request key; w saves the result, sets label's sign bit and re-enters handle with a
 * null buffer and this object.
 */
package unnamed;

public final class HandleContinuation extends ol1 {
   public byte[] input;
   public byte[] output;
   public int step;
   public int label;
   public final ByteRequestHandler owner;
   public LinkShareHttpRequest key;
   public Object value;

   public HandleContinuation(final ByteRequestHandler owner, final ol1 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object w(final Object result) {
      this.value = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.handle((byte[])null, this);
   }
}
