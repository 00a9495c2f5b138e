/*
 * Result of an archive transfer: the relative paths that completed and the file bytes committed.
 * SERIALIZERS holds a lazily built serializer for the first field and null for the second. The
 * long field needs no entry there. equals, hashCode and toString all use both fields.
 */
package unnamed;

import java.util.List;

@lba
public final class TeldaLorArchiveTransferResult {
   public static final TeldaLorArchiveTransferResultCompanion Companion = new TeldaLorArchiveTransferResultCompanion();
   public static final LazyValue[] SERIALIZERS;
   public final List completedRelativePaths;
   public final long committedFileBytes;

   static {
      TransferLazyInitializer initializer = new TransferLazyInitializer(25);
      SERIALIZERS = new LazyValue[]{b8d.J(InitializationMode.PUBLICATION, initializer), null};
   }

   // Deserialization constructor: bits of seenMask mark the fields that were present
   public TeldaLorArchiveTransferResult(int seenMask, List completedRelativePaths, long committedFileBytes) {
      // Example: seenMask 2 keeps committedFileBytes and replaces the list with EmptyItems.c;
      // seenMask 0 sets both defaults, EmptyItems.c and 0.
      this.completedRelativePaths = (seenMask & 1) == 0 ? EmptyItems.c : completedRelativePaths;
      if ((seenMask & 2) == 0) {
         this.committedFileBytes = 0L;
         return;
      }
      this.committedFileBytes = committedFileBytes;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof TeldaLorArchiveTransferResult)) {
         return false;
      }
      TeldaLorArchiveTransferResult result = (TeldaLorArchiveTransferResult) other;
      // The lists are compared through q26.q and the byte counts with ==.
      if (!q26.q(this.completedRelativePaths, result.completedRelativePaths)) {
         return false;
      }
      return this.committedFileBytes == result.committedFileBytes;
   }

   @Override
   public final int hashCode() {
      // The result is 31 times the list hash plus Long.hashCode of the byte count, so both fields
      // that equals compares feed the hash.
      int pathsHash = this.completedRelativePaths.hashCode() * 31;
      return Long.hashCode(this.committedFileBytes) + pathsHash;
   }

   @Override
   public final String toString() {
      return "TeldaLorArchiveTransferResult(completedRelativePaths=" + this.completedRelativePaths + ", committedFileBytes=" + this.committedFileBytes + ")";
   }

   public TeldaLorArchiveTransferResult(long committedFileBytes, List completedRelativePaths) {
      this.completedRelativePaths = completedRelativePaths;
      this.committedFileBytes = committedFileBytes;
   }

   /**
    * Gives the same defaults as a deserialized result in which neither field was present.
    */
   public TeldaLorArchiveTransferResult() {
      this(0L, EmptyItems.c);
   }
}
