/*
 * Immutable description of a shareable item by path, display name, MIME type and a directory flag,
 * with value equality over all four fields.
 */
package unnamed;

public final class SystemShareItem {
   public final String path;
   public final String displayName;
   public final String mimeType;
   public final boolean isDirectory;

   public SystemShareItem(String path, String displayName, String mimeType, boolean isDirectory) {
      // The three strings are checked against null here, and hashCode relies on that when it calls
      // path.hashCode without its own check.
      HashUtils.requireAllNonNull(path, displayName, mimeType);
      this.path = path;
      this.displayName = displayName;
      this.mimeType = mimeType;
      this.isDirectory = isDirectory;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SystemShareItem)) {
         return false;
      } else {
         SystemShareItem item = (SystemShareItem)other;
         if (!ColorUtils.nullSafeEquals(this.path, item.path)) {
            return false;
         } else if (!ColorUtils.nullSafeEquals(this.displayName, item.displayName)) {
            return false;
         } else if (!ColorUtils.nullSafeEquals(this.mimeType, item.mimeType)) {
            return false;
         } else {
            return this.isDirectory == item.isDirectory;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folded with factor 31 in field order, with the directory flag added last, so equal items
      // always hash alike.
      int result = this.path.hashCode() * 31;
      result = HashUtils.combineString(this.displayName, result, 31);
      result = HashUtils.combineString(this.mimeType, result, 31);
      return Boolean.hashCode(this.isDirectory) + result;
   }

   @Override
   public final String toString() {
      // Gives text such as SystemShareItem(path=a, displayName=b, mimeType=c, isDirectory=false).
      return CursorValues.builderOf("SystemShareItem(path=", this.path, ", displayName=", this.displayName, ", mimeType=")
         .append(this.mimeType)
         .append(", isDirectory=")
         .append(this.isDirectory)
         .append(")")
         .toString();
   }
}
