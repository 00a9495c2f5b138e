/*
 * Holds an already available Typeface as a state value; the only constructor sets isLoaded to
 * true.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceValue implements BooleanState {
   public final Object value;
   public final boolean isLoaded;

   public TypefaceValue(Typeface value) {
      this.value = value;
      this.isLoaded = true;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }
}
