/*
 * Reference-counts pins on an item of an ItemPool. The first pin adds it to pool.activeItems and
 * pins whatever item the holder state currently contains, and the last release undoes both. pin
 * fails on a disposed item, while release on one does nothing.
 */
package unnamed;

public final class PinnableItem {
   public final ItemPool pool;
   public final MutableStateHolder holder;
   public final Object key;
   public PinnableItem next;

   public boolean disposed;
   public int pinCount;
   public int index;

   public PinnableItem pin() {
      if (disposed) {
         Checks.fail("Pin should not be called on an already disposed item ");
      }
      int current = pinCount;
      if (current == 0) {
         pool.activeItems.add(this);
         PinnableItem existing = (PinnableItem) holder.getValue();
         if (existing != null) {
            existing.pin();
         }
         // next keeps the exact item pinned here, so the matching release frees that one even if
         // the holder's value has changed meanwhile.
         next = existing;
      }
      pinCount = current + 1;
      return this;
   }

   public void release() {
      if (!disposed) {
         if (pinCount <= 0) {
            Checks.fail("Release should only be called once");
         }
         int remaining = pinCount - 1;
         pinCount = remaining;
         if (remaining == 0) {
            pool.activeItems.remove(this);
            PinnableItem nextItem = next;
            if (nextItem != null) {
               nextItem.release();
            }
            next = null;
         }
      }
   }

   public PinnableItem(Object key, ItemPool pool) {
      this.key = key;
      this.pool = pool;
      this.index = -1;
      this.holder = ResultUtils.createState(null);
   }
}
