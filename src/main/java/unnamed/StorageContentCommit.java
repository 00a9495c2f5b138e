/*
 * Holds one immutable, serializable commit record of fourteen fields, built in three ways. A
 * bitmask-driven deserialization constructor fills absent optional fields with defaults. A plain
 * constructor checks most reference arguments for null. A mask constructor swaps chosen arguments
 * for defaults. copy derives a new record from an existing one, taking operationId and parents
 * from its arguments and four other fields per mask bit. The defaults are shared between these
 * paths: version 1, an empty parents list, empty objectId and digest, zero lengths and dates, and
 * no directory binding.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

@Serializable2
public final class StorageContentCommit {
   public static final StorageContentCommitCompanion Companion = new StorageContentCommitCompanion();
   /**
    * Serializer slots are indexed by field position; only parents (6) and kind (7) have a
    * serializer, created lazily on first use, and every other slot is null.
    */
   public static final LazyValue[] serializers = new LazyValue[]{
      null, null, null, null, null, null, FlowUtils.lazy(InitializationMode.PUBLICATION, new SerializerProvider(16)), FlowUtils.lazy(InitializationMode.PUBLICATION, new SerializerProvider(17)), null, null, null, null, null, null
   };
   public final int version;
   public final String vaultId;
   public final String operationId;
   public final String entryId;
   public final String parentId;
   public final String name;
   public final List parents;
   public final FileNodeType kind;
   public final String objectId;
   public final long ciphertextLength;
   public final String ciphertextDigest;
   public final long size;
   public final long updatedDate;
   public final StorageContentDirectoryBinding ordinaryDirectory;

   // Deserialization constructor: each bit of seen11 marks a field that was present.
   public StorageContentCommit(
      int seen11,
      int version,
      String vaultId,
      String operationId,
      String entryId,
      String parentId,
      String name,
      List parents,
      FileNodeType kind,
      String objectId,
      long ciphertextLength,
      String ciphertextDigest,
      long size,
      long updatedDate,
      StorageContentDirectoryBinding ordinaryDirectory
   ) {
      // Each bit of seen11 stands for one field in declaration order, starting at bit 0 for
      // version. The required bits 190 are 2+4+8+16+32+128, which cover vaultId, operationId,
      // entryId, parentId, name and kind. For example, seen11 = 62 lacks kind and so goes to
      // throwMissingFields.
      if (190 != (seen11 & 190)) {
         SerialUtils.throwMissingFields(seen11, 190, StorageContentCommitSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         // If bit 0 is absent, version falls back to 1.
         if ((seen11 & 1) == 0) {
            this.version = 1;
         } else {
            this.version = version;
         }

         this.vaultId = vaultId;
         this.operationId = operationId;
         this.entryId = entryId;
         this.parentId = parentId;
         this.name = name;
         // Each optional field from here on follows one rule: a clear bit gives the default and a
         // set bit gives the decoded value, e.g. bit 512 decides ciphertextLength.
         if ((seen11 & 64) == 0) {
            this.parents = Collections2.EMPTY_OBJECTS;
         } else {
            this.parents = parents;
         }

         this.kind = kind;
         if ((seen11 & 256) == 0) {
            this.objectId = "";
         } else {
            this.objectId = objectId;
         }

         if ((seen11 & 512) == 0) {
            this.ciphertextLength = 0L;
         } else {
            this.ciphertextLength = ciphertextLength;
         }

         if ((seen11 & 1024) == 0) {
            this.ciphertextDigest = "";
         } else {
            this.ciphertextDigest = ciphertextDigest;
         }

         if ((seen11 & 2048) == 0) {
            this.size = 0L;
         } else {
            this.size = size;
         }

         if ((seen11 & 4096) == 0) {
            this.updatedDate = 0L;
         } else {
            this.updatedDate = updatedDate;
         }

         if ((seen11 & 8192) == 0) {
            this.ordinaryDirectory = null;
         } else {
            this.ordinaryDirectory = ordinaryDirectory;
         }
      }
   }

   // Copies the commit; a set bit in mask keeps the original value of that field.
   public static StorageContentCommit copy(
      StorageContentCommit commit,
      String operationId,
      String parentId,
      String name,
      List parents,
      long updatedDate,
      StorageContentDirectoryBinding ordinaryDirectory,
      int mask
   ) {
      // version, vaultId, entryId, kind, objectId, ciphertextLength, ciphertextDigest and size
      // always come from commit; operationId and parents always come from the arguments.
      int version = commit.version;
      String vaultId = commit.vaultId;
      String entryId = commit.entryId;
      String newParentId;
      // Mask bits 0x10, 0x20, 0x1000 and 0x2000 keep parentId, name, updatedDate and
      // ordinaryDirectory from commit; e.g. mask 0x3030 keeps all four and replaces only
      // operationId and parents.
      if ((mask & 0x10) != 0) {
         newParentId = commit.parentId;
      } else {
         newParentId = parentId;
      }

      String newName;
      if ((mask & 0x20) != 0) {
         newName = commit.name;
      } else {
         newName = name;
      }

      FileNodeType kind = commit.kind;
      String objectId = commit.objectId;
      long ciphertextLength = commit.ciphertextLength;
      String ciphertextDigest = commit.ciphertextDigest;
      long size = commit.size;
      if ((mask & 0x1000) != 0) {
         updatedDate = commit.updatedDate;
      }

      StorageContentDirectoryBinding newDirectory = (mask & 0x2000) != 0 ? commit.ordinaryDirectory : ordinaryDirectory;
      // A null in any of these values throws NullPointerException before the record is built;
      // parents is dereferenced in the constructor, and operationId is passed to its
      // CursorValues.checkAllNotNull call.
      vaultId.getClass();
      entryId.getClass();
      newParentId.getClass();
      newName.getClass();
      kind.getClass();
      objectId.getClass();
      ciphertextDigest.getClass();
      return new StorageContentCommit(
         version, vaultId, operationId, entryId, newParentId, newName, parents, kind, objectId, ciphertextLength, ciphertextDigest, size, updatedDate, newDirectory
      );
   }

   // validate(): see StorageContentCommitOtherMembers

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof StorageContentCommit)) {
         return false;
      } else {
         StorageContentCommit other = (StorageContentCommit) o;
         // Fields are compared in declaration order: kind by reference, primitives by value, and
         // the rest through ColorUtils.nullSafeEquals.
         if (this.version != other.version) {
            return false;
         } else if (!ColorUtils.nullSafeEquals(this.vaultId, other.vaultId)) {
            return false;
         } else if (!ColorUtils.nullSafeEquals(this.operationId, other.operationId)) {
            return false;
         } else if (!ColorUtils.nullSafeEquals(this.entryId, other.entryId)) {
            return false;
         } else if (!ColorUtils.nullSafeEquals(this.parentId, other.parentId)) {
            return false;
         } else if (!ColorUtils.nullSafeEquals(this.name, other.name)) {
            return false;
         } else if (!ColorUtils.nullSafeEquals(this.parents, other.parents)) {
            return false;
         } else if (this.kind != other.kind) {
            return false;
         } else if (!ColorUtils.nullSafeEquals(this.objectId, other.objectId)) {
            return false;
         } else if (this.ciphertextLength != other.ciphertextLength) {
            return false;
         } else if (!ColorUtils.nullSafeEquals(this.ciphertextDigest, other.ciphertextDigest)) {
            return false;
         } else if (this.size != other.size) {
            return false;
         } else if (this.updatedDate != other.updatedDate) {
            return false;
         } else {
            return ColorUtils.nullSafeEquals(this.ordinaryDirectory, other.ordinaryDirectory);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from version's hash times 31 and mixes each next field in declaration order through
      // HashUtils with multiplier 31. kind's hash is added after parents is mixed in.
      // ordinaryDirectory's hash, or 0 when it is null, is added to the final result without a
      // multiplier.
      return HashUtils.mixLong(
            this.updatedDate,
            HashUtils.mixLong(
               this.size,
               HashUtils.mixString(
                  this.ciphertextDigest,
                  HashUtils.mixLong(
                     this.ciphertextLength,
                     HashUtils.mixString(
                        this.objectId,
                        (this.kind.hashCode() + HashUtils.mixList(HashUtils.mixString(this.name, HashUtils.mixString(this.parentId, HashUtils.mixString(this.entryId, HashUtils.mixString(this.operationId,
                                    HashUtils.mixString(this.vaultId, Integer.hashCode(this.version) * 31, 31), 31), 31), 31), 31), 31, this.parents)) * 31,
                        31
                     ),
                     31
                  ),
                  31
               ),
               31
            ),
            31
         )
         + (this.ordinaryDirectory == null ? 0 : this.ordinaryDirectory.hashCode());
   }

   @Override
   public final String toString() {
      // Lists every field as name=value in declaration order; a null field prints as null.
      StringBuilder builder = new StringBuilder("StorageContentCommit(version=");
      builder.append(this.version);
      builder.append(", vaultId=");
      builder.append(this.vaultId);
      builder.append(", operationId=");
      builder.append(this.operationId);
      builder.append(", entryId=");
      builder.append(this.entryId);
      builder.append(", parentId=");
      builder.append(this.parentId);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", parents=");
      builder.append(this.parents);
      builder.append(", kind=");
      builder.append(this.kind);
      builder.append(", objectId=");
      builder.append(this.objectId);
      builder.append(", ciphertextLength=");
      builder.append(this.ciphertextLength);
      builder.append(", ciphertextDigest=");
      builder.append(this.ciphertextDigest);
      builder.append(", size=");
      builder.append(this.size);
      builder.append(", updatedDate=");
      builder.append(this.updatedDate);
      builder.append(", ordinaryDirectory=");
      builder.append(this.ordinaryDirectory);
      builder.append(")");
      return builder.toString();
   }

   public StorageContentCommit(
      int version,
      String vaultId,
      String operationId,
      String entryId,
      String parentId,
      String name,
      List parents,
      FileNodeType kind,
      String objectId,
      long ciphertextLength,
      String ciphertextDigest,
      long size,
      long updatedDate,
      StorageContentDirectoryBinding ordinaryDirectory
   ) {
      // Null checks run before any field is assigned. The five identifying strings go to
      // CursorValues.checkAllNotNull, and parents, objectId and ciphertextDigest throw
      // NullPointerException when dereferenced. kind and ordinaryDirectory are not checked here.
      CursorValues.checkAllNotNull(vaultId, operationId, entryId, parentId, name);
      parents.getClass();
      objectId.getClass();
      ciphertextDigest.getClass();
      this.version = version;
      this.vaultId = vaultId;
      this.operationId = operationId;
      this.entryId = entryId;
      this.parentId = parentId;
      this.name = name;
      this.parents = parents;
      this.kind = kind;
      this.objectId = objectId;
      this.ciphertextLength = ciphertextLength;
      this.ciphertextDigest = ciphertextDigest;
      this.size = size;
      this.updatedDate = updatedDate;
      this.ordinaryDirectory = ordinaryDirectory;
   }

   // A set bit in mask replaces the matching argument with its default value.
   public StorageContentCommit(
      String vaultId,
      String operationId,
      String entryId,
      String parentId,
      String name,
      List parents,
      FileNodeType kind,
      String objectId,
      long ciphertextLength,
      String ciphertextDigest,
      long size,
      long updatedDate,
      StorageContentDirectoryBinding ordinaryDirectory,
      int mask
   ) {
      // version is always 1 here. Mask bits 0x40 through 0x2000 use the same per-field layout as
      // the deserialization constructor to give fields their defaults. For example, mask 0x900
      // yields an empty objectId and a size of 0, whatever was passed.
      this(
         1,
         vaultId,
         operationId,
         entryId,
         parentId,
         name,
         (mask & 0x40) != 0 ? Collections2.EMPTY_OBJECTS : parents,
         kind,
         (mask & 0x100) != 0 ? "" : objectId,
         (mask & 0x200) != 0 ? 0L : ciphertextLength,
         (mask & 0x400) != 0 ? "" : ciphertextDigest,
         (mask & 0x800) != 0 ? 0L : size,
         (mask & 0x1000) != 0 ? 0L : updatedDate,
         (mask & 0x2000) != 0 ? null : ordinaryDirectory
      );
   }
}
