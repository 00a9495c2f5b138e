package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Members of StorageContentCommit that nothing in the tree calls; kept out of the build.
 */
final class StorageContentCommitOtherMembers {
   static final class StorageContentCommit {
      public int version;
      public String vaultId;
      public String operationId;
      public String entryId;
      public String parentId;
      public String name;
      public List parents;
      public FileNodeType kind;
      public String objectId;
      public long ciphertextLength;
      public String ciphertextDigest;
      public long size;
      public long updatedDate;
      public StorageContentDirectoryBinding ordinaryDirectory;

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
   }
}
