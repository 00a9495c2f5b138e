/*
 * Implements Iterator over six sources, with kind fixed by the constructor used: a generated
 * sequence (0), two builder-backed iterators (1 and 2), a walk along links stored in a map (3), a
 * window over another iterator (4) and an index-numbering transform over one (5). Every method
 * switches on kind, and position and current mean different things per kind. Kinds 0, 3, 4 and 5
 * throw UnsupportedOperationException from remove.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

// Serves several iterator kinds, selected by kind.
public final class PersistentIterator implements Iterator, v76 {
   public final int kind;
   public final Object source;
   public int position;
   public Object current;

   public PersistentIterator(final ha5 sequence) {
      this.kind = 0;
      this.source = sequence;
      // -2: the seed value has not been produced yet
      this.position = -2;
   }

   /**
    * Kind 3 starts at first, and position counts elements already returned, starting at 0.
    */
   public PersistentIterator(final Object first, final Map links) {
      this.kind = 3;
      this.current = first;
      this.source = links;
   }

   public PersistentIterator(final am7 builder) {
      this.kind = 1;
      this.source = builder;
      this.position = -1;
      this.current = gv6.R(new zl7(builder, this, null));
   }

    /**
     * The marker byte is never stored and only selects this kind 5 overload; current iterates
     * source.b, and position, starting at 0, numbers the elements for the transform.
     */
    public PersistentIterator(final ha5 sequence, byte marker) {

        this.kind = 5;
        this.source = sequence;
        this.current = ((ha5) sequence.b).iterator();
    }

    /**
     * Kind 4 reads range.a, discards elements until position reaches range.b and stops at range.c.
     */
    public PersistentIterator(final hcb range) {
      this.kind = 4;
      this.source = range;
      this.current = range.a.iterator();
   }

   public PersistentIterator(final lm7 builder) {
      this.kind = 2;
      this.source = builder;
      this.position = -1;
      this.current = gv6.R(new km7(builder, this, null));
   }

   /**
    * Used by kind 0 only: at -2 the seed comes from source.b, otherwise source.c computes the
    * successor of the element last handed out, with getClass as a null check on it.
    */
   public final void advance() {
      Object next;
      if (this.position == -2) {
         next = ((f65)((ha5)this.source).b).b();
      } else {
         q65 nextFunction = (q65)((ha5)this.source).c;
         Object previous = this.current;
         previous.getClass();
         next = nextFunction.h(previous);
      }

      this.current = next;
      byte state;
      // A null element ends the sequence, so position 0 means exhausted and 1 means current holds
      // an element not yet returned.
      if (this.current == null) {
         state = 0;
      } else {
         state = 1;
      }

      this.position = state;
   }

   public boolean hasNext() {
      int kind = this.kind;
      Object source = this.source;
      boolean result = false;
      switch(kind) {
      case 0:
         // Negative position, -2 before the seed or -1 after next handed an element out, computes
         // the next element first, so repeated hasNext calls compute it at most once.
         if (this.position < 0) {
            this.advance();
         }

         if (this.position == 1) {
            result = true;
         }

         return result;
      case 1:
         return ((xaa)this.current).hasNext();
      case 2:
         return ((xaa)this.current).hasNext();
      case 3:
         if (this.position < ((Map)source).size()) {
            result = true;
         }

         return result;
      case 4:
         hcb range = (hcb)source;
         Iterator iterator = (Iterator)this.current;

         // Skips the front of the window: with b = 2 and c = 5, the first call discards two
         // elements, leaving position 2, and then elements 2, 3 and 4 are returned.
         while(this.position < range.b && iterator.hasNext()) {
            iterator.next();
            ++this.position;
         }

         if (this.position < range.c && iterator.hasNext()) {
            result = true;
         }

         return result;
      default:
         return ((Iterator)this.current).hasNext();
      }
   }

   public Object next() {
      int kind = this.kind;
      Object source = this.source;
      Object element;
      switch(kind) {
      case 0:
         if (this.position < 0) {
            this.advance();
         }

         if (this.position == 0) {
            gr5.g();
            return null;
         }

         element = this.current;
         element.getClass();
         // Setting -1 makes the following call derive the successor from this element.
         this.position = -1;
         return element;
      case 1:
         return ((xaa)this.current).next();
      case 2:
         return ((xaa)this.current).next();
      case 3:
         // Because position counts returned elements, the walk stops after as many elements as the
         // map holds, even if links continue.
         if (this.hasNext()) {
            element = this.current;
            ++this.position;
            Object link = ((Map)source).get(element);
            if (link == null) {
               throw new ConcurrentModificationException("Hash code of an element (" + element + ") has changed after it was added to the persistent set.");
            } else {
               this.current = ((kv6)link).b;
               return element;
            }
         } else {
            gr5.g();
            return null;
         }
      case 4:
         hcb range = (hcb)source;
         Iterator iterator = (Iterator)this.current;

         while(this.position < range.b && iterator.hasNext()) {
            iterator.next();
            ++this.position;
         }

         if (this.position < range.c) {
            ++this.position;
            return iterator.next();
         } else {
            gr5.g();
            return null;
         }
      default:
         dg2 transform = (dg2)((ha5)source).c;
         // Once position passes Integer.MAX_VALUE it wraps negative, and the call ends in an
         // exception instead of passing a negative index.
         int index = this.position;
         this.position = index + 1;
         if (index < 0) {
            p91.i0();
            throw null;
         }

         return transform.q(index, ((Iterator)this.current).next());
      }
   }

   public void remove() {
      int kind = this.kind;
      Object source = this.source;
      switch(kind) {
      case 0:
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      case 1:
         // remove acts only while position is not -1 and resets it afterwards, so a second remove
         // in a row does nothing.
         if (this.position != -1) {
            ((am7)source).d.i(this.position);
            this.position = -1;
         }

         return;
      case 2:
         if (this.position != -1) {
            ((lm7)source).d.m(this.position);
            this.position = -1;
         }

         return;
      case 3:
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      case 4:
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      default:
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }
}
