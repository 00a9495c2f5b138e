/*
 * Value object around a non-null language string. Two qualifiers are equal when their exact
 * classes match and their strings are equal, and the hash is the string's own hash.
 */
package unnamed;

public final class LanguageQualifier implements Qualifier {
   public final String language;

   public LanguageQualifier(String language) {
      language.getClass();
      this.language = language;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && LanguageQualifier.class == other.getClass()) {
         LanguageQualifier that = (LanguageQualifier)other;
         return Equality.nullSafeEquals(this.language, that.language);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return this.language.hashCode();
   }

   @Override
   public String toString() {
      return "LanguageQualifier(language='" + this.language + "')";
   }
}
