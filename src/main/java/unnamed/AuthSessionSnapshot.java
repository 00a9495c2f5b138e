/*
 * Value pair of an AuthSession and a LockHandle named refreshMutex. The constructor rejects null
 * for either argument through getClass. equals matches the session through Equality.areEqual and
 * the mutex through its own equals. hashCode combines both as the mutex hash plus 31 times the
 * session hash, consistent with equals.
 */
package unnamed;

public final class AuthSessionSnapshot {
   public final AuthSession session;
   public final LockHandle refreshMutex;

   public AuthSessionSnapshot(AuthSession session, LockHandle refreshMutex) {
      session.getClass();
      refreshMutex.getClass();
      this.session = session;
      this.refreshMutex = refreshMutex;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof AuthSessionSnapshot) {
            AuthSessionSnapshot snapshot = (AuthSessionSnapshot)other;
            if (Equality.areEqual(this.session, snapshot.session) && this.refreshMutex.equals(snapshot.refreshMutex)) {
               return true;
            }

            return false;
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return this.refreshMutex.hashCode() + this.session.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("AuthSessionSnapshot(session=");
      builder.append(this.session);
      builder.append(", refreshMutex=");
      builder.append(this.refreshMutex);
      builder.append(")");
      return builder.toString();
   }
}
