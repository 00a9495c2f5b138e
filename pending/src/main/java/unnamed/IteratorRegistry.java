/*
 * Always-empty Iterable that records every iterator it hands out in a weak map, so entries drop
 * once an iterator is no longer reachable.
 */
package unnamed;

import java.util.Iterator;
import java.util.WeakHashMap;

public final class IteratorRegistry implements Iterable {
   public final WeakHashMap activeIterators = new WeakHashMap<>();

   // the registry never yields elements, so any two registries are equal
   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (!(other instanceof IteratorRegistry)) {
         return false;
      }
      IteratorRegistry registry = (IteratorRegistry)other;
      this.iterator();
      registry.iterator();
      return true;
   }

   @Override
   public final int hashCode() {
      // The hash is fixed at 0 to match equals, which treats all registries as equal; the iterator
      // call still registers one entry.
      this.iterator();
      return 0;
   }

   @Override
   public final Iterator iterator() {
      EmptyIterator emptyIterator = new EmptyIterator();
      this.activeIterators.put(emptyIterator, Boolean.FALSE);
      return emptyIterator;
   }

   @Override
   public final String toString() {
      // Printing never finds elements, so the text is always "[]".
      StringBuilder builder = new StringBuilder("[");
      this.iterator();
      return builder.append("]").toString();
   }
}
