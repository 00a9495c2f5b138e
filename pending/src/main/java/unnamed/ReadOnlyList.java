/*
 * Abstract List whose add, addAll and remove at an index and set all throw
 * UnsupportedOperationException. Equality, hashing and both index searches walk this list's
 * iterators, so they follow java.util.List semantics whatever the subclass stores. Iteration uses
 * ReadOnlyIterator and ReadOnlyListIterator, and subList returns a RangeView built on this list.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyList extends AbstractBaseCollection implements List {
   public ReadOnlyList() {
   }

   @Override
   public final void add(int index, Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean addAll(int index, Collection elements) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof List)) {
         return false;
      } else {
         // Sizes are compared first, so the paired walk below never calls next on the other list's
         // iterator after its last element.
         Collection otherCollection = (Collection)other;
         if (this.size() == otherCollection.size()) {
            Iterator otherIterator = otherCollection.iterator();
            Iterator thisIterator = this.iterator();

            while (thisIterator.hasNext()) {
               // Elements are compared in order with Equality.nullSafeEquals, so a list of another
               // List class holding equal elements counts as equal.
               if (!Equality.nullSafeEquals(thisIterator.next(), otherIterator.next())) {
                  return false;
               }
            }

            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      Iterator iterator = this.iterator();

      int hash;
      Object element;
      // Start at 1, multiply by 31 and add each element's hash, 0 for null; for [1, 2] that is
      // (1*31+1)*31+2 = 994.
      for(hash = 1; iterator.hasNext(); hash = hash * 31 + (element != null ? element.hashCode() : 0)) {
         element = iterator.next();
      }

      return hash;
   }

   @Override
   public int indexOf(Object element) {
      Iterator iterator = this.iterator();
      int index = 0;

      while(true) {
         if (iterator.hasNext()) {
            // The first match from the front gives its 0-based position, and -1 means no match;
            // searching b in [a, b, b] returns 1.
            if (!Equality.nullSafeEquals(iterator.next(), element)) {
               ++index;
               continue;
            }

            return index;
         }

         return -1;
      }
   }

   @Override
   public Iterator iterator() {
      return (Iterator)(new ReadOnlyIterator(0, this));
   }

   @Override
   public int lastIndexOf(Object element) {
      // The iterator starts after the last element. After previous returns a match, nextIndex is
      // that element's index, so b in [a, b, b] gives 2.
      ListIterator iterator = this.listIterator(this.size());

      do {
         if (!iterator.hasPrevious()) {
            return -1;
         }
      } while(!Equality.nullSafeEquals(iterator.previous(), element));

      return iterator.nextIndex();
   }

   @Override
   public ListIterator listIterator() {
      return (ListIterator)(new ReadOnlyListIterator(this, 0));
   }

   @Override
   public final Object remove(int index) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   /**
    * Unlike the other mutators, set is not final, so a subclass may override it to allow
    * replacement.
    */
   @Override
   public Object set(int index, Object element) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public List subList(int fromIndex, int toIndex) {
      return (List)(new RangeView(this, fromIndex, toIndex));
   }

   @Override
   public ListIterator listIterator(int index) {
      return new ReadOnlyListIterator(this, index);
   }

   /**
    * The int argument is not read, so this builds the same object as the no-argument constructor.
    */
   public ReadOnlyList(int ignored) {
   }
}
