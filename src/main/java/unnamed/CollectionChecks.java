package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * Collection checks of the Kotlin standard library under the names the app calls them by.
 */
public final class CollectionChecks {
    private CollectionChecks() {
    }

    /** Fails a count that went past Int.MAX_VALUE. */
    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    /** The size of iterable when it is a collection, otherwise defaultSize. */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
