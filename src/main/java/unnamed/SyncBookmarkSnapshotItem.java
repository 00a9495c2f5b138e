/*
 * Serializable snapshot of one bookmark: name, kind, path, optional icon and sort key. The
 * decoding constructor takes a presence bitmask from the generated serializer and rejects input
 * that lacks a required field. When absent, icon defaults to null and sort to 0. The plain
 * constructor sets all five fields directly, and withSort copies an item with only sort changed.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class SyncBookmarkSnapshotItem {
    public static final SyncBookmarkSnapshotItemCompanion Companion = new SyncBookmarkSnapshotItemCompanion();
    /**
     * Slots follow the field declaration order. Only the type slot has a serializer, built lazily
     * from LazySerializerFactory in PUBLICATION mode, so concurrent first uses may each build one,
     * but only one value is kept.
     */
    public static final Lazy[] childSerializers;
    public final String name;
    public final BookmarkKind type;
    public final String path;
    public final String icon;
    public final long sort;

    static {
        LazySerializerFactory typeSerializer = new LazySerializerFactory(11);
        childSerializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, typeSerializer), null, null, null};
    }

    // seen is a bitmask of the fields found while decoding; name, type and path are required.
    public SyncBookmarkSnapshotItem(int seen, long sort, BookmarkKind type, String name, String path, String icon) {
        // For example, seen of 5 lacks bit 2 and throws. Seen of 15 passes, keeps the decoded icon
        // and leaves sort at 0.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, SyncBookmarkSnapshotItemSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.type = type;
        this.path = path;
        // Bits 8 and 16 mark the optional icon and sort; when a bit is clear, the matching decoded
        // argument is ignored.
        if ((seen & 8) == 0) {
            this.icon = null;
        } else {
            this.icon = icon;
        }
        if ((seen & 16) == 0) {
            this.sort = 0L;
            return;
        }
        this.sort = sort;
    }

    public SyncBookmarkSnapshotItem(long sort, BookmarkKind type, String name, String path, String icon) {
        this.name = name;
        this.type = type;
        this.path = path;
        this.icon = icon;
        this.sort = sort;
    }

    public static SyncBookmarkSnapshotItem withSort(SyncBookmarkSnapshotItem item, long sort) {
        return new SyncBookmarkSnapshotItem(sort, item.type, item.name, item.path, item.icon);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SyncBookmarkSnapshotItem) || !Intrinsics.areEqual(this.name, ((SyncBookmarkSnapshotItem) o).name) || this.type != ((SyncBookmarkSnapshotItem) o).type || !Intrinsics.areEqual(this.path, ((SyncBookmarkSnapshotItem) o).path) || !Intrinsics.areEqual(this.icon, ((SyncBookmarkSnapshotItem) o).icon) || this.sort != ((SyncBookmarkSnapshotItem) o).sort) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // name and type are dereferenced directly and must be non-null, while a null icon
        // contributes 0.
        return ((HashUtils.combineStringHash(this.path, (this.type.hashCode() + (this.name.hashCode() * 31)) * 31, 31) + (this.icon == null ? 0 : this.icon.hashCode())) * 31) + Long.hashCode(this.sort);
    }

    public String toString() {
        return "SyncBookmarkSnapshotItem(name=" + this.name + ", type=" + this.type + ", path=" + this.path + ", icon=" + this.icon + ", sort=" + this.sort + ")";
    }

    // The generated serializer reads the child serializers under this name.
    public static final LazyValue[] serializers = {null, (LazyValue) childSerializers[1], null, null, null};
}
