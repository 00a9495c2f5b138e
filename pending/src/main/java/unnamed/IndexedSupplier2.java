/*
 * Supplies a value from its ValueSource on demand: the index fixed at construction decides whether
 * b calls owner.compute() afresh or reads owner.holder.getValue().
 */
package unnamed;

public final class IndexedSupplier2 implements f65 {
   public final ValueSource owner;
   public final int index;

   public IndexedSupplier2(ValueSource owner, int index) {
      this.index = index;
      this.owner = owner;
   }

   @Override
   public final Object b() {
      // Indices 1, 3, 5, 7, 8, 10, 12, 15, 17, 19, 21, 22, 24, 26 and 28 read the holder; 0, 2, 4,
      // 6, 9, 11, 13, 14, 16, 18, 20, 23, 25 and 27 call compute.
      switch (this.index) {
      case 0:
         return this.owner.compute();
      case 1:
         return this.owner.holder.getValue();
      case 2:
         return this.owner.compute();
      case 3:
         return this.owner.holder.getValue();
      case 4:
         return this.owner.compute();
      case 5:
         return this.owner.holder.getValue();
      case 6:
         return this.owner.compute();
      case 7:
         return this.owner.holder.getValue();
      case 8:
         return this.owner.holder.getValue();
      case 9:
         return this.owner.compute();
      case 10:
         return this.owner.holder.getValue();
      case 11:
         return this.owner.compute();
      case 12:
         return this.owner.holder.getValue();
      case 13:
         return this.owner.compute();
      case 14:
         return this.owner.compute();
      case 15:
         return this.owner.holder.getValue();
      case 16:
         return this.owner.compute();
      case 17:
         return this.owner.holder.getValue();
      case 18:
         return this.owner.compute();
      case 19:
         return this.owner.holder.getValue();
      case 20:
         return this.owner.compute();
      case 21:
         return this.owner.holder.getValue();
      case 22:
         return this.owner.holder.getValue();
      case 23:
         return this.owner.compute();
      case 24:
         return this.owner.holder.getValue();
      case 25:
         return this.owner.compute();
      case 26:
         return this.owner.holder.getValue();
      case 27:
         return this.owner.compute();
      case 28:
         return this.owner.holder.getValue();
      // Any other index, negative ones included, falls back to compute instead of failing.
      default:
         return this.owner.compute();
      }
   }
}
