/*
 * Keeps unlocked content keys and password-location keys in memory, and their records in encrypted
 * settings, with one lock around the reads and changes. Records live under a settings key built
 * from a digest of the decoded location. Content records must be version 2 and carry owner, key
 * blob, recovery, backup and encryption fields, while password-location records are version 1 and
 * hold an encoded 32-byte key. Getters hand out clones of in-memory keys, keys this class removes
 * from a map are zeroed first, and close wipes both maps.
 */
package unnamed;

import kotlin.Pair;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class ContentKeyring implements AutoCloseable {

    public final EncryptedSettings store;
    /**
     * Unlocked password-location keys, keyed by a pair of encrypted location and owner id; each
     * value is a copy owned by this map.
     */
    public final LinkedHashMap<Pair, byte[]> passwordLocks;
    /**
     * Unlocked content keys by encrypted location; lockContent and close zero them before they
     * leave the map.
     */
    public final LinkedHashMap<String, byte[]> contentKeys;
    public final ChannelWrapper codec;
    /**
     * Guards both maps and the record reads and writes; setContentEncryption takes it again
     * through lockContent while already holding it.
     */
    public final SnapshotLock lock;

    public ContentKeyring() {
        this.store = uda.d;
        this.passwordLocks = new LinkedHashMap<Pair, byte[]>();
        this.contentKeys = new LinkedHashMap<String, byte[]>();
        this.codec = ErrorMapper2.createCodec(new ValueFunction(16));
        this.lock = new SnapshotLock(1);
    }

    /**
     * Maps an encrypted location to its settings key: the decoded bytes must number 1 to 4096, and
     * their digest, joined with no separator, follows a fixed prefix. An empty location decodes to
     * 0 bytes and goes to invalidArgument; the null result only comes back if that call returns.
     */
    public static String contentStorageKey(String encryptedLocation) {
        byte[] decodedLocation = StringLengths.toByteArray(encryptedLocation);
        String storageKey;
        if (1 <= decodedLocation.length && decodedLocation.length < 4097) {
            storageKey = "auth.storage.content." + ByteArrays2.joinToString(ByteDigest.digest(decodedLocation), "",
                    new ValueFunction(15), 30);
        } else {
            Logger4.invalidArgument("Invalid encrypted location");
            storageKey = null;
        }

        return storageKey;
    }

    /**
     * Returns the pair (encryption enabled, key unlocked in memory); a location with no stored
     * record gives (false, false), and a record of any version but 2 throws.
     */
    public final Pair getContentState(String encryptedLocation) {
        this.lock.lock();
        Pair km;
        try {
            String v = this.store.decryptValue(contentStorageKey(encryptedLocation));
            if (v == null) {
                km = new Pair(
                        Boolean.FALSE, Boolean.FALSE);
            } else {
                ContentKeyRecord record = (ContentKeyRecord) this.codec.decodeFromString(
                        (ValueSerializer) ContentKeyRecord.Companion.serializer(), v);
                if (record.version != 2) {
                    throw new IllegalArgumentException("Unsupported content key format");
                }

                Boolean enabled = record.encryptionEnabled;
                Boolean active = this.contentKeys.containsKey(encryptedLocation);
                km = new Pair(
                        enabled, active);
            }
        } finally {
            this.lock.unlock();
        }

        return km;
    }

    /**
     * Stores or confirms the 32-byte key for a password location, then makes it the only unlocked
     * key for this location among the authorized user's owners.
     */
    public final void storePasswordLocation(String encryptedLocation, String ownerId, byte[] recordKey,
                                            String authorizedUser) {
        LinkedHashMap passwordLocks = this.passwordLocks;
        EncryptedSettings store = this.store;
        ownerId.getClass();
        recordKey.getClass();
        this.lock.lock();

        try {
            // Rejects a key of any length but 32, or a blank owner, before anything is read or
            // written.
            if (recordKey.length != 32 || StringFunctions.isBlank(ownerId)) {
                throw new IllegalArgumentException("Invalid password location key ownership");
            }

            String contentStorageKey = contentStorageKey(encryptedLocation);
            // The record name reuses the digest part of the content storage key, everything after
            // its last dot.
            String recordName = "auth.storage.password-location.key." + StringFunctions.substringAfterLast('.',
                    contentStorageKey, contentStorageKey);
            String ciphertext = store.decryptValue(recordName);
            JsonCodec json = this.codec;
            byte[] existingKey;
            // An existing record must decode, be version 1 and hold the same key bytes; otherwise
            // the method throws and nothing is written.
            if (ciphertext != null) {
                PasswordLocationKeyRecord record;
                try {
                    record = (PasswordLocationKeyRecord) json.decodeFromString(
                            (ValueSerializer) PasswordLocationKeyRecord.Companion.serializer(), ciphertext);
                } catch (Exception e) {
                    throw new IllegalStateException("Password location key record is damaged");
                }

                if (record.version != 1) {
                    throw new IllegalArgumentException("Unsupported password location key record");
                }

                try {
                    existingKey = ByteEncoding.decode(ByteEncoding.standard, record.encodedKey);
                } catch (Exception e) {
                    throw new IllegalStateException("Password location key record is damaged");
                }

                try {
                    if (!AppContextStore.contentEquals(existingKey, recordKey)) {
                        throw new IllegalArgumentException(
                                "Password location recovery would replace a different content key");
                    }
                } finally {
                    // The decoded copy is zeroed whether the comparison passes or throws.
                    Arrays.fill(existingKey, 0, existingKey.length, (byte) 0);
                }
            }

            // The owner must equal the authorized user or extend it after a bar, e.g. user u1
            // allows owner u1 or u1|work but not u1x.
            if (!ownerId.equals(authorizedUser) && !StringLengths.startsWith(ownerId, authorizedUser.concat("|"),
                    false)) {
                throw new IllegalArgumentException("Invalid password authorization owner");
            }

            PasswordLocationKeyRecord record = new PasswordLocationKeyRecord(
                    ByteEncoding.encode(ByteEncoding.standard, recordKey));
            store.putString(recordName, json.encodeToString(
                    (ValueSerializer) PasswordLocationKeyRecord.Companion.serializer(), record));

            // Wiping comes before the put; in the other order the new pair would match the wipe,
            // and its key would be zeroed and removed at once.
            wipePasswordLocations(encryptedLocation, authorizedUser);
            // The map keeps its own copy, so the caller may wipe recordKey afterwards.
            passwordLocks.put(new Pair(encryptedLocation, ownerId),
                    Arrays.copyOf(recordKey, recordKey.length));
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * True when a content record is stored, whether or not its key is unlocked in memory.
     */
    public final boolean hasContentKey(String encryptedLocation) {
        this.lock.lock();

        boolean present;
        try {
            present = this.store.decryptValue(contentStorageKey(encryptedLocation)) != null;
        } finally {
            this.lock.unlock();
        }

        return present;
    }

    /**
     * Needs the record's encryption flag on and an unlocked key; returns a clone so the caller can
     * wipe it without touching the map.
     */
    public final byte[] getUnlockedContentKey(String encryptedLocation) {
        encryptedLocation.getClass();
        this.lock.lock();

        byte[] copy;
        try {
            if (!this.loadContentRecord(encryptedLocation).encryptionEnabled) {
                throw new IllegalStateException("Content encryption is disabled");
            }

            byte[] key = this.contentKeys.get(encryptedLocation);
            if (key == null) {
                throw new IllegalStateException(
                        "Content encryption is locked; unlock or recover it");
            }

            copy = key.clone();
        } finally {
            this.lock.unlock();
        }
        return copy;
    }

    @Override
    public final void close() {
        LinkedHashMap passwordLocks = this.passwordLocks;
        LinkedHashMap contentKeys = this.contentKeys;
        this.lock.lock();

        try {
            // Each key is wiped before the map is cleared, so the dropped arrays hold no key
            // bytes.
            Iterator iterator = contentKeys.values().iterator();

            while (iterator.hasNext()) {
                byte[] key = (byte[]) iterator.next();
                ByteArrays2.wipe(key);
            }

            contentKeys.clear();
            iterator = passwordLocks.values().iterator();

            while (iterator.hasNext()) {
                byte[] key = (byte[]) iterator.next();
                ByteArrays2.wipe(key);
            }

            passwordLocks.clear();
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Looks up the exact (location, owner) pair with no prefix matching; a miss throws
     * ContentException with the Locked status.
     */
    public final byte[] getPasswordLocationKey(String encryptedLocation, String ownerId)
            throws ContentException {
        this.lock.lock();

        byte[] copy;
        try {
            byte[] key = this.passwordLocks.get(new Pair(encryptedLocation, ownerId));
            if (key == null) {
                throw new ContentException(StorageStatus.Locked,
                        "Password location is locked; enter its content password");
            }

            copy = key.clone();
        } finally {
            this.lock.unlock();
        }

        return copy;
    }

    /**
     * Works like getUnlockedContentKey but is gated on backupVerified instead of the encryption
     * flag.
     */
    public final byte[] getBackupVerifiedKey(String encryptedLocation) {
        this.lock.lock();

        byte[] copy;
        try {
            if (!this.loadContentRecord(encryptedLocation).backupVerified) {
                throw new IllegalStateException("Content key requires backup verification");
            }

            byte[] key = this.contentKeys.get(encryptedLocation);
            if (key == null) {
                throw new IllegalStateException(
                        "Content encryption is locked; unlock or recover it");
            }

            copy = key.clone();
        } finally {
            this.lock.unlock();
        }

        return copy;
    }

    /**
     * Takes no lock itself; the callers in this class take it first. A missing record goes to
     * illegalState, and a version other than 2 goes to invalidArgument.
     */
    public final ContentKeyRecord loadContentRecord(String encryptedLocation) {
        ContentKeyRecord result;
        label40: {
            String v = this.store.decryptValue(contentStorageKey(encryptedLocation));
            if (v != null) {
                ValueSerializer serializer = (ValueSerializer) ContentKeyRecord.Companion.serializer();
                ContentKeyRecord record = (ContentKeyRecord) this.codec.decodeFromString(serializer, v);
                if (record.version == 2) {
                    result = record;
                    break label40;
                } else {
                    Logger4.invalidArgument("Unsupported content key format");
                    return null;
                }
            } else {
                Logger4.illegalState("Content key is unavailable; import recovery material");
                return null;
            }
        }

        return result;
    }

    /**
     * Zeroes and drops the in-memory key; a location with no key is left as it is.
     */
    public final void lockContent(String encryptedLocation) {
        this.lock.lock();

        try {
            byte[] key = this.contentKeys.remove(encryptedLocation);
            if (key != null) {
                Arrays.fill(key, 0, key.length, (byte) 0);
            }
        } finally {
            this.lock.unlock();
        }
    }

    public final String getContentOwner(String encryptedLocation) {
        this.lock.lock();

        String owner;
        try {
            String ownerId = this.loadContentRecord(encryptedLocation).ownerId;
            // The stored owner id must be non-null.
            SerialUtils.checkNotNull(ownerId);
            owner = ownerId;
        } finally {
            this.lock.unlock();
        }

        return owner;
    }

    // Callers hold the lock.
    public final void wipePasswordLocations(String encryptedLocation, String ownerId) {
        LinkedHashMap passwordLocks = this.passwordLocks;
        Iterable passwordLocations = passwordLocks.keySet();

        // Matches are collected before any removal, so the key set is not changed while it is
        // iterated. A pair matches when its location is equal and its owner equals ownerId or
        // starts with ownerId plus a bar, e.g. u1 removes u1 and u1|work.
        ArrayList matches = new ArrayList();
        for (Iterator iterator = passwordLocations.iterator(); iterator.hasNext(); ) {
            Object element = iterator.next();
            Pair km = (Pair) element;
            String encloc = (String) km.getFirst();
            String ownerid = (String) km.getSecond();
            if (ColorUtils.nullSafeEquals(encloc, encryptedLocation) && (
                    ColorUtils.nullSafeEquals(ownerid, ownerId)
                            || StringLengths.startsWith(ownerid, ownerId.concat("|"), false))) {
                matches.add(element);
            }
        }

        Iterator matchIterator = matches.iterator();

        while (matchIterator.hasNext()) {
            Pair match = (Pair) matchIterator.next();
            byte[] key = (byte[]) passwordLocks.remove(match);
            if (key != null) {
                Arrays.fill(key, 0, key.length, (byte) 0);
            }
        }
    }

    public final void setContentEncryption(String encryptedLocation, boolean enabled) {
        this.lock.lock();

        try {
            ContentKeyRecord record = this.loadContentRecord(encryptedLocation);
            // Enabling needs a verified backup; disabling is allowed without one.
            if (enabled && !record.backupVerified) {
                throw new IllegalStateException(
                        "Verify a recovery backup before enabling content encryption");
            }

            // Only the enabled flag changes; every other field is copied from the stored record.
            ContentKeyRecord updated = new ContentKeyRecord(record.version,
                    record.keyBlob,
                    record.ownerId,
                    record.hasRecovery,
                    record.backupVerified, enabled);
            this.store.putString(contentStorageKey(encryptedLocation),
                    this.codec.encodeToString((ValueSerializer) ContentKeyRecord.Companion.serializer(), updated));
            // Turning encryption off also drops the unlocked key from memory.
            if (!enabled) {
                this.lockContent(encryptedLocation);
            }
        } finally {
            this.lock.unlock();
        }
    }

    // The content store calls these under its own names.

    public final boolean has(String encryptedLocation) {
        return hasContentKey(encryptedLocation);
    }

    // Callers hold the lock.
    public final ContentKeyRecord entry(String encryptedLocation) {
        return loadContentRecord(encryptedLocation);
    }

    // Callers hold the lock.
    public final void removeScoped(String encryptedLocation, String ownerId) {
        wipePasswordLocations(encryptedLocation, ownerId);
    }

    public final void remove(String encryptedLocation) {
        lockContent(encryptedLocation);
    }

    public final void clear(String encryptedLocation, boolean enabled) {
        setContentEncryption(encryptedLocation, enabled);
    }

    /** The unlocked password-location keys, under the name the password-location bodies read. */
    public final LinkedHashMap<Pair, byte[]> getPasswords() {
        // Returns the live map, not a copy, so callers change the keyring's own keys.
        return this.passwordLocks;
    }

    /** The encrypted settings the records live in, under the name the password-location bodies read. */
    public final EncryptedSettings getSettings() {
        return this.store;
    }

    /** The same as storePasswordLocation, under the name the password-location setup calls. */
    public final void savePassword(String encryptedLocation, String ownerId, byte[] recordKey, String authorizedUser) {
        storePasswordLocation(encryptedLocation, ownerId, recordKey, authorizedUser);
    }

    /** The same as contentStorageKey, under the name the password-location status calls. */
    public static String normalizeId(String encryptedLocation) {
        return contentStorageKey(encryptedLocation);
    }
}
