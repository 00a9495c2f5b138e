/*
 * Re-applies a cached style entry. Each invoke unboxes the changed argument and then calls
 * entry.apply with the stored style, the composer, flags derived from mask with bit 0 set, and the
 * stored index. It returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class StyleApplier implements SuspendBiFunction {

   /**
    * Kinds 0 to 4 and the default branch run identical code, so the value never changes the
    * outcome.
    */
   public final int kind;
   public final CacheEntry entry;
   public final ResolvedStyle style;
   public final int mask;
   public final int index;


   @Override
   public final Object invoke(Object composer, Object changed) {
      // Each branch casts changed to Integer and unboxes it first, so a null or non-Integer
      // argument throws before apply runs.
      switch(this.kind) {
      case 0:
         ((Integer)changed).intValue();
         // mask | 1 forces the lowest bit on before updateFlags; for example, a mask of 6 becomes
         // 7 while a mask of 7 stays 7.
         this.entry.apply(this.style, (Composer)composer, ComposeRuntimeUtils.updateFlags(this.mask | 1), this.index);
         break;
      case 1:
         ((Integer)changed).intValue();
         this.entry.apply(this.style, (Composer)composer, ComposeRuntimeUtils.updateFlags(this.mask | 1), this.index);
         break;
      case 2:
         ((Integer)changed).intValue();
         this.entry.apply(this.style, (Composer)composer, ComposeRuntimeUtils.updateFlags(this.mask | 1), this.index);
         break;
      case 3:
         ((Integer)changed).intValue();
         this.entry.apply(this.style, (Composer)composer, ComposeRuntimeUtils.updateFlags(this.mask | 1), this.index);
         break;
      case 4:
         ((Integer)changed).intValue();
         this.entry.apply(this.style, (Composer)composer, ComposeRuntimeUtils.updateFlags(this.mask | 1), this.index);
         break;
      default:
         ((Integer)changed).intValue();
         this.entry.apply(this.style, (Composer)composer, ComposeRuntimeUtils.updateFlags(this.mask | 1), this.index);
      }

      return Unit.INSTANCE;
   }

   /**
    * The argument order differs from the field order, and kind comes last.
    */
   public StyleApplier(CacheEntry entry, ResolvedStyle style, int mask, int index, int kind) {
      this.kind = kind;
      this.entry = entry;
      this.style = style;
      this.mask = mask;
      this.index = index;
   }
}
