/*
 * Holds an auth scheme string that must pass TokenValidator; otherwise construction throws
 * AuthSchemeException naming the value.
 */
package unnamed;

public abstract class wk5 {
   public final String a;

   public wk5(String a) {
      this.a = a;
      if (!TokenValidator.INSTANCE.isToken(a)) {
         throw new AuthSchemeException("Invalid authScheme value: it should be token, but instead it is ".concat(a), 1);
      }
   }

   @Override
   public final String toString() {
      // Calls the abstract a(), not the field a, so each subclass decides the text.
      return this.a();
   }

   public abstract String a();
}
