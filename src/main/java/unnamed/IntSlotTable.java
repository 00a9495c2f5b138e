/*
 * Holds ten int slots and a bit mask recording which slots have been set. setSlot ignores indices
 * outside 0 to 9, and getSlot7OrDefault returns 65535 until slot 7 has been set.
 */
package unnamed;

public final class IntSlotTable {
   public final int[] slots = new int[10];
   public int mask;

   public final int getSlot7OrDefault() {
      // Bit 7 (128) is set only by setSlot(7, ...), so an unset slot 7 reads as 65535 rather than
      // as 0.
      return (this.mask & 128) != 0 ? this.slots[7] : 65535;
   }

   public final void setSlot(int index, int value) {
      if (index >= 0) {
         int[] slots = this.slots;
         if (index < slots.length) {
            // Setting bit index marks the slot as present, for example index 3 sets bit 8. Indices
            // up to 9 fit well inside the int mask.
            this.mask |= 1 << index;
            slots[index] = value;
         }
      }
   }
}
