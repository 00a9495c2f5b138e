/*
 * Wraps a single pm7 value, held in the final session field.
 */
package unnamed;

public final class CredentialHolder {
   public final pm7 session;

   public CredentialHolder(pm7 session) {
      this.session = session;
   }
}
