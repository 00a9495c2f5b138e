/*
 * Immutable set of keyboard input options compared field by field, with DEFAULT as the starting
 * set. Capitalization, keyboard type and IME action are int codes that toString turns into text
 * through their describe helpers.
 */
package unnamed;

public final class ImeOptions {
   public static final ImeOptions DEFAULT;
   public final boolean singleLine;
   public final int capitalization;
   public final boolean autoCorrect;
   public final int keyboardType;
   public final int imeAction;
   public final LocaleHints hintLocales;

   public ImeOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, LocaleHints hintLocales) {
      this.singleLine = singleLine;
      this.capitalization = capitalization;
      this.autoCorrect = autoCorrect;
      this.keyboardType = keyboardType;
      this.imeAction = imeAction;
      this.hintLocales = hintLocales;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ImeOptions)) {
         return false;
      } else {
         ImeOptions options = (ImeOptions)other;
         if (this.singleLine != options.singleLine) {
            return false;
         } else if (this.capitalization != options.capitalization) {
            return false;
         } else if (this.autoCorrect != options.autoCorrect) {
            return false;
         } else if (this.keyboardType != options.keyboardType || this.imeAction != options.imeAction) {
            return false;
         } else {
            // Locale hints are the only field compared null-safely; every other field is
            // primitive.
            return Equality.nullSafeEquals(this.hintLocales, options.hintLocales);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Fields are folded into a 31-based hash in declaration order. The locale hints enter
      // through their locales list, so hashCode needs a non-null hintLocales even though equals
      // accepts null there.
      int result = Boolean.hashCode(this.singleLine) * 31;
      result = HashUtils.combineBoolean(HashMixer.combineInt(this.capitalization, result, 31), 31, this.autoCorrect);
      result = HashMixer.combineInt(this.keyboardType, result, 31);
      result = HashMixer.combineInt(this.imeAction, result, 961);
      return this.hintLocales.locales.hashCode() + result;
   }

   @Override
   public final String toString() {
      String capitalizationText = CapitalizationImpl.describe(this.capitalization);
      String keyboardTypeText = KeyboardTypeImpl.describe(this.keyboardType);
      String imeActionText = ImeActionImpl.describe(this.imeAction);
      // The text always shows platformImeOptions=null as fixed text, since no such field is held.
      return "ImeOptions(singleLine=" + this.singleLine + ", capitalization=" + capitalizationText + ", autoCorrect=" + this.autoCorrect + ", keyboardType=" + keyboardTypeText + ", imeAction=" + imeActionText + ", platformImeOptions=null, hintLocales=" + this.hintLocales + ')';
   }

   static {
      // DEFAULT: not single-line, capitalization 0, auto-correct on, keyboard type 1, IME action 1
      // and the default locale hints.
      DEFAULT = new ImeOptions(false, 0, true, 1, 1, LocaleHints.DEFAULT);
   }
}
