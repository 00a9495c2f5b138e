package unnamed;

import java.util.List;
import java.util.Objects;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Asks the peer of a device session to put its bookmarks in the given order of ids.
 */
public final class BookmarkReorderRequest {
    public static final Companion Companion = new Companion();
    /** Element serializers that are built lazily, by element index (null where the serializer is a plain one). */
    public static final LazyValue[] lazySerializers = new LazyValue[]{LazyFactory.create(InitializationMode.PUBLICATION, () -> new SerialBuiltinAdapter(kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(kotlinx.serialization.internal.LongSerializer.INSTANCE)))};
    public final List<Long> orderedIds;

    public BookmarkReorderRequest(List<Long> orderedIds) {
        this.orderedIds = orderedIds;
    }

    /** Used by ReorderBookmarksRequestSerializer: bit i of seen marks element i as read. */
    public BookmarkReorderRequest(int seen, List<Long> orderedIds) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ReorderBookmarksRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.orderedIds = orderedIds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookmarkReorderRequest)) {
            return false;
        }
        BookmarkReorderRequest that = (BookmarkReorderRequest) other;
        return Objects.equals(this.orderedIds, that.orderedIds);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.orderedIds);
    }

    @Override
    public String toString() {
        return "ReorderBookmarksRequest(" + "orderedIds=" + this.orderedIds + ")";
    }

    public static kotlinx.serialization.KSerializer<BookmarkReorderRequest> serializer() {
        return (kotlinx.serialization.KSerializer<BookmarkReorderRequest>) (kotlinx.serialization.KSerializer) ReorderBookmarksRequestSerializer.INSTANCE;
    }

    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return ReorderBookmarksRequestSerializer.INSTANCE;
        }
    }
}
