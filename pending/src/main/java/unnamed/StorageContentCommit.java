package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Versioned commit record for one content entry. validate accepts only version 1 and applies
 * separate rules to Root, File and all other kinds.
 */
@Serializable2
public final class StorageContentCommit {
   public static final SerializerHolder10 Companion = new SerializerHolder10();
   /**
    * One slot per field in declaration order. Only parents (6) and kind (7) carry their own lazily
    * created serializers.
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
      // 190 is 0b10111110. vaultId, operationId, entryId, parentId, name and kind (bits 1–5 and 7)
      // must be present, and every other field falls back to a default below.
      if (190 != (seen11 & 190)) {
         SerialUtils.throwMissingFields(seen11, 190, StorageContentCommitSerializer.INSTANCE.getDescriptor());
         // Ends this path so the final fields need no assignment when required fields are missing.
         throw null;
      } else {
         if ((seen11 & 1) == 0) {
            // A missing version defaults to 1, the only version validate accepts.
            this.version = 1;
         } else {
            this.version = version;
         }

         this.vaultId = vaultId;
         this.operationId = operationId;
         this.entryId = entryId;
         this.parentId = parentId;
         this.name = name;
         // Defaults for absent optional fields match those of the masked constructor: an empty
         // list, "", 0 and null.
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
      // version, vaultId, entryId, kind, objectId, the ciphertext fields and size always come from
      // commit. operationId and parents always come from the arguments.
      int version = commit.version;
      String vaultId = commit.vaultId;
      String entryId = commit.entryId;
      String newParentId;
      // Mask bits use the field positions of the deserialization constructor: 0x10 is parentId,
      // 0x20 name, 0x1000 updatedDate and 0x2000 ordinaryDirectory.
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
      // Each getClass call throws NullPointerException on a null value before the constructor
      // runs.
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

   /**
    * Checks run in a fixed order and stop at the first failure, so a record reports only one
    * message through Logger4.fail.
    */
   public final void validate() {
      if (this.version == 1) {
         String[] ids = new String[3];
         String vaultId = this.vaultId;
         ids[0] = vaultId;
         String operationId = ids[1] = this.operationId;
         String entryId = this.entryId;
         ids[2] = entryId;
         // vaultId, operationId and entryId must each be a valid content id.
         Iterator idIterator = CollectionsKt2.listOf(ids).iterator();

         while (idIterator.hasNext()) {
            VaultSupportUtils.requireValidContentId((String) idIterator.next());
         }

         List parents = this.parents;
         // A commit has at most 64 parents and may not list its own operationId as a parent.
         if (parents.size() <= 64 && CollectionsKt.m1(CollectionsKt.p1(parents)).size() == parents.size() && !parents.contains(operationId)) {
            Iterator parentIterator = parents.iterator();

            while (parentIterator.hasNext()) {
               VaultSupportUtils.requireValidContentId((String) parentIterator.next());
            }

            long size = this.size;
            // A negative size or updatedDate is rejected for every kind.
            if (size >= 0L && this.updatedDate >= 0L) {
               FileNodeType kind = this.kind;
               StorageContentDirectoryBinding directory = this.ordinaryDirectory;
               checkDirectory: {
                  // A null binding skips this block. A binding is allowed only on Directory or
                  // Delete entries.
                  if (directory != null) {
                     String relativePath = directory.relativePath;
                     if (kind != FileNodeType.Directory && kind != FileNodeType.Delete) {
                        Logger4.fail("Invalid directory binding");
                        return;
                     }

                     // relativePath must be non-blank and relative, so a leading '/' fails.
                     if (!StringChecks.isBlank(relativePath) && !StringChecks.startsWith(relativePath, '/')) {
                        List segments = StringChecks.split(relativePath, new char[]{'/'}, 6);
                        if (!segments.isEmpty()) {
                           for (String segment : (List<String>) segments) {
                              // Any blank segment or a ".teldalor-vault" segment fails the
                              // binding.
                              if (!StringChecks.isBlank(segment) && !segment.equals(".teldalor-vault")) {
                                 continue;
                              }

                              Logger4.fail("Invalid ordinary directory binding");
                              return;
                           }
                        }

                        for (int index = 0; index < relativePath.length(); index++) {
                           if (Character.isISOControl(relativePath.charAt(index))) {
                              Logger4.fail("Invalid ordinary directory binding");
                              return;
                           }
                        }

                        // Prefixed with "/" so the relative path goes through the same check as an
                        // absolute one.
                        AlignmentBase.validatePath("/".concat(relativePath));
                        StorageReference reference = directory.reference;
                        String content = null;
                        // Passes when the reference is null, or when it has no localContext and
                        // its content is null or empty. Anything else fails.
                        if ((reference != null ? reference.localContext : null) == null) {
                           if (reference != null) {
                              content = reference.content;
                           }

                           if (content == null || content.length() == 0) {
                              break checkDirectory;
                           }
                        }

                        Logger4.fail("Directory binding contains a local context");
                        return;
                     }

                     Logger4.fail("Invalid ordinary directory binding");
                     return;
                  }
               }

               FileNodeType root = FileNodeType.Root;
               String objectId = this.objectId;
               String ciphertextDigest = this.ciphertextDigest;
               long ciphertextLength = this.ciphertextLength;
               String parentId = this.parentId;
               String name = this.name;
               // Every non-root entry needs a valid parentId.
               if (kind != root) {
                  VaultSupportUtils.requireValidContentId(parentId);
                  // entryId may equal neither vaultId nor parentId. name must be non-blank, at
                  // most 255 chars, and contain no '/' or '\\'.
                  if (!Equality.nullSafeEquals(entryId, vaultId)
                     && !Equality.nullSafeEquals(entryId, parentId)
                     && !StringChecks.isBlank(name)
                     && name.length() <= 255
                     && !StringChecks.contains(name, '/')
                     && !StringChecks.contains(name, '\\')) {
                     for (int index = 0; index < name.length(); index++) {
                        if (Character.isISOControl(name.charAt(index))) {
                           Logger4.fail("Invalid content entry name or parent");
                           return;
                        }
                     }

                     AlignmentBase.validatePath("/".concat(name));
                     // File entries must bind an object: a valid objectId, a ciphertextLength of
                     // at least 160 and a digest of exactly 64 lowercase hex characters.
                     if (kind == FileNodeType.File) {
                        VaultSupportUtils.requireValidContentId(objectId);
                        if (ciphertextLength >= 160L) {
                           Pattern pattern = Pattern.compile("[0-9a-f]{64}");
                           if (pattern.matcher(ciphertextDigest).matches()) {
                              return;
                           }
                        }

                        Logger4.fail("Invalid ciphertext object binding");
                        return;
                     }

                     // All other non-root kinds must leave every object field empty or zero.
                     if (objectId.length() == 0 && ciphertextLength == 0L && ciphertextDigest.length() == 0 && size == 0L) {
                        return;
                     }

                     Logger4.fail("Unexpected content object in metadata record");
                     return;
                  }

                  Logger4.fail("Invalid content entry name or parent");
                  return;
               }

               // The root record stands for the vault itself: entryId equals vaultId, and every
               // placement and object field is empty or zero.
               if (!Equality.nullSafeEquals(entryId, vaultId)
                  || parentId.length() != 0
                  || name.length() != 0
                  || !parents.isEmpty()
                  || objectId.length() != 0
                  || ciphertextLength != 0L
                  || size != 0L) {
                  Logger4.fail("Invalid content root record");
                  return;
               }

               // The root still needs a 64-char lowercase hex digest, reported as a missing
               // password descriptor binding.
               Pattern pattern = Pattern.compile("[0-9a-f]{64}");
               if (!pattern.matcher(ciphertextDigest).matches()) {
                  Logger4.fail("Missing password descriptor binding");
                  return;
               }

               return;
            }

            Logger4.fail("Invalid content metadata");
            return;
         }

         Logger4.fail("Invalid content parent revisions");
         return;
      }

      Logger4.fail("Unsupported content commit version");
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof StorageContentCommit)) {
         return false;
      } else {
         StorageContentCommit other = (StorageContentCommit) o;
         // Compares every field. hashCode combines the same fields, so the two stay consistent.
         if (this.version != other.version) {
            return false;
         } else if (!Equality.nullSafeEquals(this.vaultId, other.vaultId)) {
            return false;
         } else if (!Equality.nullSafeEquals(this.operationId, other.operationId)) {
            return false;
         } else if (!Equality.nullSafeEquals(this.entryId, other.entryId)) {
            return false;
         } else if (!Equality.nullSafeEquals(this.parentId, other.parentId)) {
            return false;
         } else if (!Equality.nullSafeEquals(this.name, other.name)) {
            return false;
         } else if (!Equality.nullSafeEquals(this.parents, other.parents)) {
            return false;
         } else if (this.kind != other.kind) {
            return false;
         } else if (!Equality.nullSafeEquals(this.objectId, other.objectId)) {
            return false;
         } else if (this.ciphertextLength != other.ciphertextLength) {
            return false;
         } else if (!Equality.nullSafeEquals(this.ciphertextDigest, other.ciphertextDigest)) {
            return false;
         } else if (this.size != other.size) {
            return false;
         } else if (this.updatedDate != other.updatedDate) {
            return false;
         } else {
            return Equality.nullSafeEquals(this.ordinaryDirectory, other.ordinaryDirectory);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order with multiplier 31, then adds the ordinaryDirectory
      // hash, or 0 when it is null.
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
      // Rejects null for the string fields and parents. ordinaryDirectory may be null, meaning no
      // directory binding.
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
      // Version is always 1. Mask bits match the seen11 field positions (0x40 parents up to 0x2000
      // ordinaryDirectory), and required fields have no bit.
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
