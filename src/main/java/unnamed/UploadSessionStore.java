/*
 * Keeps resumable upload sessions in encrypted settings, one entry per fingerprint id under the
 * "auth.storage.upload." prefix, plus an owner id for this runtime. find, save and remove first
 * check that the fingerprint belongs to this runtime's owner id and agrees with any stored entry,
 * rejecting mismatches; save then serializes the session and parse reverses it. All access goes
 * through the static LOCK, shared by every instance.
 */
package unnamed;

public final class UploadSessionStore {
   /**
    * find and remove take LOCK again through ownerId and find while already holding it, so LOCK
    * must let the holding thread lock again.
    */
   public static final SnapshotLock LOCK = new SnapshotLock(1);
   public final EncryptedSettings store;

   public UploadSessionStore(final EncryptedSettings store) {
      this.store = store;
   }

   // Returns the owner id of this runtime, creating and storing a random one on first use.
   public final String ownerId() {
      EncryptedSettings store = this.store;
      SnapshotLock lock = LOCK;
      lock.lock();

      String result;
      try {
         // Reading and writing under the lock means concurrent first calls through this class
         // cannot store two different ids.
         String owner = store.decryptValue("auth.storage.upload.owner");
         if (owner == null) {
            owner = RandomIds.newId().toString();
            store.putString("auth.storage.upload.owner", owner);
         }

         result = owner;
      } finally {
         lock.unlock();
      }

      return result;
   }

   public static final void checkIdentity(ProtectedUploadSession session, long declaredSize, DeletionTask fingerprint) {
      // Sizes are compared directly, fingerprints only after both pass through the same
      // DeletionTask.copy call.
      if (session.declaredSize != declaredSize || !DeletionTask.copy(session.fingerprint, 0L, 127).equals(DeletionTask.copy(fingerprint, 0L, 127))) {
         Errors.fail("Upload session identity changed");
      }

   }

   public final UploadSession find(final long declaredSize, DeletionTask fingerprint) {
      fingerprint.getClass();
      String owner = fingerprint.ownerId;
      SnapshotLock lock = LOCK;
      lock.lock();

      UploadSession result;
      try {
         // The fingerprint is checked against Long.MAX_VALUE before anything is read and against
         // the stored target size after, and ownership is checked on both sides of the read.
         fingerprint.verify(Long.MAX_VALUE);
         if (!q26.q(owner, this.ownerId())) {
            throw new IllegalStateException("Upload session belongs to another Runtime");
         }

         String hexSession = this.store.decryptValue("auth.storage.upload." + fingerprint.id);
         UploadSession session;
         // No stored entry yields null rather than an error.
         if (hexSession == null) {
            session = null;
         } else {
            ProtectedUploadSession stored = parse(hexSession);
            fingerprint.verify(stored.targetSize);
            if (!q26.q(owner, this.ownerId())) {
               throw new IllegalStateException("Upload session belongs to another Runtime");
            }

            checkIdentity(stored, declaredSize, fingerprint);
            session = new UploadSession(stored.accountId, stored.target, stored.targetSize, stored.confirmedBytes, stored.uploadUrl, stored.uploadId, stored.expiresAt, stored.accountKey);
         }

         result = session;
      } finally {
         lock.unlock();
      }

      return result;
   }

   public final void remove(final long declaredSize, final DeletionTask fingerprint) {
      fingerprint.getClass();
      SnapshotLock lock = LOCK;
      lock.lock();

      try {
         // find runs first so the owner and identity checks apply before deleting; its result is
         // discarded.
         find(declaredSize, fingerprint);
         this.store.remove("auth.storage.upload." + fingerprint.id);
      } finally {
         lock.unlock();
      }

   }

   public final void save(final long declaredSize, final DeletionTask fingerprint, final UploadSession session) {
      final EncryptedSettings store = this.store;
      session.getClass();
      ItemPath localSourcePath = session.target;
      final long targetSize = session.targetSize;
      SnapshotLock lock = LOCK;
      lock.lock();

      try {
         fingerprint.verify(targetSize);
         if (!q26.q(fingerprint.ownerId, this.ownerId())) {
            throw new IllegalStateException("Upload session belongs to another Runtime");
         }

         // Progress must be confirmed and the target path unchanged before anything is stored.
         if (fingerprint.uploadedBytes != session.confirmedBytes) {
            throw new IllegalArgumentException("Upload progress was not confirmed by the backend");
         }

         if (!q26.q(fingerprint.target.path, localSourcePath.path)) {
            throw new IllegalArgumentException("Upload target changed");
         }

         String key = "auth.storage.upload." + fingerprint.id;
         String prior = store.decryptValue(key);
         // An existing entry must match on identity, account id and key, target and target size; a
         // new key skips these checks.
         if (prior != null) {
            ProtectedUploadSession stored = parse(prior);
            checkIdentity(stored, declaredSize, fingerprint);
            if (!q26.q(stored.accountId, session.accountId) || !q26.q(stored.accountKey, session.accountKey)) {
               throw new IllegalStateException("Upload account changed");
            }

            if (!q26.q(stored.target, localSourcePath) || stored.targetSize != targetSize) {
               throw new IllegalStateException("Upload target changed");
            }
         }

         ProtectedUploadSession updated = new ProtectedUploadSession(declaredSize, fingerprint, session.accountId, session.target, session.targetSize, session.confirmedBytes, session.uploadUrl, session.uploadId, session.expiresAt, session.accountKey);
         id0 base64 = ld0.f;
         g39 format = g39.b;
         format.getClass();
         // The updated record is serialized by g39.b and turned into a string with ld0.b and
         // ld0.f; parse undoes both steps.
         String encoded = ld0.b(base64, format.b((e86)ProtectedUploadSession.Companion.serializer(), updated));
         store.putString(key, encoded);
      } finally {
         lock.unlock();
      }

   }

   public static final ProtectedUploadSession parse(final String encoded) {
      byte[] bytes = ld0.a(ld0.f, encoded);
      g39 format = g39.b;
      format.getClass();
      ProtectedUploadSession session = (ProtectedUploadSession)format.a((e86)ProtectedUploadSession.Companion.serializer(), bytes);
      // Only version 1 is returned; any other version goes to Errors.fail.
      if (session.version == 1) {
         return session;
      } else {
         Errors.fail("Unsupported protected upload session version");
         return null;
      }
   }
}
