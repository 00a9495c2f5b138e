/*
 * Immutable batch of files together with the entries that were skipped, an optional
 * CacheCleanupTask lease, an item count, a set of dedupe keys and a map built from share names.
 * The mask constructor fills defaults for chosen arguments and always derives sourceDownloadUrls
 * from files; the six-argument constructor stores what it is given. copy passes the old dedupeKeys
 * and sourceDownloadUrls to that constructor, so replacing files through copy leaves both
 * describing the previous files.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PreparedExternalFileBatch {
    public final List files;
    public final List skipped;
    public final CacheCleanupTask lease;
    public final int representedItemCount;
    public final Set dedupeKeys;
    public final Map sourceDownloadUrls;

    // Bits of mask select which arguments are replaced by their defaults.
    public PreparedExternalFileBatch(List files, ArrayList skipped, CacheCleanupTask lease, int representedItemCount, Set dedupeKeys, int mask) {
        List skippedList = skipped;
        EmptyItems empty = EmptyItems.INSTANCE;
        // Bits follow the parameters: 0x1 files and 0x2 skipped become the shared EmptyItems list,
        // 0x4 clears lease, 0x8 derives the count and 0x10 the keys.
        if ((mask & 1) != 0) {
            files = empty;
        }
        if ((mask & 2) != 0) {
            skippedList = empty;
        }
        if ((mask & 4) != 0) {
            lease = null;
        }
        // Runs after the list defaults, so it counts the lists actually stored; three files and
        // two skipped entries give 5.
        if ((mask & 8) != 0) {
            representedItemCount = files.size() + skippedList.size();
        }
        if ((mask & 0x10) != 0) {
            // One key per file through ArrayHash.dedupeKey; toSet drops duplicates, so two files
            // with equal keys yield a one-element set.
            ArrayList keys = new ArrayList(CollectionUtils2.sizeOrDefault(files, 10));
            Iterator keyIterator = files.iterator();
            while (keyIterator.hasNext()) {
                keys.add(ArrayHash.dedupeKey((FileSimpleInfo)keyIterator.next()));
            }
            dedupeKeys = CollectionsKt.toSet(keys);
        }
        // Built whatever the mask: each file whose share name is non-null adds a CacheEntry of its
        // path and that name, and files without one are left out of sourceDownloadUrls.
        ArrayList entries = new ArrayList();
        Iterator fileIterator = files.iterator();
        while (fileIterator.hasNext()) {
            FileSimpleInfo fileSimpleInfo = (FileSimpleInfo)fileIterator.next();
            ClipboardShares clipboardShares = ClipboardShares.INSTANCE;
            String shareName = ClipboardShares.getShareName(fileSimpleInfo);
            CacheEntry entry = null;
            if (shareName != null) {
                String path = fileSimpleInfo.path;
                entry = new CacheEntry(path, shareName);
            }
            if (entry == null) continue;
            entries.add(entry);
        }
        Map urls = MapFactory.toMap(entries);
        // These checks run after the defaults, so a null files or skipped argument passes only
        // when its default bit is set, and a null dedupeKeys only with bit 0x10.
        files.getClass();
        skippedList.getClass();
        dedupeKeys.getClass();
        this.files = files;
        this.skipped = skippedList;
        this.lease = lease;
        this.representedItemCount = representedItemCount;
        this.dedupeKeys = dedupeKeys;
        this.sourceDownloadUrls = urls;
    }

    // Bits of mask select which values are taken over from batch; keys and urls are always kept.
    public static PreparedExternalFileBatch copy(PreparedExternalFileBatch batch, ArrayList files, ArrayList skipped, CacheCleanupTask lease, int representedItemCount, int mask) {
        // Example: mask 0xE with a new files list keeps skipped, lease and count from batch and
        // replaces only files.
        List newFiles = (mask & 1) != 0 ? batch.files : files;
        List newSkipped = (mask & 2) != 0 ? batch.skipped : skipped;
        CacheCleanupTask newLease = (mask & 4) != 0 ? batch.lease : lease;
        int newCount = (mask & 8) != 0 ? batch.representedItemCount : representedItemCount;
        Set dedupeKeys = batch.dedupeKeys;
        Map sourceDownloadUrls = batch.sourceDownloadUrls;
        newFiles.getClass();
        newSkipped.getClass();
        dedupeKeys.getClass();
        sourceDownloadUrls.getClass();
        return new PreparedExternalFileBatch(newFiles, newSkipped, newLease, newCount, dedupeKeys, sourceDownloadUrls);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PreparedExternalFileBatch)) {
            return false;
        }
        object = (PreparedExternalFileBatch)object;
        if (!Equality.nullSafeEquals(this.files, ((PreparedExternalFileBatch)object).files)) {
            return false;
        }
        if (!Equality.nullSafeEquals(this.skipped, ((PreparedExternalFileBatch)object).skipped)) {
            return false;
        }
        if (!Equality.nullSafeEquals(this.lease, ((PreparedExternalFileBatch)object).lease)) {
            return false;
        }
        if (this.representedItemCount != ((PreparedExternalFileBatch)object).representedItemCount) {
            return false;
        }
        if (!Equality.nullSafeEquals(this.dedupeKeys, ((PreparedExternalFileBatch)object).dedupeKeys)) {
            return false;
        }
        return Equality.nullSafeEquals(this.sourceDownloadUrls, ((PreparedExternalFileBatch)object).sourceDownloadUrls);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with the multiplier 31, a null lease counting
        // as 0.
        int result = this.files.hashCode();
        Object object = this.lease;
        result = HashUtils.hashCombineList(result * 31, 31, this.skipped);
        int partHash = object == null ? 0 : object.hashCode();
        result = Hashing.hashCombineInt(this.representedItemCount, (result + partHash) * 31, 31);
        result = (this.dedupeKeys.hashCode() + result) * 31;
        return this.sourceDownloadUrls.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("PreparedExternalFileBatch(files=");
        stringBuilder.append((Object)this.files);
        stringBuilder.append(", skipped=");
        stringBuilder.append((Object)this.skipped);
        stringBuilder.append(", lease=");
        stringBuilder.append(this.lease);
        stringBuilder.append(", representedItemCount=");
        stringBuilder.append(this.representedItemCount);
        stringBuilder.append(", dedupeKeys=");
        stringBuilder.append((Object)this.dedupeKeys);
        stringBuilder.append(", sourceDownloadUrls=");
        stringBuilder.append((Object)this.sourceDownloadUrls);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * Derives nothing: files, skipped and dedupeKeys are null-checked and stored as given, so
     * dedupeKeys and sourceDownloadUrls need not match files.
     */
    public PreparedExternalFileBatch(List files, List skipped, CacheCleanupTask lease, int representedItemCount, Set dedupeKeys, Map sourceDownloadUrls) {
        files.getClass();
        skipped.getClass();
        dedupeKeys.getClass();
        this.files = files;
        this.skipped = skipped;
        this.lease = lease;
        this.representedItemCount = representedItemCount;
        this.dedupeKeys = dedupeKeys;
        this.sourceDownloadUrls = sourceDownloadUrls;
    }
}
