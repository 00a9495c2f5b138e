/*
 * Iterator that reports no elements: hasNext always returns false and next always returns null.
 * While isFirst is set, each call uses owner.getClass only as a null check, and next clears
 * isFirst on its first call.
 */
package unnamed;

import java.util.Iterator;

public final class SingleElementIterator extends BytePacker implements Iterator {
   public final IteratorRegistry owner;
   public boolean isFirst;

   public SingleElementIterator(IteratorRegistry owner) {
      this.owner = owner;
      this.isFirst = true;
   }

   @Override
   public final boolean hasNext() {
      if(this.isFirst) {
         this.owner.getClass();
      }

      return false;
   }

   @Override
   public final Object next() {
      if(this.isFirst) {
         this.isFirst = false;
         this.owner.getClass();
      }

      return null;
   }
}
