/*
 * Reads an object element's keys as a flat run of alternating slots, key then value. next hands
 * out positions 0 to 2n−1 in order, and keyAt maps a slot to its key. d returns either the key
 * itself or the value found under it, depending on whether the current position is even or odd.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class CatalogCursor extends s66 {
   public final List keys;
   public final int keyCount;
   public int position;

   public CatalogCursor(JsonCodec json, f66 element, fba descriptor) {
      Objects.requireNonNull(json);
      Objects.requireNonNull(descriptor);
      super(json, element, descriptor, null, 24);
      this.keys = CollectionsKt.m1((Iterable)element.c.keySet());
      // every key is visited twice: once as the key itself and once as its value
      this.keyCount = this.keys.size() * 2;
      // Starting at −1 makes the first next call return slot 0.
      this.position = -1;
   }

   @Override
   public final void a(fba descriptor) {
      descriptor.getClass();
   }

   @Override
   public final n56 d(String key) {
      key.getClass();
      // d reads this.position, so it relies on next having already advanced to the slot being
      // decoded.
      return this.position % 2 == 0 ? JsonValues.c(key) : (n56)MapFactory.R(key, this.Y);
   }

   @Override
   public final int next(fba descriptor) {
      descriptor.getClass();
      int current = this.position;
      // With 3 keys keyCount is 6, so next returns 0 through 5 and then −1 on every later call.
      if (current < this.keyCount - 1) {
         current++;
         this.position = current;
         return current;
      } else {
         return -1;
      }
   }

   @Override
   public final String keyAt(fba descriptor, int index) {
      descriptor.getClass();
      // Both slots of a pair share one key: indices 4 and 5 each give keys[2].
      return (String)this.keys.get(index / 2);
   }
}
