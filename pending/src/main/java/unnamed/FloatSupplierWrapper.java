/*
 * Adapts an ActionCallback that produces a Number into a FloatSupplier. The callback doubles as
 * the key, so two wrappers are equal when their callbacks are equal.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FloatSupplierWrapper implements FloatSupplier, KeyedSupplier {
   public final ActionCallback delegate;

   public FloatSupplierWrapper(ActionCallback delegate) {
      this.delegate = delegate;
   }

   @Override
   public final float floatValue2() {
      // Each call runs the callback again and narrows its Number result; for example, an Integer 3
      // gives 3.0f.
      return ((Number) this.delegate.create()).floatValue();
   }

   @Override
   public final Function2 getKey() {
      return this.delegate;
   }

   @Override
   public final boolean equals(Object other) {
      // Any object that is both a FloatSupplier and a KeyedSupplier qualifies, not only this
      // class, so equality rests purely on the key.
      if (other instanceof FloatSupplier && other instanceof KeyedSupplier) {
         Function2 key = ((KeyedSupplier) other).getKey();
         return Equality.nullSafeEquals(this.delegate, key);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.delegate.hashCode();
   }
}
