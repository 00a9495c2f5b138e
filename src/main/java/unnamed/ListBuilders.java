package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The standard library's buildList in two steps: a new builder, and the read-only list of what
 * was added to it.
 */
public final class ListBuilders {

    private ListBuilders() {
    }

    public static MutableListBuilder newBuilder() {
        return new MutableListBuilder();
    }

    public static List build(MutableListBuilder builder) {
        return CollectionsKt.toList(builder);
    }
}
