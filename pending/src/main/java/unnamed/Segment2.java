/*
 * A node in a circular doubly linked list of byte buffers, whose unread bytes are data[pos,
 * limit). push links a node after this one and pop unlinks this one. sharedCopy hands out a second
 * view of the same array. writeTo moves bytes from this node's front to a sink node's end,
 * compacting the sink when needed.
 */
package unnamed;

public final class Segment2 {
   public Segment2 next;
   public Segment2 prev;
   public final byte[] data;
   public final boolean owner;
   /**
    * Once set, another segment sees the same array, so writeTo will not compact it.
    */
   public boolean shared;
   public int pos;
   public int limit;

   public Segment2(byte[] data, int pos, int limit, boolean shared, boolean owner) {
      data.getClass();
      this.data = data;
      this.pos = pos;
      this.limit = limit;
      this.shared = shared;
      this.owner = owner;
   }

   public final Segment2 pop() {
      Segment2 following = this.next;
      Segment2 result;
      // A node linked to itself is the ring's only member, so nothing follows it and null is
      // returned.
      if (following == this) {
         result = null;
      } else {
         result = following;
      }

      Segment2 previous = this.prev;
      previous.getClass();
      previous.next = this.next;
      following = this.next;
      following.getClass();
      following.prev = this.prev;
      this.next = null;
      this.prev = null;
      return result;
   }

   public final void push(Segment2 segment) {
      segment.getClass();
      segment.prev = this;
      segment.next = this.next;
      Segment2 following = this.next;
      following.getClass();
      following.prev = segment;
      this.next = segment;
   }

   public final Segment2 sharedCopy() {
      // The original is marked shared as well, since both now point at one array.
      this.shared = true;
      int pos = this.pos;
      int limit = this.limit;
      // The copy is not an owner, so it can never be a writeTo sink.
      return new Segment2(this.data, pos, limit, true, false);
   }

   public final void writeTo(Segment2 sink, int byteCount) {
      sink.getClass();
      if (sink.owner) {
         int sinkLimit = sink.limit;
         int newLimit = sinkLimit + byteCount;
         // Example: sink pos 3000, limit 8000, 500 bytes. newLimit 8500 exceeds 8192, but 5500
         // bytes fit, so the 5000 unread bytes move to the front and the write ends at limit 5500.
         if (newLimit > 8192) {
            if (sink.shared) {
               Unreachable.l();
               return;
            }

            int sinkPos = sink.pos;
            if (newLimit - sinkPos > 8192) {
               Unreachable.l();
               return;
            }

            // move the sink's unread bytes to the start of its buffer
            byte[] sinkBuffer = sink.data;
            ByteArrays2.u0(0, sinkPos, sinkLimit, 2, sinkBuffer, sinkBuffer);
            sinkLimit = sink.limit - sink.pos;
            sink.limit = sinkLimit;
            sink.pos = 0;
         }

         byte[] sinkData = sink.data;
         int pos = this.pos;
         ByteArrays2.r0(this.data, sinkLimit, pos, sinkData, pos + byteCount);
         sink.limit += byteCount;
         // Advancing pos consumes the copied bytes from this segment.
         this.pos += byteCount;
      } else {
         Preconditions.p("only owner can write");
      }
   }

   public Segment2() {
      // pos and limit stay 0, so a fresh segment starts empty and owned.
      this.data = new byte[8192];
      this.owner = true;
      this.shared = false;
   }
}
