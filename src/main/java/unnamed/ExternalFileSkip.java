/*
 * Value object pairing an ImportErrorKind with a display name, with equality, hashing and a
 * readable toString over both fields.
 */
package unnamed;

public final class ExternalFileSkip {
   public final ImportErrorKind reason;
   public final String displayName;

   public ExternalFileSkip(ImportErrorKind reason, String displayName) {
      // getClass() throws on a null displayName before any field is set; reason gets no such
      // check.
      displayName.getClass();
      this.reason = reason;
      this.displayName = displayName;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ExternalFileSkip)) {
         return false;
      } else {
         ExternalFileSkip skip = (ExternalFileSkip)other;
         if (this.reason != skip.reason) {
            return false;
         } else if (!ColorUtils.nullSafeEquals(this.displayName, skip.displayName)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // The hash is reason's hash times 31 plus displayName's hash, so two instances that are
      // equal under equals also hash alike.
      int hash = this.reason.hashCode() * 31;
      return this.displayName.hashCode() + hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("ExternalFileSkip(reason=");
      builder.append(this.reason);
      builder.append(", displayName=");
      builder.append(this.displayName);
      builder.append(")");
      return builder.toString();
   }
}
