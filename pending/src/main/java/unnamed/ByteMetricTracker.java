/*
 * Immutable snapshot of byte usage: a total capacity, a start time, bytes already completed, and
 * two keyed maps holding bytes in use and known sizes. Every change yields a new instance through
 * copy$default, which keeps or replaces each field by mask bit. resolveKey picks the map key for a
 * watch path, and reserveBytes stores a byte count under that key. totalUsedBytes folds the in-use
 * values and the completed bytes into one clamped figure.
 */
package unnamed;

import java.util.Map;

public final class ByteMetricTracker {
   public final long totalBytes;
   public final long startedAt;
   public final long completedBytes;
   /**
    * Key to bytes in use; totalUsedBytes sums these values as longs.
    */
   public final Map activeBytes;
   /**
    * Key to known size; read by resolveKey and as the size hint in reserveBytes.
    */
   public final Map activeSizes;

   public ByteMetricTracker(long totalBytes, long startedAt, long completedBytes, Map activeBytes, Map activeSizes) {
      this.totalBytes = totalBytes;
      this.startedAt = startedAt;
      this.completedBytes = completedBytes;
      this.activeBytes = activeBytes;
      this.activeSizes = activeSizes;
   }

   public ByteMetricTracker(long totalBytes, long startedAt, long completedBytes, int mask) {
      // Mask bit 4 forces completedBytes to 0, and both maps start empty.
      this(totalBytes, startedAt, (mask & 4) != 0 ? 0L : completedBytes, EmptyMaps.INSTANCE, EmptyMaps.INSTANCE);
   }

   public final long totalUsedBytes() {
      long used = CollectionsKt.sumOfLong(this.activeBytes.values()) + this.completedBytes;
      long total = this.totalBytes;
      // Clamped to 0..total, with a negative total counting as 0. Example: active {a=30, b=20},
      // completed 10 and total 50 give 60, which is returned as 50.
      return RangesKt.coerceIn(used, 0L, total < 0L ? 0L : total);
   }

   public final ByteMetricTracker reserveBytes(long bytes, String watchPath) {
      String key = this.resolveKey(watchPath);
      Long knownSize = (Long) this.activeSizes.get(key);
      long size;
      if (knownSize != null) {
         size = knownSize;
      } else {
         size = bytes;
      }

      // The upper bound is never below bytes, so only a negative count changes: -5 with known size
      // 100 stores 0, while 150 with size 100 stays 150.
      Long reserved = RangesKt.coerceIn(bytes, 0L, Math.max(0L, size < bytes ? bytes : size));
      Pair entry = new Pair(key, reserved);
      // Mask 23 keeps totalBytes, completedBytes and activeSizes; activeBytes becomes a map with
      // the entry added, replacing any earlier value for that key.
      return copy$default(this, 0L, 0L, MapsKt.plus(this.activeBytes, entry), null, 23);
   }

   public final String resolveKey(String watchPath) {
      if (StringExtKt.isBlank(watchPath)) {
         // Every blank path shares this one fallback key.
         watchPath = "__active";
      }

      Map sizes = this.activeSizes;
      // A single known size is used for any unknown key.
      if (sizes.containsKey(watchPath) || sizes.size() != 1) {
         return watchPath;
      }

      // Example: with sizes {/a=100}, path /b resolves to /a; with two or more sizes, /b stays /b.
      return (String) CollectionsKt.first(sizes.keySet());
   }

   // Bits of mask: 1 keeps totalBytes, 4 completedBytes, 8 activeBytes, 16 activeSizes from tracker.
   public static ByteMetricTracker copy$default(ByteMetricTracker tracker, long totalBytes, long completedBytes, Map activeBytes, Map activeSizes, int mask) {
      long newTotal = (mask & 1) != 0 ? tracker.totalBytes : totalBytes;
      // startedAt never comes from the arguments; it always carries over from the tracker.
      long startedAt = tracker.startedAt;
      long newCompleted = (mask & 4) != 0 ? tracker.completedBytes : completedBytes;
      Map newActiveBytes;
      if ((mask & 8) != 0) {
         newActiveBytes = tracker.activeBytes;
      } else {
         newActiveBytes = activeBytes;
      }

      Map newActiveSizes;
      if ((mask & 0x10) != 0) {
         newActiveSizes = tracker.activeSizes;
      } else {
         newActiveSizes = activeSizes;
      }

      return new ByteMetricTracker(newTotal, startedAt, newCompleted, newActiveBytes, newActiveSizes);
   }

   @Override
   public String toString() {
      return "RuntimeByteMetricTracker(totalBytes=" + this.totalBytes + ", startedAt=" + this.startedAt + ", completedBytes=" + this.completedBytes + ", activeBytes=" + this.activeBytes + ", activeSizes=" + this.activeSizes + ")";
   }

   @Override
   public int hashCode() {
      int result = Long.hashCode(this.totalBytes);
      result = result * 31 + Long.hashCode(this.startedAt);
      result = result * 31 + Long.hashCode(this.completedBytes);
      result = result * 31 + this.activeBytes.hashCode();
      result = result * 31 + this.activeSizes.hashCode();
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ByteMetricTracker)) {
            return false;
         }

         ByteMetricTracker tracker = (ByteMetricTracker) other;
         if (this.totalBytes != tracker.totalBytes) {
            return false;
         }

         if (this.startedAt != tracker.startedAt) {
            return false;
         }

         if (this.completedBytes != tracker.completedBytes) {
            return false;
         }

         if (!Intrinsics.areEqual(this.activeBytes, tracker.activeBytes)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.activeSizes, tracker.activeSizes)) {
            return false;
         }
      }

      return true;
   }
}
