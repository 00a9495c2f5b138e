/*
 * Pairs a FileSimpleInfo with a zip root name as a value type whose equality, hash and text all
 * use both fields.
 */
package unnamed;

public final class WebRtcBrowserMultiZipRoot {
   public final FileSimpleInfo source;
   public final String zipRootName;

   static {
      // Touches the companion so FileSimpleInfo is initialized.
      FileEntryCompanion companion = FileSimpleInfo.Companion;
   }

   public WebRtcBrowserMultiZipRoot(FileSimpleInfo source, String zipRootName) {
      this.source = source;
      this.zipRootName = zipRootName;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof WebRtcBrowserMultiZipRoot) {
            WebRtcBrowserMultiZipRoot other = (WebRtcBrowserMultiZipRoot) o;
            // Both fields of this instance are dereferenced, so a null source or zipRootName here
            // throws NullPointerException instead of comparing.
            if (this.source.equals(other.source) && this.zipRootName.equals(other.zipRootName)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Combines the two hashes with multiplier 31: source's hash times 31 plus the name's hash.
      return this.zipRootName.hashCode() + this.source.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("WebRtcBrowserMultiZipRoot(source=");
      builder.append(this.source);
      builder.append(", zipRootName=");
      builder.append(this.zipRootName);
      builder.append(")");
      return builder.toString();
   }
}
