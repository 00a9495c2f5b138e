package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * The index checks of the Kotlin standard library under the name the directories page calls them by.
 */
public final class IndexChecks {

    private IndexChecks() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
