/*
 * Five storage capability flags with preset combinations, value equality and a labelled toString.
 * The bitmask constructor assigns fields itself and defaults any value whose bit is clear to true;
 * the constructor taking a trailing int forces chosen flags to true, sets sync, and delegates to
 * the plain five-flag constructor.
 */
package unnamed;

@Serializable2
public final class StorageCapabilities {
   public static final StorageCapabilitiesCompanion Companion = new StorageCapabilitiesCompanion();
   /**
    * Mask 31 sets bits 1, 2, 4 and 8, so every flag is true.
    */
   public static final StorageCapabilities ALL_ENABLED = new StorageCapabilities(false, false, false, false, 31);
   /**
    * 17 sets bit 1 only among the four checked bits: read and sync are true, write, delete and
    * rename false.
    */
   public static final StorageCapabilities READ_ONLY = new StorageCapabilities(false, false, false, false, 17);
   /**
    * Bit 16 is not checked by this constructor, so only sync, which it always sets, ends up true.
    */
   public static final StorageCapabilities SYNC_ONLY = new StorageCapabilities(false, false, false, false, 16);
   /**
    * Reading, writing and sync, but no deleting or renaming (an HTTP directory listing).
    */
   public static final StorageCapabilities NO_DELETE_OR_RENAME = new StorageCapabilities(true, true, false, false, true);
   public final boolean canRead;
   public final boolean canWrite;
   public final boolean canDelete;
   public final boolean canRename;
   public final boolean canSync;

   // Bits of i mark which values were present; absent ones default to true
   public StorageCapabilities(int i, boolean canRead, boolean canWrite,
            boolean canDelete, boolean canRename, boolean canSync) {
      // Example: i = 3 keeps the given read and write values and sets delete, rename and sync to
      // true.
      if ((i & 1) == 0) {
         this.canRead = true;
      } else {
         this.canRead = canRead;
      }

      if ((i & 2) == 0) {
         this.canWrite = true;
      } else {
         this.canWrite = canWrite;
      }

      if ((i & 4) == 0) {
         this.canDelete = true;
      } else {
         this.canDelete = canDelete;
      }

      if ((i & 8) == 0) {
         this.canRename = true;
      } else {
         this.canRename = canRename;
      }

      if ((i & 16) == 0) {
         this.canSync = true;
         return;
      }
      this.canSync = canSync;
   }

   // Set bits of i replace the matching value with true; sync is always true
   public StorageCapabilities(boolean canRead, boolean canWrite, boolean canDelete, boolean canRename, int i) {
      // Unlike the int-first constructor, a clear bit keeps the passed value rather than
      // defaulting it.
      this((i & 1) != 0 ? true : canRead, (i & 2) != 0 ? true : canWrite, (i & 4) != 0 ? true : canDelete,
            (i & 8) != 0 ? true : canRename, true);
   }

   public StorageCapabilities(boolean canRead, boolean canWrite,
            boolean canDelete, boolean canRename, boolean canSync) {
      this.canRead = canRead;
      this.canWrite = canWrite;
      this.canDelete = canDelete;
      this.canRename = canRename;
      this.canSync = canSync;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      // instanceof is enough here because the class is final.
      if (!(other instanceof StorageCapabilities)) {
         return false;
      }
      StorageCapabilities capabilities = (StorageCapabilities) other;
      if (this.canRead != capabilities.canRead) {
         return false;
      }
      if (this.canWrite != capabilities.canWrite) {
         return false;
      }
      if (this.canDelete != capabilities.canDelete) {
         return false;
      }
      if (this.canRename != capabilities.canRename) {
         return false;
      }
      return this.canSync == capabilities.canSync;
   }

   @Override
   public final int hashCode() {
      // canSync's hash is added to the combined result of the other four rather than passed
      // through HashUtils.combine.
      int hash = HashUtils.combine(HashUtils.combine(HashUtils.combine(Boolean.hashCode(this.canRead) * 31, 31, this.canWrite),
            31, this.canDelete), 31, this.canRename);
      return Boolean.hashCode(this.canSync) + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("StorageCapabilities(read=");
      builder.append(this.canRead);
      builder.append(", write=");
      builder.append(this.canWrite);
      builder.append(", delete=");
      // Delete, rename and sync are appended through TextBuilders helpers along with their labels
      // and the closing parenthesis.
      TextBuilders.appendPair(", rename=", ", sync=", builder, this.canDelete, this.canRename);
      return TextBuilders.finish(")", builder, this.canSync);
   }
}
