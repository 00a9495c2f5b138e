/*
 * Records one download: the file, an optional url and a release callback, plus two mutable holder
 * markers. equals and hashCode cover all five fields, so changing listHeld or copyHolders changes
 * an entry's equality and hash. An entry must not be changed while it sits in a hash-based set or
 * serves as a map key.
 */
package unnamed;

public final class DownloadEntry2 {
   public final FileSimpleInfo file;
   public final String url;
   public final ActionCallback release;
   public boolean listHeld;
   public int copyHolders;

   public DownloadEntry2(FileSimpleInfo file, String url, ActionCallback release) {
      this.file = file;
      this.url = url;
      this.release = release;
      // A new entry starts held by the list and with no copy holders.
      this.listHeld = true;
      this.copyHolders = 0;
   }

   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DownloadEntry2) {
            DownloadEntry2 entry = (DownloadEntry2)other;
            if (this.file.equals(entry.file)
               && q26.q(this.url, entry.url)
               && this.release.equals(entry.release)
               && this.listHeld == entry.listHeld
               && this.copyHolders == entry.copyHolders) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   public final int hashCode() {
      int fileHash = this.file.hashCode() * 31;
      String url = this.url;
      int urlHash;
      // A null url contributes 0 to the hash.
      if (url == null) {
         urlHash = 0;
      } else {
         urlHash = url.hashCode();
      }

      // the remaining fields fold in with factor 31 through CursorValues.hashObject and HashUtils.f, in the
      // same order as equals
      int combined = HashUtils.f(CursorValues.hashObject((fileHash + urlHash) * 31, 31, this.release), 31, this.listHeld);
      return Integer.hashCode(this.copyHolders) + combined;
   }

   public final String toString() {
      boolean listHeld = this.listHeld;
      int copyHolders = this.copyHolders;
      return HashUtils.finish(new StringBuilder("Entry(file=").append(this.file).append(", url=").append(this.url).append(", release=")
         .append(this.release).append(", listHeld=").append(listHeld).append(", copyHolders="), copyHolders, ")");
   }
}
