/*
 * Serializable value holding a session byte window, a per-stream window and the number of
 * concurrent file streams. Both constructors apply the same checks, so no instance exists with a
 * non-positive value or with a stream window larger than the session window. The first constructor
 * serves deserialization and first checks that every field was present.
 */
package unnamed;

@Serializable2
public final class DeviceSessionWindowPlan {
   public static final Companion Companion = new Companion();
   public final int maxFileStreams;
   public final int sessionWindowBytes;
   public final int streamWindowBytes;

   public DeviceSessionWindowPlan(int seenFields, int sessionWindowBytes, int streamWindowBytes, int maxFileStreams) {
      // all three fields must be present in serialized form
      if (7 != (seenFields & 7)) {
         LineSeparatorConstants.throwMissingFields(seenFields, 7, DeviceSessionWindowPlanSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.sessionWindowBytes = sessionWindowBytes;
      this.streamWindowBytes = streamWindowBytes;
      this.maxFileStreams = maxFileStreams;
      if (sessionWindowBytes <= 0) {
         vf.q("sessionWindowBytes must be positive");
         throw null;
      }

      if (streamWindowBytes <= 0) {
         vf.q("streamWindowBytes must be positive");
         throw null;
      }

      if (maxFileStreams <= 0) {
         vf.q("maxFileStreams must be positive");
         throw null;
      }

      // Equal windows are allowed. For example, 1048576 per stream against 4194304 per session
      // passes, while swapping the two values fails.
      if (streamWindowBytes > sessionWindowBytes) {
         vf.q("stream window must fit the session window");
         throw null;
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeviceSessionWindowPlan)) {
         return false;
      } else {
         DeviceSessionWindowPlan plan = (DeviceSessionWindowPlan)other;
         // All three fields take part, the same fields hashCode mixes.
         if (this.sessionWindowBytes != plan.sessionWindowBytes) {
            return false;
         } else if (this.streamWindowBytes != plan.streamWindowBytes) {
            return false;
         } else {
            return this.maxFileStreams == plan.maxFileStreams;
         }
      }
   }

   @Override
   public int hashCode() {
      // The session window is multiplied by 31, the stream window is mixed in by
      // DataClassUtils.mixInt, and maxFileStreams is added last.
      int hash = Integer.hashCode(this.sessionWindowBytes) * 31;
      int mixed = DataClassUtils.mixInt(this.streamWindowBytes, hash, 31);
      return Integer.hashCode(this.maxFileStreams) + mixed;
   }

   @Override
   public String toString() {
      // The text is built from the three labels and values in field order and ends with a closing
      // parenthesis.
      return HashUtils.appendAndClose(DataClassUtils.startTwoInts(this.sessionWindowBytes, this.streamWindowBytes, "DeviceSessionWindowPlan(sessionWindowBytes=", ", streamWindowBytes=", ", maxFileStreams="), this.maxFileStreams, ")");
   }

   /** The windows of a session this install accepts: the same plan as the sessions it opens. */
   public static DeviceSessionWindowPlan defaults() {
      // 4194304 bytes is 4 MiB and 1048576 is 1 MiB, so a session holds four full stream windows,
      // and maxFileStreams is 4.
      return new DeviceSessionWindowPlan(4194304, 1048576, 4);
   }

   public DeviceSessionWindowPlan(int sessionWindowBytes, int streamWindowBytes, int maxFileStreams) {
      this.sessionWindowBytes = sessionWindowBytes;
      this.streamWindowBytes = streamWindowBytes;
      this.maxFileStreams = maxFileStreams;
      if (sessionWindowBytes <= 0) {
         vf.q("sessionWindowBytes must be positive");
         throw null;
      }

      if (streamWindowBytes <= 0) {
         vf.q("streamWindowBytes must be positive");
         throw null;
      }

      if (maxFileStreams <= 0) {
         vf.q("maxFileStreams must be positive");
         throw null;
      }

      if (streamWindowBytes > sessionWindowBytes) {
         vf.q("stream window must fit the session window");
         throw null;
      }
   }

   /** The window of one stream; a session's read channels are sized from it. */
   public final int getWindowBytes() {
      return this.streamWindowBytes;
   }

   /** How many file streams may run at once; a session's stream limiter is sized from it. */
   public final int getCacheConfig() {
      return this.maxFileStreams;
   }
}
