/*
 * Keeps nodes of a doubly linked list whose next and prev links are read, written and
 * compare-and-swapped through Unsafe, with no locks taken. Subclasses report removal through
 * isRemoved. helpRemove skips removed neighbours on both sides and swaps next's prev link before
 * writing prev's next. It starts over if either neighbour is then found removed.
 */
package unnamed;

public abstract class LockFreeNode {

   private volatile Object _next$volatile;

   private volatile Object _prev$volatile;

   /**
    * Resolved once; a lookup failure is rethrown unchecked, failing class initialization.
    */
   public static final long nextOffset;

   public static final long prevOffset;

   public static final int ZERO = 0;

   static {
       try {
           nextOffset = UnsafeHolder.UNSAFE.objectFieldOffset(LockFreeNode.class.getDeclaredField("_next$volatile"));
           prevOffset = UnsafeHolder.UNSAFE.objectFieldOffset(LockFreeNode.class.getDeclaredField("_prev$volatile"));
       } catch (Throwable thrown) {
           throw sneakyThrow(thrown);
       }
   }

   /**
    * next starts null, so getNext returns null and helpRemove does nothing until next is set; an
    * mh1.a in next also reads as no successor.
    */
   public LockFreeNode(v6a prev) {
       this._prev$volatile = prev;
   }

   public abstract boolean isRemoved();

   public final LockFreeNode getNext() {
       Object next = UnsafeHolder.UNSAFE.getObjectVolatile(this, nextOffset);
       if (next == mh1.a) {
           return null;
       }
       return (LockFreeNode) next;
   }

   // Unlinks this node by pointing its nearest live neighbours at each other.
   public final void helpRemove() {
       if (getNext() == null) {
           return;
       }

       retry:
       while (true) {
           LockFreeNode prev = (LockFreeNode) UnsafeHolder.UNSAFE.getObjectVolatile(this, prevOffset);
           while (prev != null && prev.isRemoved()) {
               prev = (LockFreeNode) UnsafeHolder.UNSAFE.getObjectVolatile(prev, prevOffset);
           }

           LockFreeNode next = getNext();
           // Stops on a removed node whose next is null, so next can still be removed after this
           // loop.
           while (next.isRemoved()) {
               LockFreeNode after = next.getNext();
               if (after == null) {
                   break;
               }
               next = after;
           }

           while (true) {
               Object oldPrev = UnsafeHolder.UNSAFE.getObjectVolatile(next, prevOffset);
               // A null prev on next stays null; otherwise it becomes the live predecessor found
               // above.
               LockFreeNode newPrev = oldPrev == null ? null : prev;
               do {
                   if (UnsafeHolder.UNSAFE.compareAndSwapObject(next, prevOffset, oldPrev, newPrev)) {
                       if (prev != null) {
                           UnsafeHolder.UNSAFE.putObjectVolatile(prev, nextOffset, next);
                       }
                       if (next.isRemoved() && next.getNext() != null || prev != null && prev.isRemoved()) {
                           continue retry;
                       }
                       return;
                   }
               } while (UnsafeHolder.UNSAFE.getObjectVolatile(next, prevOffset) == oldPrev);
           }
       }
   }

    public final void clearPrev(){
        UnsafeHolder.UNSAFE.putObjectVolatile(this ,prevOffset, null);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
