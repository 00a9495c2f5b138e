/*
 * Node in a file tree that pairs a required path with an optional record, a raw network entry, a
 * physical path, an anchor record and an ordinary path. The constructor's mask can override
 * arguments: bits 2, 4, 8 and 16 null out the matching objects, and bit 32 replaces str2 with the
 * empty string. Equality and hashing cover all six fields, and isDirectoryLike looks at the record
 * kind and then the raw entry.
 */
package unnamed;

import java.util.List;

public final class TreeNode2 {
    public final String path;
    public final StorageContentCommit record;
    public final NetworkFileEntry raw;
    public final ItemPath physical;
    public final StorageContentCommit anchor;
    public final String ordinaryPath;

    public TreeNode2(String str, StorageContentCommit storageContentCommit, NetworkFileEntry networkFileEntry, ItemPath itemPath, StorageContentCommit storageContentCommit2, String str2, int i) {
        storageContentCommit = (i & 2) != 0 ? null : storageContentCommit;
        networkFileEntry = (i & 4) != 0 ? null : networkFileEntry;
        itemPath = (i & 8) != 0 ? null : itemPath;
        storageContentCommit2 = (i & 16) != 0 ? null : storageContentCommit2;
        // ordinaryPath is compared with equals and hashed directly, so it must be non-null.
        // Setting bit 32 guarantees that.
        str2 = (i & 32) != 0 ? "" : str2;
        // A null path throws a NullPointerException here, before any field is set.
        str.getClass();
        this.path = str;
        this.record = storageContentCommit;
        this.raw = networkFileEntry;
        this.physical = itemPath;
        this.anchor = storageContentCommit2;
        this.ordinaryPath = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TreeNode2)) {
            return false;
        }
        TreeNode2 treeNode2 = (TreeNode2) obj;
        // The nullable fields use q26.q, while path and ordinaryPath must both be present.
        if (q26.q(this.path, treeNode2.path) && q26.q(this.record, treeNode2.record) && q26.q(this.raw, treeNode2.raw) && q26.q(this.physical, treeNode2.physical) && q26.q(this.anchor, treeNode2.anchor) && this.ordinaryPath.equals(treeNode2.ordinaryPath)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        // Each nullable field adds 0 when absent, and the sum is multiplied by 31 between fields.
        // For example, a node with only path and ordinaryPath hashes to path.hashCode() * 31^5 +
        // ordinaryPath.hashCode().
        int hashCode = this.path.hashCode() * 31;
        StorageContentCommit storageContentCommit = this.record;
        int i2 = 0;
        if (storageContentCommit == null) {
            i = 0;
        } else {
            i = storageContentCommit.hashCode();
        }
        int i3 = (hashCode + i) * 31;
        NetworkFileEntry networkFileEntry = this.raw;
        if (networkFileEntry == null) {
            i = 0;
        } else {
            i = networkFileEntry.hashCode();
        }
        int i4 = (i3 + i) * 31;
        ItemPath itemPath = this.physical;
        if (itemPath == null) {
            i = 0;
        } else {
            i = itemPath.hashCode();
        }
        int i5 = (i4 + i) * 31;
        StorageContentCommit storageContentCommit2 = this.anchor;
        if (storageContentCommit2 != null) {
            i2 = storageContentCommit2.hashCode();
        }
        return this.ordinaryPath.hashCode() + ((i5 + i2) * 31);
    }

    public final boolean isDirectoryLike() {
        // A Root or Directory record kind returns true whatever raw holds. A missing record (null
        // kind) or any other kind falls through to raw, which returns true only when it exists and
        // isDirectory is set. With both record and raw null, the result is false.
        List list = p91.O(new FileNodeType[]{FileNodeType.Root, FileNodeType.Directory});
        StorageContentCommit storageContentCommit = this.record;
        if (!CollectionsKt.B0(list, storageContentCommit != null ? storageContentCommit.kind : null)) {
            NetworkFileEntry networkFileEntry = this.raw;
            if (networkFileEntry == null || !networkFileEntry.isDirectory) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        return "Node(path=" + this.path + ", record=" + this.record + ", raw=" + this.raw + ", physical=" + this.physical + ", anchor=" + this.anchor + ", ordinaryPath=" + this.ordinaryPath + ")";
    }
}
