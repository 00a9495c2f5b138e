/*
 * Read-only random-access window over a backing list, holding a start offset and a fixed size that
 * are checked against the backing size at construction. Reads add the offset to the index. subList
 * builds a new view on the same backing list with the offsets summed, so views never nest.
 * Example: with offset 2, subList(1, 3) reads backing indices 3 and 4.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RangeView extends ReadOnlyList implements RandomAccess {
   public final ReadOnlyList backing;
   public final int offset;
   public final int size;

   public RangeView(ReadOnlyList backing, int offset, int toIndex) {
      super(0);
      this.backing = backing;
      this.offset = offset;
      SequenceQuery.checkBounds(offset, toIndex, this.backing.size2());
      this.size = toIndex - offset;
   }

   @Override
   public final int size2() {
      return this.size;
   }

   @Override
   public final Object get(int index) {
      int size = this.size;
      if (index >= 0 && index < size) {
         int target = this.offset + index;
         return this.backing.get(target);
      }

      Logger4.fail("index: " + index + ", size: " + size);
      return null;
   }

   @Override
   public final List subList(int fromIndex, int toIndex) {
      SequenceQuery.checkBounds(fromIndex, toIndex, this.size);
      int offset = this.offset;
      return new RangeView(this.backing, fromIndex + offset, offset + toIndex);
   }
}
