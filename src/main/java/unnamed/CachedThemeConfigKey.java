/*
 * Value key pairing a ThemeKey with a script string. Two keys are equal when their ThemeKeys match
 * under a null-safe comparison and their scripts are equal.
 */
package unnamed;

public final class CachedThemeConfigKey {
   public final ThemeKey key;
   public final String script;

   public CachedThemeConfigKey(ThemeKey key, String script) {
      this.key = key;
      this.script = script;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other instanceof CachedThemeConfigKey) {
            CachedThemeConfigKey that = (CachedThemeConfigKey)other;
            if (ColorUtils.nullSafeEquals(this.key, that.key) && this.script.equals(that.script)) {
               return result;
            }

            result = false;
            return result;
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Combines the two hashes with the usual 31 multiplier: key hash 2 and script hash 5 give
      // 67. Equal objects get equal hashes because both parts come from the fields equals
      // compares.
      return this.key.hashCode() * 31 + this.script.hashCode();
   }

   @Override
   public final String toString() {
      return "CachedThemeConfigCss(key=" + this.key + ", script=" + this.script + ")";
   }
}
