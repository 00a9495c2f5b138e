/*
 * Walks an OrderedStringMap in its insertion order, yielding entries, keys or values depending on
 * kind. The map's order array lists slot indexes for the first orderSize positions; a position is
 * live only when its slot is non-negative and keys[slot] is non-null. The constructor and next()
 * both leave index on a live position or at orderSize, which is why hasNext() only compares index
 * with orderSize. remove() deletes through map.remove using the key from the latest next().
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public final class MapEntryIterator implements Iterator, ReadOnly {
   public final OrderedStringMap map;
   public int index;
   /**
    * Key returned by the latest next(); null before the first call and after remove(), which is
    * how remove() detects that next() was not called.
    */
   public String lastKey;

   /**
    * Output selector for next(): 0 returns OrderedMapEntry objects, 1 returns keys, any other
    * value returns values.
    */
   public final int kind;

   public MapEntryIterator(OrderedStringMap map, int kind) {
      this.kind = kind;
      // All three branches perform the same skip; kind only matters in next().
      switch (kind) {
         case 1:
            this.map = map;

            // skip to the first occupied slot
            while (this.index < this.map.orderSize) {
               int slot = this.map.order[this.index];
               if (slot >= 0 && this.map.keys[slot] != null) {
                  return;
               }

               this.index++;
            }

            return;
         case 2:
            this.map = map;

            while (this.index < this.map.orderSize) {
               int slot = this.map.order[this.index];
               if (slot >= 0 && this.map.keys[slot] != null) {
                  return;
               }

               this.index++;
            }

            return;
         default:
            this.map = map;

            while (this.index < this.map.orderSize) {
               int slot = this.map.order[this.index];
               if (slot >= 0 && this.map.keys[slot] != null) {
                  return;
               }

               this.index++;
            }
      }
   }

   @Override
   public final boolean hasNext() {
      boolean none = false;
      boolean result;
      switch (this.kind) {
         case 0:
            result = none;
            if (this.index < this.map.orderSize) {
               result = true;
            }
            break;
         case 1:
            result = none;
            if (this.index < this.map.orderSize) {
               result = true;
            }
            break;
         default:
            result = none;
            if (this.index < this.map.orderSize) {
               result = true;
            }
      }

      return result;
   }

   @Override
   public final Object next() {
      Object entry = null;
      switch (this.kind) {
         case 0:
            if (this.hasNext()) {
               int slot = this.map.order[this.index];
               String key = this.map.keys[slot];
               // getClass() throws NullPointerException if the slot held no key; the skip loops
               // mean a live slot is expected here.
               key.getClass();
               this.lastKey = key;
               entry = new OrderedMapEntry(this.map, key, Objects.requireNonNull(this.map.values[slot]));
               // Example: order [2, -1, 0] with keys[2] = "a" and keys[0] = "b": the first call
               // returns "a" and the loop moves index past the dead -1 to 2; the second returns
               // "b" and leaves index 3, so hasNext() turns false.
               this.index++;

               while (this.index < this.map.orderSize) {
                  slot = this.map.order[this.index];
                  if (slot >= 0 && this.map.keys[slot] != null) {
                     break;
                  }

                  this.index++;
               }

               return entry;
            }
            break;
         case 1:
            if (this.hasNext()) {
               int slot = this.map.order[this.index];
               String key = this.map.keys[slot];
               key.getClass();
               this.lastKey = key;
               this.index++;

               while (this.index < this.map.orderSize) {
                  slot = this.map.order[this.index];
                  if (slot >= 0 && this.map.keys[slot] != null) {
                     break;
                  }

                  this.index++;
               }

               entry = this.lastKey;
               entry.getClass();
               return entry;
            }
            break;
         default:
            if (this.hasNext()) {
               int slot = this.map.order[this.index];
               String key = this.map.keys[slot];
               key.getClass();
               this.lastKey = key;
               entry = this.map.values[slot];
               entry.getClass();
               this.index++;

               while (this.index < this.map.orderSize) {
                  slot = this.map.order[this.index];
                  if (slot >= 0 && this.map.keys[slot] != null) {
                     break;
                  }

                  this.index++;
               }

               return entry;
            }
            break;
      }

      // Reached only when exhausted; if noSuchElement() returns rather than throwing, next() gives
      // null.
      IteratorErrors.noSuchElement();
      return entry;
   }

   @Override
   public final void remove() {
      switch (this.kind) {
         case 0:
            if (this.lastKey != null) {
               this.map.remove(this.lastKey);
               // Clearing lastKey allows one remove() per next(); a second call logs an error
               // instead of deleting again.
               this.lastKey = null;
            } else {
               Logger4.error("next() must be called before remove()");
            }
            break;
         case 1:
            if (this.lastKey != null) {
               this.map.remove(this.lastKey);
               this.lastKey = null;
            } else {
               Logger4.error("next() must be called before remove()");
            }
            break;
         default:
            if (this.lastKey != null) {
               this.map.remove(this.lastKey);
               this.lastKey = null;
            } else {
               Logger4.error("next() must be called before remove()");
            }
      }
   }
}
