/*
 * Immutable record of one edit, placed by pageIndex and pageStartOffset and tagged with an
 * EditKind. It holds three byte snapshots and, for the before and after bytes, a count and a
 * sample list of encoding replacements. The constructor rejects null arrays and lists. equals
 * checks every field in declaration order, hashCode folds all ten fields, and toString prints each
 * of them.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class EditorEdit {
   public final long pageIndex;
   public final long pageStartOffset;
   public final EditKind kind;
   public final byte[] originalBytes;
   public final byte[] beforeBytes;
   public final byte[] afterBytes;
   public final int beforeEncodingReplacementCount;
   public final List beforeEncodingReplacementSamples;
   public final int afterEncodingReplacementCount;
   public final List afterEncodingReplacementSamples;

   public EditorEdit(long pageIndex, long pageStartOffset, EditKind kind, byte[] originalBytes, byte[] beforeBytes, byte[] afterBytes, int beforeEncodingReplacementCount, List beforeEncodingReplacementSamples, int afterEncodingReplacementCount, List afterEncodingReplacementSamples) {
      // getClass() on each reference argument throws NullPointerException for null, so the three
      // arrays and two sample lists are never null after construction.
      originalBytes.getClass();
      beforeBytes.getClass();
      afterBytes.getClass();
      beforeEncodingReplacementSamples.getClass();
      afterEncodingReplacementSamples.getClass();
      this.pageIndex = pageIndex;
      this.pageStartOffset = pageStartOffset;
      this.kind = kind;
      // The arrays are stored as given, not copied, so later writes through the caller's reference
      // show up in this edit and change its hash.
      this.originalBytes = originalBytes;
      this.beforeBytes = beforeBytes;
      this.afterBytes = afterBytes;
      this.beforeEncodingReplacementCount = beforeEncodingReplacementCount;
      this.beforeEncodingReplacementSamples = beforeEncodingReplacementSamples;
      this.afterEncodingReplacementCount = afterEncodingReplacementCount;
      this.afterEncodingReplacementSamples = afterEncodingReplacementSamples;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EditorEdit)) {
         return false;
      } else {
         EditorEdit that = (EditorEdit)other;
         // The longs, the enum and the counts are compared with != directly; enum constants are
         // singletons, so identity is enough for kind.
         if (this.pageIndex != that.pageIndex) {
            return false;
         } else if (this.pageStartOffset != that.pageStartOffset) {
            return false;
         } else if (this.kind != that.kind) {
            return false;
         } else if (!Equality.nullSafeEquals(this.originalBytes, that.originalBytes)) {
            return false;
         } else if (!Equality.nullSafeEquals(this.beforeBytes, that.beforeBytes)) {
            return false;
         } else if (!Equality.nullSafeEquals(this.afterBytes, that.afterBytes)) {
            return false;
         } else if (this.beforeEncodingReplacementCount != that.beforeEncodingReplacementCount) {
            return false;
         } else if (!Equality.nullSafeEquals(this.beforeEncodingReplacementSamples, that.beforeEncodingReplacementSamples)) {
            return false;
         } else if (this.afterEncodingReplacementCount != that.afterEncodingReplacementCount) {
            return false;
         } else {
            return Equality.nullSafeEquals(this.afterEncodingReplacementSamples, that.afterEncodingReplacementSamples);
         }
      }
   }

   @Override
   public int hashCode() {
      byte prime = 31;
      // Folds the fields with multiplier 31 in declaration order. Arrays.hashCode hashes the array
      // contents, so two arrays with the same bytes add the same value. The byte prime widens to
      // int in each multiplication.
      int result = (Long.hashCode(this.pageIndex) * prime + Long.hashCode(this.pageStartOffset)) * 31 + this.kind.hashCode();
      result = result * prime + Arrays.hashCode(this.originalBytes);
      result = result * prime + Arrays.hashCode(this.beforeBytes);
      result = result * prime + Arrays.hashCode(this.afterBytes);
      result = (result * prime + Integer.hashCode(this.beforeEncodingReplacementCount)) * 31 + this.beforeEncodingReplacementSamples.hashCode();
      return (result * prime + Integer.hashCode(this.afterEncodingReplacementCount)) * 31 + this.afterEncodingReplacementSamples.hashCode();
   }

   @Override
   public String toString() {
      // Arrays.toString prints the byte values, for example [1, 2], instead of the array's
      // identity string.
      String originalText = Arrays.toString(this.originalBytes);
      String beforeText = Arrays.toString(this.beforeBytes);
      String afterText = Arrays.toString(this.afterBytes);
      // The printed prefix is EditorEditCommand rather than the class name.
      return "EditorEditCommand(pageIndex=" + this.pageIndex + ", pageStartOffset=" + this.pageStartOffset + ", kind=" + this.kind + ", originalBytes=" + originalText + ", beforeBytes=" + beforeText + ", afterBytes=" + afterText + ", beforeEncodingReplacementCount=" + this.beforeEncodingReplacementCount + ", beforeEncodingReplacementSamples=" + this.beforeEncodingReplacementSamples + ", afterEncodingReplacementCount=" + this.afterEncodingReplacementCount + ", afterEncodingReplacementSamples=" + this.afterEncodingReplacementSamples + ")";
   }
}
